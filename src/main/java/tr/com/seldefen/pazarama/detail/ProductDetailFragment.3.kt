package tr.com.seldefen.pazarama.detail

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.components.tagview.TagTitleViewListAdapter
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.InsuranceMainAdapter
import tr.com.seldefen.pazarama.detail.adapter.OtherSellersAdapter
import tr.com.seldefen.pazarama.detail.adapter.PlusAdvantagesAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlWarningSignsAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailTagItemAdapter
import tr.com.seldefen.pazarama.detail.adapter.SuperCouponAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.detail.recommendation.RecommendationAdapter
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private val sellerNavigation: FeatureSellerNavigation by inject()
    private val productListContract: FeatureProductListNavigation by inject()
    private val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val socialNavigation: FeatureSocialCommerceNavigation by inject()
    private val insuranceViewModel: InsuranceViewModel by viewModel()

    private var binding: PzProductDetailFragmentBinding? = null
    private val url by lazy {
        // A missing "URL" argument becomes an empty string rather than null.
        arguments?.getString("URL").orEmpty()
    }
    /**
     * Built once from url on first access, so later argument changes are not seen.
     */
    private val requestObject by lazy {
        ProductDetailRequest(url, ProductDetailEndPoints.PRODUCT_DETAIL)
    }
    private val viewModel by viewModel<ProductDetailViewModel>()
    private var otherSellerProductAddedBasket = false
    private val viewModelCategoryHierarchy by  viewModel<GTMCategoryHierarchyViewModel>()

    private val listAdapter by inject<ProductDetailAdapter>()
    private val otherSellerAdapter by inject<OtherSellersAdapter>()
    private val variantListAdapter by inject<TagTitleViewListAdapter>()
    private val recommendationAdapter by inject<RecommendationAdapter>()
    private val insuranceAdapter by inject<InsuranceMainAdapter>()
    private val superCouponAdapter by inject<SuperCouponAdapter>()
    private val plusAdvantagesAdapter by inject<PlusAdvantagesAdapter>()
    private val remoteControlAdapter by inject<ProductDetailRemoteControlAdapter>()
    private val productDetailTagItemAdapter by inject<ProductDetailTagItemAdapter>()
    private val sellerTagAdapter by inject<SellerTagAdapter>()
    private val remoteControlWarningSignsAdapter by inject<ProductDetailRemoteControlWarningSignsAdapter>()


    private suspend fun getWarningDescriptionText(data: ProductDetailResponse?): String {
        val securityDescriptionUrl = data?.productCommercialDetails?.securityDescriptionUrl
        // A blank URL is treated like a missing one and gets the fallback text.
        return if (securityDescriptionUrl != null && securityDescriptionUrl.isNotBlank()) {
            // Loading the description runs on the IO dispatcher and suspends the caller until it
            // finishes.
            withContext(getDispatchers().io) { loadWarningDescription(securityDescriptionUrl, this@ProductDetailFragment) }
        } else {
            // The seller gave no description URL, so show the localized fallback text
            appTextKeys.SELLER_HAS_NOT_ENTER_INFO.getLocaleText(
                str(R.string.pz_product_sales_info_enter)
            )
        }
    }

    private fun getRecommendCategoryTitle(): Spannable {
        // The trailing space separates the "more" text from the bold brand name that follows.
        val moreText = SpannableString.valueOf(
            PzDataManager.pazaramaAppTextKeys.MORE.getStringFromLocale(
                null, R.string::class.java, "pz_more", null
            ) + " "
        )
        return SpannableStringBuilder().append(moreText).append(getBrandNameAsBold())
            .append(getCategoryNameAsBold())
    }

    private fun gtmScrollListener(data: List<OtherSellersUIModel>) = object : RecyclerView.OnScrollListener() {
        // Reports the other seller that has just come fully into view once scrolling stops
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Reporting only on idle sends one event per scroll gesture rather than one per frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            // Any layout manager other than LinearLayoutManager turns this listener into a no-op.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // findLastCompletelyVisibleItemPosition gives -1 when no item is fully visible.
            // getOrNull then yields null, and nothing is reported for that index or for one past
            // the end of data.
            data.getOrNull(layoutManager.findLastCompletelyVisibleItemPosition())?.let {
                getGTMDataForOtherSellers(it)
            }
        }
    }

    private fun handleBadges(tag: Tag) {
        // Only view type 2 is shown as the cargo time badge; other tags are ignored here.
        if (tag.viewType == 2) {
            // The binding is null once the view is gone, and then this does nothing.
            binding?.contentProductDetail?.propertiesView?.cargoTime?.apply {
                visibility = View.VISIBLE
                text = tag.text
                // A missing text size becomes 0f.
                textSize = (tag.textSize?.toFloat() ?: 0f).toFloat()
                background = tag.createGradientDrawable(4f)
                // A missing color falls back to fully transparent "#00000000". A malformed color
                // string makes Color.parseColor throw IllegalArgumentException.
                setTextColor(Color.parseColor("${tag.textColor ?: "#00000000"}"))
            }
        }
    }

    private fun handleBasketCreateSuccess(response: Resource.Success<PazaramaResponse<OrderProduct>>) {

        // The flag picks which product the success refers to. The notification and the add-to-cart
        // event follow in both cases.
        if (otherSellerProductAddedBasket) {
            handleOtherSellerBasketAddition()
        } else {
            handleMainProductBasketAddition(response)
        }
        showBasketSuccessNotification()
        sendAdjustAddToCartEvent()
    }

    private fun handleFavoriteSuccess(favoriteData: FavoriteModel) {
        // A null flag is handled as the main product.
        if (favoriteData.isRecommendationAdapterProduct == true) {
            handleRecommendationFavoriteUpdate(favoriteData)
        } else {
            handleMainProductFavoriteUpdate(favoriteData)
        }
    }

    private fun getGTMDataForOtherSellers(otherSeller: OtherSellersUIModel) {
        // Bound to the view lifecycle, so tracking is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(getDispatchers().io) {

            val gtmModel = createOtherSellerGtmModel(otherSeller)
            val itemListName = getString(R.string.pz_other_sellers)

            val gtmEvent = GTMModel(
                event = "view_item_list",
                itemListName = itemListName,
                items = arrayListOf(),
                channelType = "marketplace",
                itemListId = "pdp_othersellers"
            )

            // Only one seller is reported per event. When the database is ready but enrichment
            // returns null, no event is sent at all. When it is not ready, the raw model is queued
            // instead.
            if (RoomManager.isPzAppDatabaseReady()) {
                viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let {
                    gtmEvent.items?.add(it)
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.VIEW_ITEM_LIST_EVENT, gtmEvent)
                }
            } else {
                gtmEvent.items?.add(gtmModel)
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.VIEW_ITEM_LIST_EVENT, gtmEvent)
            }

        }
    }

    private fun getGTMDataForRecommendations(itemListName: String, productModels: ArrayList<ProductModel>) {
        viewLifecycleOwner.lifecycleScope.launch(getDispatchers().io) {
            // The list id is computed once, so every product in this batch carries the same id.
            val itemListId = findItemListId(productModels)
            for (productModel in productModels) {
                val gtmModel = createRecommendationGtmModel(itemListName, productModel, itemListId)

                if (RoomManager.isPzAppDatabaseReady()) {
                    // A product whose enrichment returns null is left out of the bundle.
                    viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let {
                        viewModel.gtmEventsBundleItemList.add(it)
                    }
                } else {
                    viewModel.gtmEventsBundleItemList.add(gtmModel)
                }
            }

            val gtmEvent = GTMModel(
                event = "view_item_list",
                channelType = "marketplace",
                itemListId = itemListId,
                itemListName = "Benzer \u00dcr\u00fcnler",
                items = viewModel.gtmEventsBundleItemList
            )

            // With the database not ready, items are added without hierarchy enrichment and the
            // event is queued rather than sent. With it ready, an empty list sends nothing, for
            // example when every enrichment returned null.
            if (!RoomManager.isPzAppDatabaseReady()) {
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, gtmEvent)
                // Assigning a fresh list instead of clearing leaves the list already handed to
                // gtmEvent unchanged, and the next batch starts empty.
                viewModel.gtmEventsBundleItemList = arrayListOf()
            } else if (viewModel.gtmEventsBundleItemList.isNotEmpty()) {
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.PRODUCT_VIEWED_EVENT, gtmEvent)
                viewModel.gtmEventsBundleItemList = arrayListOf()
            }
        }
    }
}
