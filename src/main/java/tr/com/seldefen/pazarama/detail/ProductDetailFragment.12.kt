package tr.com.seldefen.pazarama.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.productDetailPricingDetails
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    var productDetailResponse: ProductDetailResponse? = null
    var selectItemModel: SelectItemModel? = null
    var audioPlayer: ProductDetailAISummaryPlayerHelper? = null
    private var isComeFromBasket: Boolean? = null

    private lateinit var sellerId: String
    private lateinit var productSellerId: String
    private var listPrice: Double? = null

    private fun sendAdjustWishlistEvent() {
            // A missing product or seller id is sent as an empty string rather than skipping the
            // event.
            AdjustManager.getInstance().trackProductEvent(
                "Added to Wishlist",
                productDetailResponse?.productId ?: "",
                productDetailResponse?.productSellerId ?: "",
                productDetailResponse?.prices?.salePrice?.value.orZero()
            )
    }

    private fun sendAnalyticsData(productData: ProductDetailResponse?) {
        AdjustManager.getInstance().trackProductEvent(
            "Viewed Content",
            productData?.productId ?: "",
            productData?.productSellerId ?: "",
            productData?.prices?.salePrice?.value.orZero()
        )
        // joinToString uses ", " by default, so categories A and B with brand X give
        // "productDetail|A, B|X"; null values print as "null".
        val categoryNameList = viewModel.categoriesRequest()?.categoryList?.joinToString()
        TelnenixAnalyticsManager.getInstance()
            .sendPageView(activity, "productDetail|$categoryNameList|${viewModel.brandRequest()?.title}")
        sendAnalyticsEvents()
    }

    private fun sendAnalyticsEvents() {
        // Tied to the view lifecycle, so the lookup and sends are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            // When the database is ready but no hierarchy is found for the category, none of the
            // three events is sent.
            if (RoomManager.isPzAppDatabaseReady())
                viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)?.let { entity ->
                    val gtmData = entity.convertResponse()
                    viewModel.setCategoryData(gtmData)
                    sendSelectItemEvent(gtmData = gtmData)
                    setScreenView()
                    sendViewItemEvent(gtmData = gtmData)
                }
            else {
                // This model only makes the senders queue their events; the events carry a
                // hierarchy holding just the category id.
                val roomGtmData = GTMModel(categoryItemId = viewModel.categoryId)
                // The lookup is still tried here, and a bare category-id response is stored when
                // it yields nothing.
                viewModel.setCategoryData(
                    viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)?.convertResponse()
                        ?: PZGTMCategoryHierarchyResponse(categoryItemId = viewModel.categoryId)
                )
                sendSelectItemEvent(
                    gtmData = PZGTMCategoryHierarchyResponse(categoryItemId = viewModel.categoryId),
                    gtmModel = roomGtmData
                )
                setScreenView()
                sendViewItemEvent(
                    gtmData = PZGTMCategoryHierarchyResponse(categoryItemId = viewModel.categoryId),
                    gtmModel = roomGtmData
                )
            }
        }
    }

    private fun sendProductWishlistAnalytics(isFavorite: Boolean) {
        viewModel.productData?.let { productData ->
            val priceInfo = productData.productDetailPricingDetails
            sendWishlistEvent(
                productId = productData.productId,
                value = priceInfo.value,
                itemId = productData.productSellerId,
                sellerId = productData.sellerId,
                price = priceInfo.salePrice,
                listPrice = priceInfo.listPrice,
                campaignPrice = priceInfo.campaignPrice,
                itemName = productData.displayName,
                stockCount = productData.stockCount,
                itemBrand = productData.brandName,
                groupCode = productData.royalGroupCode?.lowercase(),
                sellerName = productData.sellerName,
                index = 0,
                isFavorite = isFavorite
            )
        }
    }

    private fun sendSelectItemEvent(
        gtmData: PZGTMCategoryHierarchyResponse,
        gtmModel: GTMModel? = null
    ) {
        // Opening from the basket suppresses only the select-item event; a null flag counts as not
        // from the basket, so the event is still sent.
        if (isComeFromBasket == true)
            return
        viewModel.productData?.let { productData ->
            val model = createSelectItemGtmModel(productData, gtmData)
            // The passed GTMModel only picks the route: when present, the event is queued instead
            // of dispatched, and its own fields are never sent.
            if (gtmModel != null)
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.SELECT_ITEM_EVENT, model)
            else {
                // Replace the first item with its hierarchy-enriched copy
                viewModelCategoryHierarchy.enrichWithHierarchy(model.items?.firstOrNull())?.let { hierarchyModel ->
                    model.categoryHierarchy = hierarchyModel.categoryHierarchy
                    // If enrichment returns null, the model is dispatched with its items
                    // unchanged.
                    model.items?.removeAt(0)
                    model.items?.add(hierarchyModel)
                }
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.SELECT_ITEM_EVENT, model)
            }
        }
    }

    private fun sendViewItemEvent(gtmData: PZGTMCategoryHierarchyResponse, gtmModel: GTMModel? = null) {
        viewModel.productData?.let { productData ->
            val model = createViewItemGtmModel(productData, gtmData)
            if (gtmModel != null)
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, model)
            else {
                // Unlike select-item, the items list is left as built; only the category hierarchy
                // is copied over.
                viewModelCategoryHierarchy.enrichWithHierarchy(model.items?.firstOrNull())?.let { hierarchyModel ->
                    model.categoryHierarchy = hierarchyModel.categoryHierarchy
                }
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, model)
            }
        }
    }

    private fun sendWishlistEvent(
        productId: String?,
        itemId: String?,
        sellerId: String?,
        price: Double?,
        listPrice: Double?,
        campaignPrice: Double?,
        itemName: String?,
        stockCount: Int?,
        itemBrand: String?,
        groupCode: String?,
        sellerName: String?,
        value: Double?,
        index: Int?,
        isFavorite: Boolean?,
    ) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            // List id, list name and store ad id come from selectItemModel, so they are null when
            // it was never set.
            val model = GTMModel(
                itemId = itemId,
                itemName = itemName,
                itemBrand = itemBrand,
                listingIndex = index,
                price = price,
                categoryItemId = viewModel.categoryId,
                stockCount = stockCount,
                productId = productId,
                listPrice = listPrice,
                itemListId = selectItemModel?.itemListId,
                itemListName = selectItemModel?.itemListName,
                sellerName = sellerName,
                discount = viewModel.analyticsDiscount,
                productGroupCode = groupCode,
                tax = 0.0,
                value = value,
                itemVariant = viewModel.itemVariantForAnalytics,
                sellerId = sellerId,
                productSellerId = sellerId,
                storeAdId = selectItemModel?.storeAdID,
                campaignPriced = campaignPrice,
                isFavorite = isFavorite
            )
            // Queued raw while the database is not ready; once ready, the event is dispatched only
            // if enrichment returns a model.
            if (RoomManager.isPzAppDatabaseReady())
                viewModelCategoryHierarchy.enrichWithHierarchy(model)?.let { hierarchyModel ->
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, hierarchyModel)
                }
            else
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, model)
        }
    }

    private fun setAudioPlayer(productVoiceUrl: String?) {
        // Stops and drops any earlier player so a repeat call never leaves old audio playing.
        audioPlayer?.stopAudio()
        audioPlayer = null
        // Visibility is set before the early return so the view is hidden for a null or empty URL.
        binding?.contentProductDetail?.propertiesView?.listenAiSummaryView?.root?.visibility = if (!isEmpty(productVoiceUrl)) View.VISIBLE else View.GONE
        if (productVoiceUrl.isNullOrEmpty()) return
        // Without a context no player is created, yet the setup and click listener below are still
        // attached.
        context?.let {
            audioPlayer = ProductDetailAISummaryPlayerHelper(it, viewLifecycleOwner, this, dispatchers.io)
        }

        binding?.contentProductDetail?.propertiesView?.listenAiSummaryView?.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                runAudioSummarySetup(this@apply, this@ProductDetailFragment, productVoiceUrl)
            }

            // Apply translations
            listenDescriptionText.text = getLocaleText(
                getAppTextKeys().CATALOG_BUTTON_VOICE_TEXT,
                str(R.string.pz_product_detail_listen_desc)
            )

            root.setOnClickListener { view ->
                handleAudioPlayerClick(this@ProductDetailFragment, productVoiceUrl, view)
            }
        }

    }

}
