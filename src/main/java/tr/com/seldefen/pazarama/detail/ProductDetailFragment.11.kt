package tr.com.seldefen.pazarama.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlWarningSignsAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.detail.recommendation.RecommendationAdapter
import tr.com.seldefen.pazarama.extensions.convertPriceStringToDouble
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductGroup
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

class ProductDetailFragment : PzBaseFragment(), ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private var productDetailResponse: ProductDetailResponse? = null

    private lateinit var productSellerId: String
    /**
     * Passed unchanged to the product detail route when a recommendation is opened.
     */
    private var isMekan: String? = ""

    private var audioPlayer : ProductDetailAISummaryPlayerHelper? = null
    private var selectItemModel: SelectItemModel? = null

    private var priceValue: Double? = null

    private val remoteControlAdapter by lazy {
        ProductDetailRemoteControlAdapter()
    }

    private val sellerTagAdapter by lazy {
        SellerTagAdapter()
    }

    private val remoteControlWarningSignsAdapter by lazy {
        ProductDetailRemoteControlWarningSignsAdapter()
    }

    private fun runQuestionAndAnswerLaunch() {
        // `by inject()` resolves the navigation target through Koin on first use inside this call.
        val lazyTarget: FeatureQuestionAndAnswerNavigation by inject()
        // Nothing is launched while the UI model has no value yet.
        viewModel.productDetailUIModel.value?.let {
            lazyTarget.launchQuestionAndAnswer(
                this,
                it.productId,
                it.sellerModel?.sellerId,
                it.sellerModel?.sellerName,
                true
            )
        }
    }

    private fun runRateReviewLaunch() {
        val lazyTarget: FeatureRateAndReviewNavigation by inject()
        viewModel.productDetailUIModel.value?.let {
            lazyTarget
                .launchProductAllSeeRate(
                    this,
                    it.productId,
                    it.sellerModel?.sellerId,
                    it.name,
                    it.singleImageUrl,
                    it.royalGroupCode,
                )
        }
    }

    private fun runSellerRateReviewLaunch() {
        val lazyTarget: FeatureRateAndReviewNavigation by inject()
        viewModel.productDetailUIModel.value?.let {
            lazyTarget.launchSellerAllRate(
                this,
                it.productId,
                it.sellerModel?.sellerId,
                it.sellerModel?.sellerName,
                it.royalGroupCode,
                it.singleImageUrl,
                it.brandName,
                it.name
            )
        }
    }

    private fun scrollVariantToSelectedPosition(selectedItem: ProductGroup?) {
        val temp = firstVariantlistAdapter?.currentList

        // -1 when the selected value is not in the list
        val index: Int? = temp?.indexOfFirst { item ->
            (item as VariantUIModel).name == selectedItem?.attributeValue
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch(dispatchers.main) {
                // The short delay runs on the main dispatcher before the list is scrolled. Because
                // it runs in the view lifecycle scope, it is cancelled if the view is destroyed
                // first, and a null binding skips the call.
                delay(100)
                // `index ?: 0` only replaces a null list. When nothing matches, the -1 from
                // indexOfFirst is passed on unchanged.
                binding?.contentProductDetail?.propertiesView?.propertiesList?.A1(
                    index ?: 0
                )
            }
        }
    }

    private fun sendAddToCartEvent(
        sellerId: String?,
        sellerName: String?,
        price: Double?,
        productSellerId: String?,
        listPrice: Double?,
        campaignPrice: Double?,
        cargoPriceText: String?,
        index: Int?,
        itemListId: String?,
        itemListName: String?,
        value: Double?,
        discount: Double? = null,
        itemPlusDiscount: Double? = null,
        regularValue: Double? = null
    ) {
        with(viewLifecycleOwner) {
            // The work runs on the io dispatcher inside the view lifecycle scope, so an event
            // still pending when the view is destroyed is dropped.
            lifecycleScope.launch(dispatchers.io) {
                // If productData is null, nothing is built or sent.
                viewModel.productData?.run {
                    // Quantity is always 1 for this event. The cargo price text is parsed into a
                    // Double here.
                    val tempGtmDataForPushEvent = GTMModel(
                        index = index,
                        productSellerId = productSellerId,
                        sellerId = sellerId,
                        id = productId,
                        categoryId = viewModel.categoryId,
                        stockCount = stockCount,
                        quantity = 1,
                        price = price,
                        listPrice = listPrice,
                        regularValue = regularValue,
                        value = value,
                        productName = name,
                        ListingId = selectItemModel?.listingId,
                        itemListId = itemListId,
                        itemListName = itemListName,
                        sellerName = sellerName,
                        discount = discount,
                        brandName = brandName,
                        variantName = viewModel.getItemVariantForAnalytics(),
                        royalGroupCode = royalGroupCode,
                        cargoPriceText = cargoPriceText.convertPriceStringToDouble(),
                        itemPlusDiscount = itemPlusDiscount,
                        campaignPrice = campaignPrice,
                        storeAdId = selectItemModel?.storeAdId
                    )
                    // When the Room database is not ready, the event is sent without category
                    // hierarchy. When it is ready and addCategoryHierarchy returns null, no event
                    // is sent.
                    if (RoomManager.isPzAppDatabaseReady()) {
                        viewModelCategoryHierarchy.addCategoryHierarchy(tempGtmDataForPushEvent)?.run {
                            viewModelCategoryHierarchy.sendGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, this)
                        }
                    } else {
                        viewModelCategoryHierarchy.sendGtmEventWithoutHierarchy(
                            SendGtmEventEnum.ADD_CARD_EVENT,
                            tempGtmDataForPushEvent
                        )
                    }
                }
            }
        }
    }


    private fun sendAdjustAddToCartEvent() {
        // A null productId is sent as an empty string and a null price as 0. The lateinit
        // productSellerId throws if it is read before being assigned.
        AdjustManager.getInstance().trackEvent(
            "Added to Cart",
            productDetailResponse?.productId ?: "",
            productSellerId,
            priceValue.orZero()
        )
    }


    // Recommendations
    private val recommendationAdapter by lazy {
        RecommendationAdapter(
            { recommendationResponseProductModel, index ->
                // Opens the product detail of the clicked recommendation
                PzDataManager.seenItems.clear()
                // The list title comes from the first recommendation group whose products contain
                // the clicked item. It stays null when no group matches.
                val firstRecommendedList = viewModel.recommendationList.firstOrNull { it.productList?.contains(recommendationResponseProductModel) == true }
                productDetailRouteContract.launchFromFragment(this, recommendationResponseProductModel.sellerId, recommendationResponseProductModel.id, "", isMekan,
                    SelectItemModel(
                        itemListName = firstRecommendedList?.title,
                        itemListId = findItemListId(listOf(recommendationResponseProductModel)),
                        index = index
                    ),true)
                // The audio summary is stopped so playback does not carry over to the newly opened
                // product.
                audioPlayer?.stopAudio()
            },
            { position, product, _ ->
                // Favourites
                loginIfNeeded(isFavorite = true) {
                    viewModel.updateFavorite(product, position)
                }
            },
            { productListing, products ->
                getGTMDataForRecommendations(productListing, products)
            },
            {
                val visitedProductsNavigation: FeatureVisitedProductsNavigation by inject()
                visitedProductsNavigation.launch(requireActivity())
            }

        )
    }

}
