package tr.com.seldefen.pazarama.detail

import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonType
import tr.com.seldefen.pazarama.components.skeleton.ui.getSkeletonModel
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getOtherSellerPricingDetails
import tr.com.seldefen.pazarama.extensions.getProductDetailPricingDetails
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.Resource

class ProductDetailFragment : PzBaseFragment(),ProductDetailAISummaryPlayerHelper.PlayerCallback {
    private var binding: PzProductDetailFragmentBinding? = null
    private var priceStr: String = ""
    private var priceValue: Double? = null
    private var productSellerId: String = ""
    private var priceOtherSeller: String = ""
    private var priceOtherSellerValue: Double = 0.0
    private var productSellerIdFromOther: String = ""
    private var sellerId: String = ""
    private var listPrice: Double? = null
    private var otherSellerProductAddedBasket: Boolean = false
    var productDetailResponse: ProductDetailResponse? = null
    var selectItemModel : SelectItemModel? = null

    private fun handleProductDetailSuccessResponse(response: Resource.Success<PazaramaResponse<ProductDetailResponse?>>) {
        val productData = response.data.data
        // A page-not-found result only redirects and returns, so none of the product setup or UI
        // updates run for it. A missing redirect URL is passed on as an empty string.
        val hasPageNotFoundError = shouldRedirectForPageNotFound(productData)
        if (hasPageNotFoundError) {
            processNotFoundRedirectUrl(productData?.pageNotFoundInfo?.redirectUrl.orEmpty())
            return
        }
        setupProductDetails(productData)
        updateUIComponents(productData)
    }

    private fun handleLoading(isLoading: Boolean) {

        binding?.run {
            root.apply {
                isClickable = !isLoading
                isFocusable = !isLoading
                isFocusableInTouchMode = !isLoading
            }
            contentProductDetail?.propertiesView?.propertiesList?.apply {
                isClickable = !isLoading
                isFocusable = !isLoading
                isFocusableInTouchMode = !isLoading }
        }
        // Skeleton visibility depends on both this call's isLoading value and the latest
        // showSkeleton value. The observer keeps the isLoading it was registered with.
        viewModel.showSkeleton.observe(viewLifecycleOwner) {
           handleSkeleton(isLoading,it)
        }
    }

    private fun handleSkeleton(isLoading: Boolean,showSkeleton: Boolean?) {
        val skeletonView = binding?.skeletonView
        // A null showSkeleton counts as false, so the skeleton appears only while loading and
        // explicitly requested.
        if (isLoading && showSkeleton.orFalse()) {
            val skeletonModel = getSkeletonModel(SkeletonType.PRODUCT_DETAIL, requireContext())
            // If no skeleton model is available, the skeleton view is still shown, but no views
            // are created in it.
            skeletonModel?.let {
                skeletonView?.createSkeletonViews(it)
            }
            // The share icon is hidden while the skeleton is visible and shown again with the
            // content.
            binding?.shareIcon?.hide()
            skeletonView?.show()
        } else {
            binding?.shareIcon?.show()
            skeletonView?.hide()
            skeletonView?.hideSkeleton()
        }
    }

    private fun handleMainProductFavoriteUpdate(favoriteData: FavoriteModel) {
        updateFavoriteStatus(favoriteData.isFavorite)
        // Analytics are sent for both adding and removing a favorite, but the Adjust wishlist
        // event is sent only when the item becomes a favorite.
        viewModel.favorite = favoriteData.isFavorite

        if (favoriteData.isFavorite) {
            sendAdjustWishlistEvent()
        }

        updateFavoriteIcons(favoriteData.isFavorite)
        sendProductWishlistAnalytics(favoriteData.isFavorite)
        notifyFavoriteResultToParent(favoriteData)
    }

    private fun handleRecommendationFavoriteUpdate(favoriteData: FavoriteModel) {
        val currentList = recommendationAdapter.currentList

        // Every matching product in every component is updated, so a product listed in several
        // components stays consistent.
        currentList.forEach { component ->
            component.productList?.forEachIndexed { index: Int, productModel: ProductModel ->
                run {
                    if (productModel.id == favoriteData.selectedItem.id) {
                        updateRecommendationProductFavorite(productModel, favoriteData, index, component)
                    }
                }
            }
        }

        // The sub-adapter is refreshed only when the favorite carries a recommendation position.
        favoriteData.recommendationProductPosition?.let { position ->
            recommendationAdapter.notifySubAdapterItemChanged(position)
        }
    }

