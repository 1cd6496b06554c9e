package tr.com.seldefen.pazarama.detail

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.argument
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.fromHtml
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.network.response.CardPointsForProductResponse
import tr.com.seldefen.pazarama.network.response.PlusAdvantage
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.BaseBottomSheetImageWithTwoButtons
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler

class ProductDetailFragment : PzBaseFragment(R.layout.pz_product_detail_fragment),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {

    companion object {
        private const val DETAIL_REQUEST_OBJECT = "detail_request_object"

        private const val KEY_CLIKMELIVE_ID = "clickMeLiveId"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
        private const val KEY_OFFLINE_STORE = "ismekan"
        private const val KEY_OFFLINE_STORE_FROM_SEARCH = "isMekanId"

        private const val GRID_SPACE = 5
        /**
         * As a companion var, this one value is shared by every instance of this fragment.
         */
        private var SPAN_COUNT = 0

        private const val BEST_SELLER_PRODUCTS = "category_bestseller"
        const val USP_PRODUCTS_ROW = "pdp_userspeciallist"
        private const val REC_PRODUCTS_ROW = "pdp_widgetbox_"
        private const val REC_PRODUCTS_TITLE = "Benzer Ürünler"
        private const val PRODUCT_NAME = "productName"
        private const val SELLER_ID = "sellerID"
        private const val PRODUCT_SELLER_ID = "productSellerID"
        private const val OTHER_SELLER_ROW = "pdp_othersellers"
        private const val SLIDER_TAG = "slider"
        private const val PLUS_SLIDER_SCROLL_INTERVAL = 3000L

        const val FAVORITE_REQUEST_KEY = "favorite_request_key"
        const val FAVORITE_RESULT_DATA_KEY = "favorite_result_key"
    }

    private val sellerNavigation: FeatureSellerNavigation by inject()
    private val productListContract: ProductListContract by inject()
    private val featureAccountNavigation: FeatureAccountNavigation by inject()
    private val productDetailRouteContract: ProductDetailRouteContract by inject()
    private val socialNavigation: FeatureSocialNavigation by inject()
    private val bannerContract: BannerContract by inject()

    /**
     * This is null when the host activity does not implement PzTabViewVisibilityHandler. If it is
     * first read before attach, the lazy caches that null for the rest of the fragment's life.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * requestObject is read from the arguments the first time viewModel is accessed, so that first
     * access must come after the arguments are set.
     */
    internal val viewModel: ProductDetailViewModel by inject { parametersOf(requestObject) }
    private val insuranceViewModel: InsuranceViewModel by viewModel()
    private val basketNavigation: FeatureBasketNavigation by inject()

    private val requestObject: ProductDetailRequestObject by argument(DETAIL_REQUEST_OBJECT)

    /**
     * These read the arguments once, on first access, and are null when the key is absent.
     */
    private val url by lazy { arguments?.getString(KEY_DEEPLINK_URL) }
    private val isMekanFromSearch by lazy { arguments?.getString(KEY_OFFLINE_STORE_FROM_SEARCH) }
    private val clickMeLiveId by lazy { arguments?.getString(KEY_CLIKMELIVE_ID) }

    private var currency: String = ""
    private var listPrice: Double? = 0.0
    private var priceStr: String = ""
    private var priceValue: Double? = 0.0
    private var priceOtherSeller: String = ""
    private var sellerIdOtherSeller: String = ""
    private var productSellerIdFromOther: String = ""
    private var productSellerId: String = ""
    private var sellerId: String = ""

    private val viewModelCategoryHierarchy: CategoryHierarchyViewModel by viewModel()
    private val basketItemCountPublisher: BasketItemCountPublisher by inject()

    private var localFavoriteProductIdList: List<String>? = emptyList()
    private var insuranceInfoUrl: String = ""

    private val dispatchers: ProductDetailDispatchersContract by inject()

