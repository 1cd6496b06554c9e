package tr.com.seldefen.pazarama.detail

import android.text.Spannable
import android.text.SpannableString
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.WebView
import android.widget.LinearLayout
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.components.tagview.FirstVariantTagAdapter
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.convertPriceStringToDouble
import tr.com.seldefen.pazarama.extensions.getOtherSellerPricingDetails
import tr.com.seldefen.pazarama.extensions.getProductDetailPricingDetails
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.DispatcherProvider

class ProductDetailFragment : PzBaseFragment(),
        ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private val bannerContractDelegate = inject<FeatureBannerContract>()
    /**
     * The cast runs once on first read. It yields null if the activity is detached then or does
     * not implement the handler, and that null is kept.
     */
    private val bottomNavHandlerDelegate = lazy { activity as? PzTabViewVisibilityHandler }
    private val basketNavigationDelegate = inject<FeatureBasketNavigation>()
    private val clickMeLiveIdDelegate = inject<String>()
    private val basketItemCountPublisherDelegate = inject<BasketItemCountPublisherContract>()
    private val dispatchersDelegate = inject<DispatcherProvider>()
    /**
     * Lazy caches its first result, null included. If this is first read before context and
     * binding are set, the adapter stays null for the fragment's lifetime.
     */
    private val firstVariantlistAdapterDelegate = lazy { createFirstVariantTagAdapter(this) }

    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null

    internal val bannerContract: FeatureBannerContract
        get() = bannerContractDelegate.value

    private val bottomNavHandler: PzTabViewVisibilityHandler?
        get() = bottomNavHandlerDelegate.value

    private val dispatchers: DispatcherProvider
        get() = dispatchersDelegate.value

    private class WebViewPreDrawListener(
        private val webView: WebView,
        private val fragment: ProductDetailFragment,
    ) : ViewTreeObserver.OnPreDrawListener {
        /**
         * Returning false cancels the current draw pass once the fragment has no view. While the
         * view exists, the WebView is kept full width with wrap-content height on every pass.
         */
        override fun onPreDraw(): Boolean {
            if (fragment.view != null) {
                webView.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                webView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                return true
            }
            return false
        }
    }

    internal var productDetailResponse: ProductDetailResponse? = null

    internal var selectItemModel: SelectItemModel? = null

    private fun createOtherSellerGtmModel(model: OtherSellersUIModel): GTMModel {
        val pricingDetails = model.getOtherSellerPricingDetails()
        return GTMModel(
            currency = "TRY",
            quantity = 1,
            merchantId = model.sellerId,
            productSKU = viewModel.productId,
            productId = model.productSellerId,
            productName = viewModel.productName,
            priceVATwithCurrency = pricingDetails.salePrice,
            price = pricingDetails.listPrice,
            finalCheckoutPrice = pricingDetails.campaignPrice,
            discountRate = pricingDetails.discount,
            brand = viewModel.brandRequest()?.title,
            index = (model.position + 1),
            isStock = model.stockCount,
            itemListId = "pdp_othersellers",
            itemListName = getString(R.string.pz_other_sellers),
            merchantName = model.sellerName,
            itemPlusDiscount = pricingDetails.itemPlusDiscount,
            plusProduct = pricingDetails.isPlusProduct,
            categories = viewModel.categoryId
        )
    }

    private fun createSelectItemGtmModel(
        product: ProductDetailResponse,
        gtmData: PZGTMCategoryHierarchyResponse? = null
    ): GTMModel {
        val prices = product.getProductDetailPricingDetails()
        return GTMModel(
            currency = "TRY",
            quantity = 1,
            merchantId = product.sellerId,
            productSKU = product.productId,
            productId = product.productSellerId,
            productName = product.name,
            priceVATwithCurrency = prices.salePrice,
            price = prices.listPrice,
            finalCheckoutPrice = prices.campaignPrice.takeUnless {
                // The checkout price is left out only for selections coming from lists whose id
                // starts with "pet_widgetbox". Every other source, or no selection at all, keeps
                // it.
                selectItemModel != null && selectItemModel?.itemListId.orEmpty()
                    .startsWith("pet_widgetbox")
            },
            discountRate = prices.discount,
            brand = product.brandName,
            royalGroup = product.royalGroupCode,
            variant = viewModel.itemVariantForAnalytics,
            index = selectItemModel?.index?.let { it + 1 },
            merchantName = product.sellerName,
            itemListName = selectItemModel?.itemListName,
            itemListId = selectItemModel?.itemListId,
            isStock = product.stockCount,
            couponCode = viewModel.coupon
                ?.firstOrNull()?.discountCode,
            engineIds = product.deliveryOptions?.cargoPriceText?.text.convertPriceStringToDouble(),
            itemPlusDiscount = prices.itemPlusDiscount,
            plusProduct = prices.isPlusProduct,
            itemCategory = gtmData?.itemCategory,
            itemCategory2 = gtmData?.itemCategory2,
            itemCategory3 = gtmData?.itemCategory3,
            itemCategory4 = gtmData?.itemCategory4,
            itemCategory5 = gtmData?.itemCategory5,
            itemCategory6 = gtmData?.itemCategory6,
            itemCategory7 = gtmData?.itemCategory7,
            itemCategoryId = gtmData?.itemCategoryId,
            itemCategory2Id = gtmData?.itemCategory2Id,
            itemCategory3Id = gtmData?.itemCategory3Id,
            itemCategory4Id = gtmData?.itemCategory4Id,
            itemCategory5Id = gtmData?.itemCategory5Id,
            itemCategory6Id = gtmData?.itemCategory6Id,
            itemCategory7Id = gtmData?.itemCategory7Id,
            categories = gtmData?.categoryId,
            categoryLevel = gtmData?.categoryLevel
        ).let {
            // The item built above is wrapped as the single sub-item of a "select_item" event. The
            // list id, list name and category data appear at both levels.
            GTMModel(
                action = "select_item",
                screen = "marketplace",
                listingId = selectItemModel?.listingId,
                itemListId = selectItemModel?.itemListId,
                itemListName = selectItemModel?.itemListName,
                subItem = arrayListOf(it),
                listStoreAdId = selectItemModel?.storeAdId,
                categoryPageResponse = gtmData
            )
        }
    }


    private fun createViewItemGtmModel(
        product: ProductDetailResponse,
        gtmData: PZGTMCategoryHierarchyResponse,
    ): GTMModel {
        val prices = product.getProductDetailPricingDetails()
        // The product being viewed is reported with a fixed index of 0, unlike the one-based list
        // positions in the other builders.
        return GTMModel(
            index = 0,
            productSKU = product.productId,
            productId = product.productSellerId,
            categories = gtmData.categoryId,
            productName = product.name,
            price = prices.listPrice,
            priceVATwithCurrency = prices.salePrice,
            priceRegular = prices.regularValue,
            priceWithCurrency = prices.value,
            finalCheckoutPrice = prices.campaignPrice,
            engineIds = product.deliveryOptions?.cargoPriceText?.text.convertPriceStringToDouble(),
            isStock = product.stockCount,
            merchantId = product.sellerId,
            merchantName = product.sellerName,
            brand = product.brandName,
            variant = viewModel.itemVariantForAnalytics,
            royalGroup = product.royalGroupCode,
            itemListId = selectItemModel?.itemListId,
            itemListName = selectItemModel?.itemListName,
            discountRate = prices.discount,
            itemPlusDiscount = prices.itemPlusDiscount,
            plusProduct = prices.isPlusProduct,
            categoryPageResponse = gtmData
        )
    }

    private fun createWebViewPreDrawListener(
        webView: WebView,
    ): ViewTreeObserver.OnPreDrawListener = WebViewPreDrawListener(webView, this)

    private fun createRecommendationGtmModel(
        itemListName: String?,
        productModel: ProductModel,
        itemListId: String?,
    ): GTMModel {
        val pricingDetails = productModel.getProductPricingDetails()
        return GTMModel(
            currency = "TRY",
            quantity = 1,
            merchantId = productModel.sellerId,
            productSKU = productModel.id,
            productId = productModel.productSellerId,
            productName = productModel.name,
            priceVATwithCurrency = pricingDetails.salePrice,
            price = pricingDetails.listPrice,
            finalCheckoutPrice = pricingDetails.campaignPrice,
            brand = productModel.brandDto?.name,
            index = productModel.position?.let {
                it + 1
            },
            merchantName = productModel.sellerName,
            isStock = productModel.stockCount,
            itemListName = itemListName,
            itemListId = findItemListId(listOf(productModel)),
            couponCode = viewModel.coupon?.firstOrNull()?.discountCode,
            discountRate = pricingDetails.discount,
            itemPlusDiscount = pricingDetails.itemPlusDiscount,
            plusProduct = pricingDetails.isPlusProduct,
            categories = productModel.categoryInfo?.id,
        )
    }

    private fun dismissVariantBottomSheet() {
        productDetailSecondVariantBottomSheet?.dismiss()
        // Clearing the reference makes a repeated call a no-op and stops the fragment holding a
        // dismissed sheet.
        productDetailSecondVariantBottomSheet = null
    }

    // Widget boxes without an own list id are numbered by their order among such boxes.
    internal fun findItemListId(products: List<ProductModel>): String {
        var nullNumber = 0
        for (recommendation in viewModel.recommendationList) {
            if (recommendation.itemListId.isNullOrEmpty()) {
                nullNumber++
            }
            // containsAll is true for an empty list, so empty products match the first box that
            // has a non-null product list.
            if (recommendation.productList?.containsAll(products) == true) {
                // Only a null id falls back to the generated name. The suffix counts every box
                // with a null or empty id up to and including the matching one. For example, with
                // boxes [null, "x", null] and the products in the third box, the count is 2 and
                // the result is "pdp_widgetbox_2".
                return recommendation.itemListId ?: "pdp_widgetbox_$nullNumber"
            }
        }
        // No box holds all the products, so this names one slot past the last unnamed box. With
        // two unnamed boxes the result is "pdp_widgetbox_3".
        return "pdp_widgetbox_${(nullNumber + 1)}"
    }

    companion object {
        private fun createFirstVariantTagAdapter(fragment: ProductDetailFragment) =
            if (fragment.context != null && fragment.binding != null) FirstVariantTagAdapter {
                onVariantSelected(fragment, it)
            } else null

        private fun onVariantSelected(
            fragment: ProductDetailFragment,
            model: VariantUIModel,
        ) {
            // Picking a variant reloads the detail for that variant's seller and product rather
            // than updating the current one in place.
            fragment.viewModel.getProductDetail(
                model.sellerId,
                model.productId
            )
        }
    }

    /**
     * A trailing space is appended and bolded with the text, so a missing style still yields a
     * single space. requireContext throws if the fragment is detached.
     */
    private fun getBrandNameAsBold(): Spannable = SpannableString.valueOf(
        "${
            productDetailResponse?.allBrandText
                ?.styles?.firstOrNull()
                ?.subText.orEmpty()
        } "
    ).also {
        it.setStyle(
            requireContext(),
            SpanStyle(
                text = it.toString(),
                isBold = true,
                textSize = 14
            )
        )
    }

    private val firstVariantlistAdapter: FirstVariantTagAdapter?
            by firstVariantlistAdapterDelegate

    private fun getCategoryNameAsBold(): Spannable = SpannableString.valueOf(
        "${
            productDetailResponse?.allCategoryText
                ?.styles?.firstOrNull()
                ?.subText.orEmpty()
        } "
    ).also {
        it.setStyle(
            requireContext(),
            SpanStyle(
                text = it.toString(),
                isBold = true,
                textSize = 14
            )
        )
    }

    private val basketItemCountPublisher:
            BasketItemCountPublisherContract by basketItemCountPublisherDelegate
    private val basketNavigation: FeatureBasketNavigation
            by basketNavigationDelegate

    private val clickMeLiveId by clickMeLiveIdDelegate
}