    private fun handleMainProductBasketAddition(response: Resource.Success<PazaramaResponse<OrderProduct>>) {
        // toString on a null sale price or seller id yields the text "null" rather than an empty
        // string.
        priceStr = productDetailResponse?.prices?.salePrice.toString()
        // The previous value is kept when the sale price has no value
        productDetailResponse?.prices?.salePrice?.value?.toDouble()?.let { priceValue = it }
        productSellerId = productDetailResponse?.productSellerId.toString()

        viewModel.productData?.let { productData ->
            val pricingDetails = getProductDetailPricingDetails(productData)
            sendAddToCartEvent(
                sellerId = productData.sellerId,
                sellerName = productData.sellerName,
                productSellerId = productData.productSellerId,
                productSalePrice = pricingDetails.salePrice,
                productListPrice = pricingDetails.listPrice,
                productCampaingPrice = pricingDetails.campaignPrice,
                cargoPriceText = productData.deliveryOptions?.cargoPriceText?.text,
                position = 0,
                listId = selectItemModel?.listId,
                listName = selectItemModel?.listName,
                productPrice = pricingDetails.value,
                discount = pricingDetails.discount,
                itemPlusDiscount = pricingDetails.itemPlusDiscount,
                productPriceRegular = pricingDetails.regularValue
            )
        }

        val basketData = response.data.data

        // The insurance sheet opens only when the basket response has insurance details. The
        // parent item id is stored first, before the sheet is shown.
        if (basketData?.insuranceDetails.isNotNullOrEmpty()) {
            viewModel.parentItemId = basketData?.product?.parentItemId
           showInsuranceBottomSheet(basketData)
        }
    }

    private fun handleOtherSellerBasketAddition() {
        // The other seller's price and id replace the main product's values in the shared basket
        // fields.
        priceStr = priceOtherSeller
        priceValue = priceOtherSellerValue
        productSellerId = productSellerIdFromOther

        viewModel.otherSellersUiModel?.let { sellerModel ->
            val pricingDetails = getOtherSellerPricingDetails(sellerModel)
            sendAddToCartEvent(
                sellerId = sellerModel.sellerId,
                sellerName = sellerModel.sellerName,
                productSellerId = sellerModel.productSellerId,
                productSalePrice = pricingDetails.salePrice,
                productListPrice = pricingDetails.listPrice,
                productCampaingPrice = pricingDetails.campaignPrice,
                cargoPriceText = sellerModel.cargoPriceText?.text,
                position = sellerModel.position + 1,
                listId = "pdp_othersellers",
                listName = getString(R.string.pz_other_sellers),
                productPrice = pricingDetails.value,
                discount = pricingDetails.discount,
                itemPlusDiscount = pricingDetails.itemPlusDiscount,
                productPriceRegular = pricingDetails.regularValue
            )
        }

        // The flag is cleared after every other-seller addition.
        otherSellerProductAddedBasket = false
    }
    private fun handleFollowToWinResponse(
        followToWinResponse: FollowSellerToWinResponse?,
        selectedCoupon: Coupons?
    ) {
        // A null response shows no sheet at all.
        if (followToWinResponse.isNull()) return

        // A null isSuccess counts as failure. On success the description is the discount amount, a
        // space, then the info text. On failure no button text is given.
        val (description, image, buttonText) = if ((followToWinResponse?.isSuccess).orFalse()) {
            Triple(
                "${selectedCoupon?.discountAmount} ${followToWinResponse?.infoText}",
                R.drawable.pz_ic_celebration,
                selectedCoupon?.discountAmount
            )
        } else {
            Triple(
                followToWinResponse?.warningMessage,
                R.drawable.pz_ic_info_reverse,
                null
            )
        }

        // The contract is resolved through Koin only when this handler runs.
        val contract: FeatureSharedPlatformContract by inject()
        contract.showTwoButtonWithImageBottomSheetFragment(
            this@ProductDetailFragment,
            title = followToWinResponse?.title.orEmpty(),
            description = description,
            buttonText = buttonText,
            image = image,
            whiteButtonText = getLocaleText(appTextKeys.CLOSE, str(R.string.pz_btn_close)),
            titleMaxLines = 1,
            imageSize = 28,
            titleTextSize = 20,
            descriptionTextSize = 14,
            onClickOk = {},
            onClickWhiteButton = {})
    }



    private fun handleStamps(tag: Tag) {
        // View type 4 gets the legislative stamp. Among the other types, only those below 2 become
        // stamp views, and the rest are ignored.
        when (tag.viewType) {
            4 -> setLegislativeProductStamp(tag)
            else -> {
                if (tag.viewType.isLessThan(2)) {
                    createAndAddStampView(tag)
                }
            }
        }
    }

    private fun handleSubtitles(tag: Tag) {
        // Types 3 and 7 have their own subtitle views, types below 2 get the default subtitle, and
        // any other type adds no subtitle.
        when (tag.viewType) {
            3 -> setupHasoInfo(tag)
            7 -> setBestSellingProductSubtitle(tag)
            else -> if (tag.viewType.isLessThan(2)) setupProductSubtitle(tag)
        }
    }
    private fun handleStampSubtitleBadge(productTag: ArrayList<Tag>) {
        setupCampaignBadges(productTag)
        setupTagVisibilityStates(productTag)
        processProductTags(productTag)

        // Tags with view type 6 go to the buy-back views
        val buyBackViews = productTag.filter { it.viewType == 6 }
        setBuyBackViews(buyBackViews)
        setContentTagItems(productTag)
    }
}