    /**
     * NONE means there is no synchronization, so this must only be touched from one thread. Stable
     * ids require every item to return a unique, unchanging id.
     */
    private val listAdapter: ProductDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailAdapter()
            .apply { setHasStableIds(true) }
    }

    private val otherSellerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // requireContext() runs on first access, which throws if the fragment is not attached at
        // that point.
        OtherSellersAdapter(requireContext(), { openSellerDetails(it) },
            { productId, sellerId, basketId, addButtonLocation ->
                viewModel.addOtherSellerProductToBasket(
                    productId, sellerId, basketId, addButtonLocation
                )
            }).apply { setHasStableIds(true) }
    }

    private val variantListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TagTitleViewListAdapter({ sellerId, productId ->
            openVariantBottomSheet(sellerId, productId)
        }, {
            // The button state is updated before the AR image browser opens.
            viewModel.changeButtonState(it)
            openProductImageBrowserForAR(it)
        }).apply { setHasStableIds(true) }
    }

    private val firstVariantlistAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FirstVariantTagAdapter { value, sellerId, productId ->
            clickVariant(value, sellerId, productId)
        }.apply { setHasStableIds(true) }
    }

    internal var selectItemModel: SelectItemModel? = null

    private val recommendationAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RecommendationAdapter({ data, tag, listTag, index ->
            selectItemModel?.let {
                sendClickProduct(
                    data,
                    tag,
                    listTag,
                    index,
                    isBucketAbEnabled(),
                    it.token,
                    it.widgetMaxImpr,
                    it.vertical,
                    it.horizontalName,
                    it.style,
                    it.screenName,
                    it.platform,
                    it.segment,
                    it.tooltip,
                    viewModel.getDataroidsWidgetComponent(),
                )
            }

        }, { data, sourceInfo -> openProductDetails(sourceInfo, data) })
    }

    private val insuranceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InsuranceMainAdapter(
            { url -> requireContext().openUrl(url) },
            { productName, type, tagContentList, _ ->
                val html = listAdapter.description
                // This is null when no detail response has been loaded yet.
                val productId = productDetailResponse?.product?.id
                val direction = SingleProductNavigationFragmentDirections
                    .actionSingleProductNavigationFragmentToDetailInsuranceAndServiceDescriptionBottomsheet(
                        productName = productName, html = html, description = tagContentList?.title,
                        insuranceTypeName = type, productId = productId,
                        insuranceInfoUrl = insuranceInfoUrl
                    )
                findNavController().safeNavigate(NavigationConstants.InsuranceServicesSuggestion.route) {
                    setMainPath(direction, resources)
                }
            },
            { productName, _ ->
                selectInsurance(productName)
            })
    }

    private val superCouponAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SuperCouponAdapter {
            navigateAccountSuperCoupon()
        }
    }

    private val plusAdvantagesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlusAdvantagesAdapter()
    }

    private val remoteControlAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailRemoteControlAdapter()
    }


    private val productDetailTagItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailTagItemAdapter() { url ->
            bannerContract.openUrl(requireContext(), url)
        }
    }

    private val sellerTagAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SellerTagAdapter()
    }

    private val remoteControlWarningSignsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailRemoteControlWarningSignsAdapter()
    }

    private var binding: PzProductDetailFragmentBinding? = null
    internal var productDetailResponse: ProductDetailResponse? = null
    private var isExpanded = false

    internal var productNotFoundBottomSheetFragment: BaseBottomSheetImageWithTwoButtons? = null

    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null

    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    private var insuranceFaqModuleNameForRequest: String? = null
    private var bestSellingCategoryLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var bestSellingCategoryTreeObserver: ViewTreeObserver? = null

    private var basketNavControl: Boolean? = null
    private var isComeFromBasket: Boolean? = null
    private var isMekan: String? = null
    private var observeReadyOtherSellers = false
    private var observeReadyRecommendations = false
    private var otherSellerProductAddedBasket = false
    private var priceOtherSellerValue = 0.0

    private var advantagesList: List<PlusAdvantage>? = null

    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null


    // The text takes the remaining width only when its last line is ellipsized
    private fun adjustBestSellingCategoryTextWeight() {
        val textView = binding?.contentProductDetail?.propertiesView?.bestSellingCategoryText ?: return
        val layout = textView.layout ?: return
        // Before the first measure pass the layout can exist with zero lines, and lineCount - 1
        // would then be -1, which is not a valid line index.
        if (layout.lineCount <= 0) return

        // The last line reports ellipsized characters only when the text was cut, so a positive
        // count means the text overflowed and should take the remaining row width.
        val hasEllipsis = layout.getEllipsisCount(layout.lineCount - 1) > 0
        val newWeight = if (hasEllipsis) 1f else 0f

        (textView.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.weight = newWeight
            // Reassigning the params, not just mutating them, requests a new layout so the weight
            // change is applied.
            textView.layoutParams = params
        }
    }

    // Content shorter than 150dp lets the web view wrap its height
    internal fun adjustWebViewHeight(webView: WebView) {
        val minHeightDp = 150
        // This converts 150dp to pixels: at density 2.75 that is 412 px, since toInt() drops the
        // fraction.
        val maxHeightExceeded = (minHeightDp * webView.resources.displayMetrics.density).toInt()

        val layoutParams = webView.layoutParams
        // Only content below the threshold switches the height to WRAP_CONTENT; taller content
        // keeps whatever height the view already had, and no branch here sets it back.
        if (webView.contentHeight < maxHeightExceeded) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Reassigning the params requests a new layout so a height change takes effect.
        webView.layoutParams = layoutParams
    }

    private fun bottomSheetListener() {
        // When no variant sheet exists, nothing is registered.
        productDetailSecondVariantBottomSheet?.apply {
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(sellerId, productId)
            }
            detailListener { dismissVariantBottomSheet() }
            sellerlistener {
                dismissVariantBottomSheet()
                sellerNavigation.start(
                    this@ProductDetailFragment, viewModel.sellerId,
                    viewModel.sellerName, "", true
                )
            }
            dismissListener {
                // Clearing the reference after dismissal keeps later calls from reusing a
                // dismissed sheet.
                productDetailSecondVariantBottomSheet = null
            }
            closeListener {
                dismissVariantBottomSheet()
                productDetailSecondVariantBottomSheet = null
            }

            applyVariantListener { sellerId, productId ->
                viewModel.getProductDetail(sellerId, productId)
                dismissVariantBottomSheet()
            }
        }
    }

    private fun buyBackClickAction(redirectUrl: String) {
        // URLs matching a known host pattern are routed in-app as internal deeplinks; everything
        // else opens as a plain URL.
        if (redirectUrl.containsAny(PzDataManager.validUrls)) {
            customActivity.navigateDeeplink(Uri.parse(redirectUrl), isInternal = true)
        } else {
            // Nothing opens if the fragment is detached and has no context.
            context?.let { it.openUrl(redirectUrl) }
        }
    }

    private fun cardPointProduct(data: CardPointsForProductResponse?) {
        val view = binding?.contentProductDetail?.availablePointView?.root
        // The points view is shown only when a response object exists.
        view?.isVisible = data.isNotNull()
        binding?.contentProductDetail?.availablePointView?.availablePrice?.text = fromHtml(data?.text?.text)
    }
    private fun createAndAddStampView(tag: Tag) {
        val context = binding?.root?.context

        val imageView = ImageView(context)
        // Each stamp gets a generated id that does not clash with other view ids.
        imageView.id = View.generateViewId()

        // Each stamp is a fixed 70 by 70 square.
        val layoutParams = ViewGroup.LayoutParams(getDp(70), getDp(70))
        imageView.layoutParams = layoutParams
        imageView.setPadding(0, 0, 0, 0)

        // Resim URL'sini yükle
        imageView.loadUrl(tag.imageUrl)
        // Every call appends a new view; nothing here removes stamps added by earlier calls.
        binding?.productDetailStamps?.addView(imageView)
    }

}
