/*
 * Runs the product detail page: it loads a product through ProductDetailViewModel, fills the
 * page's many sections from the response and handles the user's actions on it. onViewCreated binds
 * the layout first, then registers the observers (observeData), the click handlers (listener) and
 * the scroll-based analytics (initScrollListener), because all of them read binding. A successful
 * detail response goes through handleProductDetailSuccessResponse, which either follows a
 * not-found redirect or runs setupProductDetails and then updateUIComponents. The other view-model
 * event streams fill coupons, ratings, recommendations, tags and insurance, and basket and
 * favorite actions send requests whose results come back through those same streams. Analytics
 * events are built as GTMModel objects and sent at once when RoomManager reports the database
 * ready, or queued until it is. onDestroyView detaches listeners, adapters and the audio player,
 * and binding is null from then on.
 */
package tr.com.seldefen.pazarama.detail

import android.net.Uri
import android.view.View
import android.webkit.URLUtil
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
import android.text.Spannable
import android.text.SpannableString
import android.view.WindowManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.components.tagview.FirstVariantTagAdapter
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.extensions.convertPriceStringToDouble
import tr.com.seldefen.pazarama.extensions.getOtherSellerPricingDetails
import tr.com.seldefen.pazarama.extensions.getProductDetailPricingDetails
import tr.com.seldefen.pazarama.extensions.getProductPricingDetails
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.model.OtherSellersUIModel
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.utils.DispatcherProvider
import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tr.com.seldefen.analytics.dataroid.gtm.GTMCategoryHierarchyViewModel
import tr.com.seldefen.analytics.dataroid.gtm.SendGtmEventEnum
import tr.com.seldefen.pazarama.components.tagview.TagTitleViewListAdapter
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.detail.adapter.InsuranceMainAdapter
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailListenAiSummaryLayoutBinding
import tr.com.seldefen.pazarama.detail.adapter.OtherSellersAdapter
import tr.com.seldefen.pazarama.detail.adapter.PlusAdvantagesAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRemoteControlWarningSignsAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailTagItemAdapter
import tr.com.seldefen.pazarama.detail.adapter.SuperCouponAdapter
import tr.com.seldefen.pazarama.detail.recommendation.RecommendationAdapter
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.showAlert
import tr.com.seldefen.pazarama.extensions.getStringFromUrl
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.room.RoomManager
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceViewModel
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonType
import tr.com.seldefen.pazarama.components.skeleton.ui.getSkeletonModel
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.isLessThan
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import android.annotation.SuppressLint
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailCommentCarouselPhotoView
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPreviewCommentsAdapter
import tr.com.seldefen.pazarama.extensions.fadeIn
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.model.ProductCommentsListStyle
import tr.com.seldefen.pazarama.network.request.RateReviewProductRateProductIdResponse
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailPreviewSellerRateAdapter
import tr.com.seldefen.pazarama.detail.adapter.ProductImageSliderAdapter
import tr.com.seldefen.pazarama.extensions.onInfinitePageChangeCallback
import tr.com.seldefen.pazarama.model.SellerCommentsListStyle
import tr.com.seldefen.pazarama.network.response.Image
import tr.com.seldefen.pazarama.network.response.ProductDetailImage
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.toProductFirstVariantTagListAsVariantUIModel
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import android.graphics.Rect
import androidx.appcompat.content.res.AppCompatResources
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.detail.otherSeller.OtherSellerFragment
import tr.com.seldefen.pazarama.detail.productInformation.PaymentOptionsFragment
import tr.com.seldefen.pazarama.detail.productInformation.ProductDescriptionFragment
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.model.ProductInformationUIModel
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.utils.observeEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailRelatedCategoryAdapter
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import kotlinx.coroutines.delay
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.contracts.FeatureQuestionAndAnswerNavigation
import tr.com.seldefen.pazarama.contracts.FeatureVisitedProductsNavigation
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.network.response.ProductGroup
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.bold
import tr.com.seldefen.pazarama.extensions.createClickableTagViews
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.extensions.startAutoScroll
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.ProductDocumentInfo
import tr.com.seldefen.pazarama.network.response.ProductDocumentType
import android.content.res.ColorStateList
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.detail.ui.rateInfoBottomSheet.RateInfoBottomSheetFragment
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.network.response.EligibleCodesResponse
import tr.com.seldefen.pazarama.network.response.ProductDetailBannerInfo
import tr.com.seldefen.pazarama.utils.toBannerCounterDateTime
import androidx.recyclerview.widget.GridLayoutManager
import tr.com.seldefen.pazarama.components.decorations.GridItemSpaceDecoration
import tr.com.seldefen.pazarama.detail.adapter.ProductDetailStampBadgeAdapter
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.isPdf
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import android.content.Context
import androidx.core.content.ContextCompat
import tr.com.seldefen.pazarama.contracts.FeatureCouponsNavigation
import tr.com.seldefen.pazarama.extensions.checkIfFragmentAttached
import tr.com.seldefen.pazarama.network.request.InsuranceProductInfo
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.utils.logCrashlytics
import tr.com.seldefen.pazarama.utils.postDelay
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.google.android.material.appbar.MaterialToolbar
import org.koin.core.parameter.ParametersHolder
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.extensions.GTMPrices
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus

/**
 * Hosts the product detail screen. It implements PlayerCallback so that
 * ProductDetailAISummaryPlayerHelper can report play, pause, stop, finish and error back through
 * the onAudio* overrides at the end of the class.
 */
class ProductDetailFragment : PzBaseFragment(R.layout.pz_product_detail_fragment),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {

    /**
     * Holds the argument keys, the analytics list ids and the helpers that take the fragment as an
     * explicit parameter. The audio click helper is written as an extension on the fragment.
     */
    companion object {
        /**
         * newInstance writes the same literal key, and requestObject reads it back through
         * argument(). Both must stay equal, or the view model receives empty seller and product
         * ids.
         */
        private const val DETAIL_REQUEST_OBJECT = "detail_request_object"

        /**
         * Read by the clickMeLiveId lazy. newInstance stores the value under the same literal
         * text, so the two must stay equal.
         */
        private const val KEY_CLIKMELIVE_ID = "clickMeLiveId"
        /**
         * Both the url lazy and urlDelegate read the deeplink under this key. newInstance writes
         * it with this constant.
         */
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
        /**
         * Holds the same text as the query parameter that onViewCreated reads from the deeplink
         * url into isMekan.
         */
        private const val KEY_OFFLINE_STORE = "ismekan"
        /**
         * Same text as the argument key that newInstance writes the offline store id under and
         * that isMekanFromSearchLazy reads back.
         */
        private const val KEY_OFFLINE_STORE_FROM_SEARCH = "isMekanId"

        private const val GRID_SPACE = 5
        private var SPAN_COUNT = 0

        private const val BEST_SELLER_PRODUCTS = "category_bestseller"
        /**
         * Public list id for the user-special-list row. It is shared with code outside this class.
         */
        const val USP_PRODUCTS_ROW = "pdp_userspeciallist"
        /**
         * Same prefix as the fallback list ids that findItemListId builds for widget boxes without
         * their own itemListId.
         */
        private const val REC_PRODUCTS_ROW = "pdp_widgetbox_"
        private const val REC_PRODUCTS_TITLE = "Benzer Ürünler"
        /**
         * Event name that sendClickProduct logs through GoogleFirebaseTagManager when a
         * recommended product is tapped.
         */
        private const val RECOMMENDATION_CLICK_EVENT = "recommendation_click"
        private const val PRODUCT_NAME = "productName"
        private const val SELLER_ID = "sellerID"
        private const val PRODUCT_SELLER_ID = "productSellerID"
        /**
         * Same text as the literal itemListId used by every other-seller analytics model in this
         * class.
         */
        private const val OTHER_SELLER_ROW = "pdp_othersellers"
        /**
         * Same text as the prefix that observePlusAdvantagesEvent matches against property names
         * to find the advantages JSON.
         */
        private const val SLIDER_TAG = "slider"
        /**
         * Same millisecond value as the one setPlusAdvantagesSlider passes literally to
         * startAutoScroll.
         */
        private const val PLUS_SLIDER_SCROLL_INTERVAL = 3000L

        /**
         * setFragmentResult in notifyFavoriteResultToParent uses the same literal request key, so
         * a parent listening under this constant receives each favorite change of the main
         * product.
         */
        const val FAVORITE_REQUEST_KEY = "favorite_request_key"
        /**
         * Bundle key of the FavoriteModel sent to the parent. fromResult reads it back under the
         * same literal.
         */
        const val FAVORITE_RESULT_DATA_KEY = "favorite_result_key"

        /**
         * Returns null until the fragment has both a context and a binding. Its only caller is the
         * firstVariantlistAdapter lazy, which is first read in initializeAdapter after
         * onViewCreated has set binding.
         */
        private fun createFirstVariantTagAdapter(fragment: ProductDetailFragment) =
            if (fragment.context != null && fragment.binding != null) FirstVariantTagAdapter {
                // A tapped first-variant tag reloads the page for that variant's seller and
                // product ids.
                onVariantSelected(fragment, it)
            } else null

        /**
         * Fills the listen card's duration once the player has read the audio's length.
         */
        private suspend fun runAudioSummarySetup(
            binding: PzProductDetailListenAiSummaryLayoutBinding,
            fragment: ProductDetailFragment,
            productVoiceUrl: String,
        ) {
            // Runs in the view lifecycle scope that setAudioPlayer launches. When audioPlayer is
            // null, the duration text is set to null.
            binding.duration.text = fragment.audioPlayer?.getDuration(productVoiceUrl)
        }

        /**
         * After playback has finished, a tap plays the summary again from the start.
         */
        private fun onAudioFinishedClick(fragment: ProductDetailFragment, view: View) {
            fragment.audioPlayer?.restartAudio()
        }

        /**
         * Shared by the first-variant tag adapter. It reuses getProductDetail, so the new
         * variant's response arrives through productDetailEvent like the first load.
         */
        private fun onVariantSelected(
            fragment: ProductDetailFragment,
            model: VariantUIModel,
        ) {
            fragment.viewModel.getProductDetail(
                model.sellerId,
                model.productId
            )
        }

        /**
         * Appended as the Type query value of the best-selling deeplink in
         * setBestSellingProductSubtitle.
         */
        private const val BEST_SELLER_PRODUCT = 1

        /**
         * Starts playback of the summary and then logs the listen exposure. The log is sent only
         * once a detail response has been stored, and it uses the category data that
         * sendAnalyticsEvents saved on the view model.
         */
        private fun ProductDetailFragment.onAudioPlayerClick(
            audioUrl: String?, button: View
        ) {
            audioPlayer?.playAudio(audioUrl)
            productDetailResponse?.run {
                GoogleFirebaseTagManager.getInstance().logListenProductExposure(
                    displayName,
                    productSellerId,
                    sellerName,
                    brandName,
                    viewModel.categoryData
                )
            }
            // In picture-in-picture mode the social video activity's task is finished, so the
            // audio does not play next to the floating video.
            if (PzDataManager.isInPipMode()) {
                socialNavigation.getWeakReferenceSocialActivity()?.finishAndRemoveTask()
            }
        }

        /**
         * Only the request, deeplink, offline store id and live id go into the arguments bundle.
         * selectItemModel, basketNavControl and isComeFromBasket are plain fields, so they are not
         * part of the saved arguments when the fragment is recreated from state.
         */
        fun newInstance(
            productDetailRequest: ProductDetailRequest,
            deeplink: String? = null,
            offlineStoreID: String? = null,
            selectItemModel: SelectItemModel? = null,
            clickMeLiveId: String? = null,
            basketNavControl: Boolean? = null,
            isComeFromBasket: Boolean? = null
        ): ProductDetailFragment {

            // The literal keys here must stay equal to DETAIL_REQUEST_OBJECT,
            // KEY_OFFLINE_STORE_FROM_SEARCH and KEY_CLIKMELIVE_ID, which the readers use.
            val fragment = ProductDetailFragment().apply {
                arguments = bundleOf(
                    "detail_request_object" to productDetailRequest,
                    KEY_DEEPLINK_URL to deeplink,
                    "isMekanId" to offlineStoreID,
                    "clickMeLiveId" to clickMeLiveId,
                )
            }
            // These three are assigned after construction and before the fragment is attached. The
            // analytics builders, sendSelectItemEvent and showHideTabView read them.
            fragment.selectItemModel = selectItemModel
            fragment.basketNavControl = basketNavControl
            fragment.isComeFromBasket = isComeFromBasket

            return fragment
        }

        /**
         * Lets a parent decode the bundle that notifyFavoriteResultToParent sent. It returns null
         * when the key is missing or the stored value is not a FavoriteModel.
         */
        internal fun fromResult(bundle: Bundle): FavoriteModel? {
            return bundle.getParcelable<Parcelable>(
                "favorite_result_key"
            ) as? FavoriteModel
        }
    }

    private val sellerNavigation: FeatureSellerNavigation by inject()
    private val productListContract: FeatureProductListNavigation by inject()
    private val featureAccountNavigation: FeatureAccountNavigation by inject()
    private val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val socialNavigation: FeatureSocialCommerceNavigation by inject()
    /**
     * The getter reads bannerContractDelegate only at call time, so it does not matter that the
     * delegate is declared further down.
     */
    internal val bannerContract: FeatureBannerContract
        get() = bannerContractDelegate.value

    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, in which case
     * the tab bar calls are skipped. NONE mode assumes main-thread access only.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Resolved through Koin on first access, with the parameters from viewModelDelegate. The
     * arguments therefore have to be in place before the view model is first read.
     */
    internal val viewModel: ProductDetailViewModel by inject { viewModelDelegate() }
    private val insuranceViewModel: InsuranceViewModel by viewModel()
    private val basketNavigation: FeatureBasketNavigation by inject()

    /**
     * Null when the fragment was created without newInstance. viewModelDelegate then passes empty
     * seller and product ids.
     */
    private val requestObject: ProductDetailRequest? by argument(DETAIL_REQUEST_OBJECT)

    /**
     * Deeplink the page was opened from. processNotFoundRedirectUrl compares redirects against it,
     * and onViewCreated reads the ismekan query parameter from it.
     */
    private val url by lazy { arguments?.getString(KEY_DEEPLINK_URL) }
    private val clickMeLiveId by lazy { arguments?.getString(KEY_CLIKMELIVE_ID) }

    /**
     * initSetUI fills this from the sale price currency. If the currency is missing, toString
     * stores the text "null".
     */
    private var currency: String = ""
    /**
     * List price stored by initSetUI and passed to the share analytics in onShareClickListener and
     * onShareIconListener.
     */
    private var listPrice: Double? = 0.0
    private var priceStr: String = ""
    /**
     * Sale price used by the share logs and by the Adjust add-to-cart event. It is only
     * overwritten when a new value exists, so a response without a sale price keeps the previous
     * price.
     */
    private var priceValue: Double? = 0.0
    /**
     * These three fields hold the other seller's offer from the tap until the basket answers.
     * handleOtherSellerBasketAddition then copies them into priceStr, priceValue and
     * productSellerId.
     */
    private var priceOtherSeller: String = ""
    private var sellerIdOtherSeller: String = ""
    private var productSellerIdFromOther: String = ""
    /**
     * Set by the main product path and by the other-seller path alike. sendAdjustAddToCartEvent
     * reports whichever offer was added last.
     */
    private var productSellerId: String = ""
    private var sellerId: String = ""

    /**
     * Builds category-enriched analytics and either dispatches an event at once or queues it for
     * later, as the callers choose.
     */
    internal val viewModelCategoryHierarchy by  viewModel<GTMCategoryHierarchyViewModel>()
    private val basketItemCountPublisherDelegate = inject<BasketItemCountPublisherContract>()

    /**
     * Publishes the basket item count that observeBasketItemCount shows on the basket icon badge.
     */
    private val basketItemCountPublisher:
            BasketItemCountPublisherContract by basketItemCountPublisherDelegate

    private var localFavoriteProductIdList: List<String>? = emptyList()
    /**
     * Set by setInsuranceDetails only when the product has insurance offers. Otherwise the last
     * value remains.
     */
    private var insuranceInfoUrl: String = ""

    /**
     * Like bannerContract, this reads its delegate lazily at call time.
     */
    private val dispatchers: DispatcherProvider
        get() = dispatchersDelegate.value

    /**
     * Shows the attribute list built by viewModel.convertAttributeList. Stable ids let
     * RecyclerView keep item views across updates.
     */
    private val listAdapter: ProductDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailAdapter()
            .apply { setHasStableIds(true) }
    }

    /**
     * The first callback opens the tapped seller's page. The second puts that seller's offer into
     * the basket through addOtherSellerProductToBasket.
     */
    private val otherSellerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OtherSellersAdapter({ seller, _ -> openSellerDetails(seller) },
            { seller -> addOtherSellerProductToBasket(seller) }).apply { setHasStableIds(true) }
    }

    /**
     * Null when no activity is attached at first read.
     */
    private val variantListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        variantListAdapterDelegate()?.apply { setHasStableIds(true) }
    }

    private val firstVariantlistAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createFirstVariantTagAdapter(this)?.apply { setHasStableIds(true) }
    }

    /**
     * Describes the list or widget the page was opened from. When it is null, recommendation
     * clicks are not reported, and the select_item and add-to-cart analytics carry no list id,
     * list name, index or store ad id.
     */
    internal var selectItemModel: SelectItemModel? = null

    /**
     * The first callback only logs a click when the page itself was opened from a widget. The
     * second opens the product. The third toggles its favorite state through the view model, which
     * answers through favoriteEvent with isRecommendationAdapterProduct set.
     */
    internal val recommendationAdapter by lazy(LazyThreadSafetyMode.NONE) {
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

        }, { data, sourceInfo -> openProductDetails(sourceInfo, data) },
            { position, product, _ -> viewModel.updateFavorite(product, position) })
    }

    /**
     * Tapping an insurance link opens its url. The offers the user ticks are added to the basket
     * request by the add-to-basket button.
     */
    private val insuranceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InsuranceMainAdapter(
            { url -> requireContext().openUrl(url) })
    }

    /**
     * Null when the fragment has no context at first read, and setSuperCoupons then skips setting
     * its items.
     */
    private val superCouponAdapter by lazy(LazyThreadSafetyMode.NONE) {
        createSuperCouponAdapter(context)
    }

    private val plusAdvantagesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PlusAdvantagesAdapter()
    }

    private val remoteControlAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailRemoteControlAdapter()
    }


    /**
     * Shows up to three guide content tags chosen by setContentTagItems. A tapped tag opens its
     * url.
     */
    private val productDetailTagItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailTagItemAdapter() { url ->
            requireContext().openUrl(url)
        }
    }

    private val sellerTagAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SellerTagAdapter()
    }

    private val remoteControlWarningSignsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductDetailRemoteControlWarningSignsAdapter()
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView. Every access goes through ?., so
     * observers, coroutines and callbacks that run after the view is gone change nothing.
     */
    private var binding: PzProductDetailFragmentBinding? = null
    /**
     * The product currently shown. It is set by setupProductDetails and read by the audio, share,
     * favorite, analytics and variant code.
     */
    internal var productDetailResponse: ProductDetailResponse? = null
    /**
     * Expanded state of the remote control (audit information) section, flipped by
     * onRemoteControlToggleClickListener.
     */
    private var isExpanded = false
    /**
     * Null until the first loading signal arrives. The showSkeleton observer does nothing before
     * that, because it needs a stored loading state to combine with.
     */
    private var skeletonLoading: Boolean? = null
    /**
     * Serializes getGTMDataForRecommendations. Each scroll can launch a coroutine on the IO
     * dispatcher, and all of them append to and then replace the same
     * viewModel.gtmEventsBundleItemList.
     */
    private val gtmBundleMutex = Mutex()
    /**
     * Kept so that initializeAdapter can remove the previous listener before adding a new one when
     * a reload rebinds the other-seller list.
     */
    private var otherSellerScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept so that onDestroyView can unregister it.
     */
    private var webViewPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    internal var productNotFoundBottomSheetFragment: BaseBottomSheetImageWithTwoButtons? = null

    /**
     * Non-null while the second-variant sheet is open. showVariantBottomSheet reuses that sheet
     * for new variant data instead of opening another one.
     */
    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null

    /**
     * Set while the insurance sheet is shown. The add-insurance success handler dismisses it
     * through this field.
     */
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    /**
     * Module name sent to the FAQ screen. The FAQ link does nothing while this is null.
     */
    private var insuranceFaqModuleNameForRequest: String? = null
    /**
     * This pair lets the best-selling text's global layout listener remove itself after its first
     * run, and lets onDestroyView remove it if it never ran.
     */
    private var bestSellingCategoryLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var bestSellingCategoryTreeObserver: ViewTreeObserver? = null

    /**
     * When true, the tab bar stays hidden on stop and while the page is hidden.
     */
    private var basketNavControl: Boolean? = null
    /**
     * When true, sendSelectItemEvent sends nothing. navigateToBasket passes the negated value, and
     * null stays null.
     */
    private var isComeFromBasket: Boolean? = null
    /**
     * Offline store id taken from the deeplink's ismekan parameter. The add-to-basket button uses
     * it when there is no clickMeLiveId.
     */
    private var isMekan: String? = null
    private var observeReadyOtherSellers = false
    private var observeReadyRecommendations = false
    /**
     * Decides which path handleBasketCreateSuccess takes. addOtherSellerProductToBasket sets it,
     * and handleOtherSellerBasketAddition clears it.
     */
    private var otherSellerProductAddedBasket = false
    private var priceOtherSellerValue = 0.0

    /**
     * The last advantages list parsed from the plus advantages response.
     */
    private var advantagesList: List<PlusAdvantage>? = null

    /**
     * Replaced on every product load by setAudioPlayer and stopped and cleared in onDestroyView.
     * It is null when the product has no voice url.
     */
    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null


    // The text takes the remaining width only when its last line is ellipsized
    private fun adjustBestSellingCategoryTextWeight() {
        // Called from a one-time global layout listener, after the text has been laid out.
        val textView = binding?.contentProductDetail?.propertiesView?.bestSellingCategoryText ?: return
        // The layout is null before the first layout pass, and then nothing is changed.
        val layout = textView.layout ?: return
        if (layout.lineCount <= 0) return

        // Only the last line is checked, because ellipsizing cuts the text there. A non-zero count
        // means the category name was shortened.
        val hasEllipsis = layout.getEllipsisCount(layout.lineCount - 1) > 0
        val newWeight = if (hasEllipsis) 1f else 0f

        (textView.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
            params.weight = newWeight
            // Writing the params back triggers a new layout. Changing the weight on the existing
            // object alone would not.
            textView.layoutParams = params
        }
    }

    // Content shorter than 150dp lets the web view wrap its height
    internal fun adjustWebViewHeight(webView: WebView) {
        // The threshold is 150 dp converted to pixels. At density 2.0 it is 300 px, so content of
        // 200 makes the view wrap its height, and content of 300 or more leaves the current height
        // as it is.
        val minHeightDp = 150
        val maxHeightExceeded = (minHeightDp * webView.resources.displayMetrics.density).toInt()

        val layoutParams = webView.layoutParams
        if (webView.contentHeight < maxHeightExceeded) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Reassigning the params requests a layout even when the height was not changed.
        webView.layoutParams = layoutParams
    }

    /**
     * Binds every callback to the sheet that is open at the moment, and does nothing when none is
     * open. showVariantBottomSheet calls it after each create or refresh.
     */
    private fun bottomSheetListener() {
        productDetailSecondVariantBottomSheet?.apply {
            // Picking an option inside the sheet loads that option's variants. The answer comes
            // back through productVariantsEvent, and showVariantBottomSheet refreshes this same
            // sheet with initializeScreen.
            variantListener { sellerId, productId ->
                viewModel.fetchProductVariants(sellerId.orEmpty(), productId.orEmpty())
            }
            detailListener { dismissVariantBottomSheet() }
            sellerlistener {
                dismissVariantBottomSheet()
                // Opens the current seller's page. The ids come from the view model, not from the
                // sheet.
                sellerNavigation.start(
                    this@ProductDetailFragment, viewModel.sellerId,
                    viewModel.sellerName, "", true
                )
            }
            // Clearing the field makes the next variants response open a new sheet instead of
            // refreshing a dismissed one.
            dismissListener {
                productDetailSecondVariantBottomSheet = null
            }
            closeListener {
                dismissVariantBottomSheet()
                productDetailSecondVariantBottomSheet = null
            }

            // Applying a variant reloads the page for it and closes the sheet.
            applyVariantListener { sellerId, productId ->
                viewModel.getProductDetail(sellerId.orEmpty(), productId.orEmpty())
                dismissVariantBottomSheet()
            }
        }
    }

    /**
     * Urls that contain any of PzDataManager.validUrls are handled inside the app as deeplinks.
     * Any other url is opened with the context, and nothing happens while the fragment is
     * detached.
     */
    private fun buyBackClickAction(redirectUrl: String) {
        if (redirectUrl.containsAny(PzDataManager.validUrls)) {
            customActivity.navigateDeeplink(Uri.parse(redirectUrl))
        } else {
            context?.let { it.openUrl(redirectUrl) }
        }
    }

    /**
     * The points card is shown only for a non-null response, and its text is rendered from HTML.
     */
    private fun cardPointProduct(data: CardPointsForProductResponse?) {
        val view = binding?.contentProductDetail?.availablePointView?.root
        view?.isVisible = data.isNotNull()
        binding?.contentProductDetail?.availablePointView?.availablePrice?.text = data?.text?.text.fromHtml()
    }
    /**
     * Adds a 70 dp square image for one stamp tag. setupTagVisibilityStates empties the container
     * before processProductTags adds stamps, so a reload does not stack them.
     */
    private fun createAndAddStampView(tag: Tag) {
        val context = binding?.root?.context

        val imageView = ImageView(context)
        // A generated id keeps the dynamically added view from clashing with the ids of the
        // inflated views.
        imageView.id = View.generateViewId()

        val layoutParams = ViewGroup.LayoutParams(getDp(70), getDp(70))
        imageView.layoutParams = layoutParams
        imageView.setPadding(0, 0, 0, 0)

        // Resim URL'sini yükle
        imageView.loadUrl(tag.imageUrl)
        binding?.productDetailStamps?.addView(imageView)
    }


    /**
     * Read through the bannerContract getter.
     */
    private val bannerContractDelegate = inject<FeatureBannerContract>()

    private val bottomNavHandlerDelegate = lazy { activity as? PzTabViewVisibilityHandler }

    private val basketNavigationDelegate = inject<FeatureBasketNavigation>()

    private val clickMeLiveIdDelegate = inject<String>()

    /**
     * Read through the dispatchers getter. The coroutines in this class take their io and main
     * dispatchers from it.
     */
    private val dispatchersDelegate = inject<DispatcherProvider>()

    private val firstVariantlistAdapterDelegate = lazy { createFirstVariantTagAdapter(this) }

    /**
     * Keeps the description web view at full width and wrapped height before each draw. listener()
     * registers it on the web view's tree observer.
     */
    private class WebViewPreDrawListener(
        private val webView: WebView,
        private val fragment: ProductDetailFragment,
    ) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Once the fragment's view is gone, returning false cancels the draw pass instead of
            // touching the detached web view.
            if (fragment.view != null) {
                webView.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                webView.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                return true
            }
            return false
        }
    }

    /**
     * Builds the analytics item for one other-seller offer. The index is made one-based, so
     * position 0 becomes 1. Currency and list id are fixed, and product name, sku, brand and
     * category come from the view model's current product.
     */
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
            itemListName = getString(ResourcesR.string.pz_other_sellers),
            merchantName = model.sellerName,
            itemPlusDiscount = pricingDetails.itemPlusDiscount,
            plusProduct = pricingDetails.isPlusProduct,
            categories = viewModel.categoryId
        )
    }

    /**
     * Builds a select_item event. It first makes the product item, then wraps it as the only
     * element of the event's items together with the source list data from selectItemModel.
     */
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
                // When the page was opened from a list whose id starts with pet_widgetbox, the
                // campaign price is left out of the item.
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
            engineIds = convertPriceStringToDouble(product.deliveryOptions?.cargoPriceText?.text),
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
            // The outer model is the event and the inner one its single item. sendSelectItemEvent
            // relies on this when it replaces items[0] with an enriched copy.
            GTMModel(
                action = "select_item",
                screen = "marketplace",
                listingId = selectItemModel?.listingId,
                itemListId = selectItemModel?.itemListId,
                itemListName = selectItemModel?.itemListName,
                items = arrayListOf(it),
                listStoreAdId = selectItemModel?.storeAdId,
                categoryData = gtmData
            )
        }
    }

    /**
     * Builds the flat view_item model at index 0. It carries both sale and regular prices and
     * attaches the category hierarchy passed in.
     */
    private fun createViewItemGtmModel(
        product: ProductDetailResponse,
        gtmData: PZGTMCategoryHierarchyResponse,
    ): GTMModel {
        val prices = product.getProductDetailPricingDetails()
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
            engineIds = convertPriceStringToDouble(product.deliveryOptions?.cargoPriceText?.text),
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
            categoryData = gtmData
        )
    }

    /**
     * The listener keeps a reference to this fragment, so it can tell when the view is gone.
     */
    private fun createWebViewPreDrawListener(
        webView: WebView,
    ): ViewTreeObserver.OnPreDrawListener = WebViewPreDrawListener(webView, this)

    /**
     * Builds the analytics item for one recommended product. The list id is looked up for this
     * single product through findItemListId, and the index is one-based (position 4 becomes 5) or
     * null when the product has no position.
     */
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

    /**
     * Dismisses the sheet and forgets it, so the next variants response opens a new one.
     */
    private fun dismissVariantBottomSheet() {
        productDetailSecondVariantBottomSheet?.dismiss()
        productDetailSecondVariantBottomSheet = null
    }

    // Widget boxes without an own list id are numbered by their order among such boxes.
    internal fun findItemListId(products: List<ProductModel>): String {
        // Example with rows [A (no id), B (id "x"), C (no id)]. A product in C finds nullNumber 2
        // and gives pdp_widgetbox_2. A product in B gives "x". A product in no row counts 2
        // id-less rows and gives pdp_widgetbox_3.
        var nullNumber = 0
        for (recommendation in viewModel.recommendationList) {
            if (recommendation.itemListId.isNullOrEmpty()) {
                nullNumber++
            }
            // containsAll means every product passed in must be in the row. An empty list matches
            // the first row whose productList is not null.
            if (recommendation.productList?.containsAll(products) == true) {
                return recommendation.itemListId ?: "pdp_widgetbox_$nullNumber"
            }
        }
        return "pdp_widgetbox_${(nullNumber + 1)}"
    }

    /**
     * Bold, size 14 span of the first brand style's subText with a trailing space. When no style
     * exists it is a single space. requireContext throws if the fragment is detached.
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
                bold = true,
                size = 14
            )
        )
    }

    /**
     * Same as getBrandNameAsBold for the category text. onCategoryFilterClickListener also uses
     * its plain text as a screen title.
     */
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
                bold = true,
                size = 14
            )
        )
    }

    /**
     * A non-blank security description url is fetched on the IO dispatcher. With no url, the
     * localized "seller has not entered info" text is returned without any network call.
     */
    private suspend fun getWarningDescriptionText(data: ProductDetailResponse?): String {
        val securityDescriptionUrl = data?.productCommercialDetails?.securityDescriptionUrl
        return if (securityDescriptionUrl != null && securityDescriptionUrl.isNotBlank()) {
            withContext(dispatchers.io) { loadWarningDescription(securityDescriptionUrl) }
        } else {
            // The seller gave no description URL, so show the localized fallback text
            appTextKeys.SELLER_HAS_NOT_ENTER_INFO.getLocaleText(
                str(R.string.pz_product_sales_info_enter)
            )
        }
    }

    /**
     * Runs on the IO dispatcher. Any exception thrown by the fetch is replaced with the same
     * localized fallback text.
     */
    private fun loadWarningDescription(url: String): String =
        runCatching { url.getStringFromUrl() }.getOrElse {
            getLocaleText(
                appTextKeys.SELLER_HAS_NOT_ENTER_INFO,
                str(R.string.pz_product_sales_info_enter)
            )
        }

    /**
     * Builds "<more> <brand> <category> " from the localized MORE text and the two bold spans.
     * Each part ends with a space.
     */
    private fun getRecommendCategoryTitle(): Spannable {
        val moreText = SpannableString.valueOf(
            PzDataManager.pazaramaAppTextKeys.MORE.getStringFromLocale(
                null, R.string::class.java, "pz_more", null
            ) + " "
        )
        return SpannableStringBuilder().append(moreText).append(getBrandNameAsBold())
            .append(getCategoryNameAsBold())
    }

    /**
     * A new listener is created for the current seller list each time. The RecyclerView's own
     * horizontal scrolling reaches onScrollStateChanged through the listener added in
     * initializeAdapter.
     */
    private fun gtmScrollListener(data: List<OtherSellersUIModel>) = object : RecyclerView.OnScrollListener() {
        // Reports the other seller that has just come fully into view once scrolling stops
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only a settled list is reported, so one swipe gives one event instead of one per
            // frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // findLastCompletelyVisibleItemPosition returns -1 when no item is fully visible, and
            // getOrNull then gives null, so nothing is sent.
            data.getOrNull(layoutManager.findLastCompletelyVisibleItemPosition())?.let {
                getGTMDataForOtherSellers(it)
            }
        }
    }

    /**
     * Reports, once each, the products of one recommendation row that are fully in view when the
     * page scrolls, listed under the row's title.
     */
    private fun RecommendationAdapter.gtmScrollListener(title: String, data: List<ProductModel>) =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                val last = layoutManager.findLastCompletelyVisibleItemPosition()
                // -1 means no item is fully in view. last below first guards against an
                // inconsistent pair from the layout manager.
                if (first < 0 || last < first) return
                // The end index is exclusive, so last + 1 includes the last fully visible item.
                // For positions 0 to 2 the items are 0, 1 and 2.
                val newlySeen = data.safeSubList(first, last + 1).filter {
                    // The key is product id plus productSellerId. put returns the previous value,
                    // so an item passes the filter only the first time it is marked seen. If item
                    // 1 was seen earlier, only 0 and 2 are reported.
                    PzDataManager.seenItems.put("${it.id}${it.productSellerId}", true) != true
                }
                // Copied into a new ArrayList, so the event does not hold the filtered view of
                // data.
                if (newlySeen.isNotEmpty()) getGTMDataForRecommendations(title, ArrayList(newlySeen))
            }
        }

    /**
     * Only tags with view type 2 fill the cargo time label. setupCampaignBadges hides that label
     * before the tags are processed, so a product without such a tag shows none.
     */
    private fun handleBadges(tag: Tag) {
        if (tag.viewType == 2) {
            binding?.contentProductDetail?.propertiesView?.cargoTime?.apply {
                visibility = View.VISIBLE
                text = tag.text
                // A missing size gives 0, and a missing colour falls back to #00000000, which is
                // fully transparent.
                textSize = (tag.textSize?.toFloat() ?: 0f).toFloat()
                background = tag.createGradientDrawable(4f)
                setTextColor(Color.parseColor("${tag.textColor ?: "#00000000"}"))
            }
        }
    }

    /**
     * The flag set by addOtherSellerProductToBasket picks the path. Both paths set priceValue and
     * productSellerId before sendAdjustAddToCartEvent reads them, so this order must be kept.
     */
    private fun handleBasketCreateSuccess(response: Resource.Success<PazaramaResponse<OrderProduct>?>) {

        if (otherSellerProductAddedBasket) {
            handleOtherSellerBasketAddition()
        } else {
            handleMainProductBasketAddition(response)
        }
        showBasketSuccessNotification()
        sendAdjustAddToCartEvent()
    }

    /**
     * The view model flags whether the favorite change came from a recommendation card or from the
     * page's own product.
     */
    private fun handleFavoriteSuccess(favoriteData: FavoriteModel) {
        if (favoriteData.isRecommendationAdapterProduct == true) {
            handleRecommendationFavoriteUpdate(favoriteData)
        } else {
            handleMainProductFavoriteUpdate(favoriteData)
        }
    }

    /**
     * Runs on the IO dispatcher in the view lifecycle scope. With the database ready, the enriched
     * item is dispatched, and nothing is sent when enrichment returns null. Otherwise the plain
     * item is queued.
     */
    internal fun getGTMDataForOtherSellers(otherSeller: OtherSellersUIModel) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {

            val gtmModel = createOtherSellerGtmModel(otherSeller)
            val itemListName = getString(ResourcesR.string.pz_other_sellers)

            val gtmEvent = GTMModel(
                event = "view_item_list",
                itemListName = itemListName,
                items = arrayListOf(),
                channelType = "marketplace",
                itemListId = "pdp_othersellers"
            )

            // items is created empty above, so the event always carries exactly one seller item.
            if (RoomManager.isPzAppDatabaseReady) {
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

    /**
     * Collects the newly seen products of one row into the shared bundle under the mutex and sends
     * them as one view_item_list event.
     */
    private fun getGTMDataForRecommendations(itemListName: String, productModels: ArrayList<ProductModel>) {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            gtmBundleMutex.withLock {
            // The list id is looked up for the whole batch. The batch comes from one row, so
            // containsAll finds that row.
            val itemListId = findItemListId(productModels)
            for (productModel in productModels) {
                val gtmModel = createRecommendationGtmModel(itemListName, productModel, itemListId)

                if (RoomManager.isPzAppDatabaseReady) {
                    viewModelCategoryHierarchy.enrichWithHierarchy(gtmModel)?.let {
                        viewModel.gtmEventsBundleItemList.add(it)
                    }
                } else {
                    viewModel.gtmEventsBundleItemList.add(gtmModel)
                }
            }

            // items references the bundle list itself. The reassignments below replace the view
            // model's field with a new list, so the event keeps the items it was sent with.
            val gtmEvent = GTMModel(
                event = "view_item_list",
                channelType = "marketplace",
                itemListId = itemListId,
                itemListName = "Benzer \u00dcr\u00fcnler",
                items = viewModel.gtmEventsBundleItemList
            )

            // Without the database, the raw items are queued even when the bundle is empty, and
            // the bundle is reset.
            if (!RoomManager.isPzAppDatabaseReady) {
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, gtmEvent)
                viewModel.gtmEventsBundleItemList = arrayListOf()
            } else if (viewModel.gtmEventsBundleItemList.isNotEmpty()) {
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.PRODUCT_VIEWED_EVENT, gtmEvent)
                viewModel.gtmEventsBundleItemList = arrayListOf()
            }
            }
        }
    }

    /**
     * A non-blank redirect url on the response wins over rendering. Otherwise setupProductDetails
     * must run first, because updateUIComponents reads the productDetailResponse it stores.
     */
    private fun handleProductDetailSuccessResponse(response: Resource.Success<PazaramaResponse<ProductDetailResponse>>) {
        val productData = response.data.data
        val hasPageNotFoundError = shouldRedirectForPageNotFound(productData)
        if (hasPageNotFoundError) {
            processNotFoundRedirectUrl(productData?.pageNotFoundInfo?.redirectUrl.orEmpty())
            return
        }
        setupProductDetails(productData)
        updateUIComponents(productData)
    }

    /**
     * Called for every detail and variants emission. It blocks clicks and focus on the root and
     * the variant tag list while a request is pending.
     */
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
        // Skeleton visibility depends on both the latest isLoading value and the latest
        // showSkeleton value. The single observer reads the stored isLoading.
        skeletonLoading = isLoading
        handleSkeleton(isLoading, viewModel.showSkeleton.value)
    }

    /**
     * The skeleton shows only when loading and showSkeleton are both true. Its views are rebuilt
     * on each show, and the share icon is hidden meanwhile.
     */
    private fun handleSkeleton(isLoading: Boolean,showSkeleton: Boolean?) {
        val skeletonView = binding?.skeletonView
        if (isLoading && showSkeleton.orFalse()) {
            val skeletonModel = getSkeletonModel(SkeletonType.PRODUCT_DETAIL, requireContext())
            skeletonModel?.let {
                skeletonView?.createSkeletonViews(it)
            }
            binding?.shareIcon?.hide()
            skeletonView?.show()
        } else {
            binding?.shareIcon?.show()
            skeletonView?.hide()
            skeletonView?.hideSkeleton()
        }
    }

    /**
     * Updates the heart, stores the new state on the view model and refreshes the icons. An Adjust
     * event is sent only for an add, the analytics wishlist event for both directions, and the
     * parent is told last.
     */
    private fun handleMainProductFavoriteUpdate(favoriteData: FavoriteModel) {
        updateFavoriteStatus(favoriteData.isFavorite)
        viewModel.isFavorite = favoriteData.isFavorite

        if (favoriteData.isFavorite) {
            sendAdjustWishlistEvent()
        }

        updateFavoriteIcons(favoriteData.isFavorite)
        sendProductWishlistAnalytics(favoriteData.isFavorite)
        notifyFavoriteResultToParent(favoriteData)
    }

    /**
     * The same product can appear in several rows, so every matching model is updated by id. Only
     * the row at recommendationProductPosition is refreshed afterwards.
     */
    private fun handleRecommendationFavoriteUpdate(favoriteData: FavoriteModel) {
        val currentList = recommendationAdapter.currentList

        currentList.forEach { component ->
            component.productList?.forEachIndexed { index: Int, productModel: ProductModel ->
                run {
                    if (productModel.id == favoriteData.selectedItem.id) {
                        updateRecommendationProductFavorite(productModel, favoriteData, index, component)
                    }
                }
            }
        }

        favoriteData.recommendationProductPosition?.let { position ->
            recommendationAdapter.notifySubAdapterItemChanged(position)
        }
    }

    private fun handleMainProductBasketAddition(response: Resource.Success<PazaramaResponse<OrderProduct>?>) {
        // priceValue is the number used by the Adjust event.
        priceStr = productDetailResponse?.prices?.salePrice.toString()
        // The previous value is kept when the sale price has no value
        productDetailResponse?.prices?.salePrice?.value?.toDouble()?.let { priceValue = it }
        // Points the Adjust event at the main product's offer, in case an earlier other-seller add
        // changed it.
        productSellerId = productDetailResponse?.productSellerId.toString()

        viewModel.productData?.let { productData ->
            val pricingDetails = productData.getProductDetailPricingDetails()
            // Index 0 marks the page's own product. The list id and name come from the list the
            // page was opened from.
            sendAddToCartEvent(
                sellerId = productData.sellerId,
                sellerName = productData.sellerName,
                productSellerId = productData.productSellerId,
                price = pricingDetails.salePrice,
                listPrice = pricingDetails.listPrice,
                campaignPrice = pricingDetails.campaignPrice,
                cargoPriceText = productData.deliveryOptions?.cargoPriceText?.text,
                index = 0,
                itemListId = selectItemModel?.itemListId,
                itemListName = selectItemModel?.itemListName,
                value = pricingDetails.value,
                discount = pricingDetails.discount,
                itemPlusDiscount = pricingDetails.itemPlusDiscount,
                regularValue = pricingDetails.regularValue
            )
        }

        val basketData = response.data?.data

        // The insurance sheet is offered only when the basket response lists insurance details for
        // the added item.
        if (basketData?.insuranceDetails.isNotNullOrEmpty()) {
            // Saved before the sheet opens, because buildInsuranceRequest copies it into every
            // selected insurance.
            viewModel.parentItemId = basketData?.product?.parentItemId
           showInsuranceBottomSheet(basketData)
        }
    }

    private fun openSellerDetails(seller: OtherSellersUIModel) {
        sellerNavigation.start(this, seller.sellerId, seller.sellerName, "", true)
    }

    /** The recommendation rows were asked for with an A/B group code from the remote config. */
    private fun isBucketAbEnabled() = !viewModel.recommendationAbGroupCode.isNullOrEmpty()

    /**
     * Reports a tapped recommendation product: the row it sat in (widget and list id, position),
     * the A/B state, the widget data of the list this page itself was opened from
     * (selectItemModel) and the page's recommendation component. Empty values are left out.
     */
    private fun sendClickProduct(
        product: ProductModel, widgetId: String?, itemListId: String?, index: Int, isBucketAbEnabled: Boolean,
        token: String?, widgetMaxImpr: String?, vertical: String?, horizontalName: String?, style: String?,
        screenName: String?, platform: String?, segment: String?, tooltip: String?, widgetComponent: String,
    ) {
        // Example: with widgetId null and index 0, widget_id is dropped, index becomes "0", and
        // ab_bucket "false" is kept because it is not empty. The final mapValues only turns the
        // remaining String? values into String.
        val params = mapOf(
            "product_id" to product.id, "widget_id" to widgetId, "item_list_id" to itemListId,
            "index" to index.toString(), "ab_bucket" to isBucketAbEnabled.toString(), "token" to token,
            "widget_max_impr" to widgetMaxImpr, "vertical" to vertical, "horizontal_name" to horizontalName,
            "style" to style, "screen_name" to screenName, "platform" to platform, "segment" to segment,
            "tooltip" to tooltip, "widget_component" to widgetComponent,
        ).filterValues { !it.isNullOrEmpty() }.mapValues { it.value.orEmpty() }
        GoogleFirebaseTagManager.getInstance().logCustomEvent(RECOMMENDATION_CLICK_EVENT, params)
    }

    /** Opens a recommended product, telling the next page which list it was picked from. */
    private fun openProductDetails(sourceInfo: SelectItemModel, product: ProductModel) {
        productDetailRouteContract.launchFromFragment(
            from = this,
            sellerId = product.sellerId,
            productId = product.id,
            selectItemModel = sourceInfo
        )
    }

    private fun addOtherSellerProductToBasket(seller: OtherSellersUIModel) {
        // handleOtherSellerBasketAddition reads these once the basket answers.
        viewModel.otherSellersUiModel = seller
        // A missing sale price stores the text "null" here and 0.0 as the numeric value.
        priceOtherSeller = seller.salePrice?.valueString.toString()
        priceOtherSellerValue = seller.salePrice?.value ?: 0.0
        sellerIdOtherSeller = seller.sellerId
        productSellerIdFromOther = seller.productSellerId.orEmpty()
        otherSellerProductAddedBasket = true
        // The basket request names the chosen seller. The answer comes through createBasketEvent
        // with otherSellerProductAddedBasket set.
        viewModel.createBasket(selectedSellerId = seller.sellerId)
    }

    /**
     * Copies the offer staged by addOtherSellerProductToBasket into the shared price fields, so
     * the Adjust event that follows reports this seller's price and id.
     */
    private fun handleOtherSellerBasketAddition() {
        priceStr = priceOtherSeller
        priceValue = priceOtherSellerValue
        productSellerId = productSellerIdFromOther

        viewModel.otherSellersUiModel?.let { sellerModel ->
            val pricingDetails = sellerModel.getOtherSellerPricingDetails()
            // Index is one-based within the other-sellers list. List id and name are the fixed
            // other-sellers values, not the source list of the page.
            sendAddToCartEvent(
                sellerId = sellerModel.sellerId,
                sellerName = sellerModel.sellerName,
                productSellerId = sellerModel.productSellerId,
                price = pricingDetails.salePrice,
                listPrice = pricingDetails.listPrice,
                campaignPrice = pricingDetails.campaignPrice,
                cargoPriceText = sellerModel.cargoPriceText?.text,
                index = sellerModel.position + 1,
                itemListId = "pdp_othersellers",
                itemListName = getString(ResourcesR.string.pz_other_sellers),
                value = pricingDetails.value,
                discount = pricingDetails.discount,
                itemPlusDiscount = pricingDetails.itemPlusDiscount,
                regularValue = pricingDetails.regularValue
            )
        }

        // Cleared so that the next basket success from the main button goes down the main product
        // path.
        otherSellerProductAddedBasket = false
    }

    private fun handleFollowToWinResponse(
        followToWinResponse: FollowSellerToWinResponse?,
        selectedCoupon: Coupons?
    ) {
        // A null response shows nothing.
        if (followToWinResponse.isNull()) return

        // Success shows "<discount amount> <info text>" with a celebration icon and the amount in
        // bold. Failure shows the warning message with an info icon and no bold part.
        val (description, image, buttonText) = if ((followToWinResponse?.isSuccess).orFalse()) {
            Triple(
                "${selectedCoupon?.discountAmount} ${followToWinResponse?.infoText}",
                R.drawable.pz_ic_celebration,
                selectedCoupon?.discountAmount
            )
        } else {
            Triple(
                followToWinResponse?.warningMessage,
                ResourcesR.drawable.pz_ic_info_reverse,
                null
            )
        }

        // Injected at first use on each call, not once for the fragment.
        val contract: FeatureSharedPlatformContract by inject()
        // A single close button. Both button actions are empty, so closing only dismisses the
        // sheet.
        contract.showTwoButtonWithImageBottomSheetFragment(
            this@ProductDetailFragment,
            title = followToWinResponse?.title.orEmpty(),
            subTitle = description,
            subTitleBoldPart = buttonText,
            iconResId = image,
            positiveButtonText = getLocaleText(appTextKeys.CLOSE, str(ResourcesR.string.pz_btn_close)),
            buttonCount = 1,
            marginOfButtonTop = 28,
            titleTextSize = 20,
            subTitleTextSize = 14,
            onPositiveButtonAction = {},
            onNegativeButtonAction = {})
    }

    /**
     * View type 4 becomes the legislative stamp. Types accepted by isLessThan(2) become image
     * stamps, and every other type is ignored.
     */
    private fun handleStamps(tag: Tag) {
        when (tag.viewType) {
            4 -> setLegislativeProductStamp(tag)
            else -> {
                if (tag.viewType.isLessThan(2)) {
                    createAndAddStampView(tag)
                }
            }
        }
    }

    /**
     * View type 3 fills the info block, 7 the best-selling card and types below 2 the subtitle.
     * Other types are ignored.
     */
    private fun handleSubtitles(tag: Tag) {
        when (tag.viewType) {
            3 -> setupHasoInfo(tag)
            7 -> setBestSellingProductSubtitle(tag)
            else -> if (tag.viewType.isLessThan(2)) setupProductSubtitle(tag)
        }
    }

    /**
     * Order matters here. setupCampaignBadges hides cargo time before handleBadges can show it
     * again, and setupTagVisibilityStates empties the stamps container before stamp views are
     * added.
     */
    private fun handleStampSubtitleBadge(productTag: ArrayList<Tag>) {
        setupCampaignBadges(productTag)
        setupTagVisibilityStates(productTag)
        processProductTags(productTag)

        // Tags with view type 6 go to the buy-back views
        val buyBackViews = productTag.filter { it.viewType == 6 }
        setBuyBackViews(buyBackViews)
        setContentTagItems(productTag)
    }

    private fun initRateCountViews(data: RateReviewProductRateProductIdResponse) {
        // The rating box shows only when the response has at least one rate.
        binding?.contentProductDetail?.sellerDetailRateReview?.constraintLayoutContainer?.visibility = if (data.rates?.size isGreaterThan 0) View.VISIBLE else View.GONE
        // Placeholder title. It is overwritten below whenever totalCommentCount is present.
        binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)
        data.rateAverage?.let {
            val rate = it.toDouble()
            // The same average is written to the review box and to the summary under the product
            // name.
            binding?.contentProductDetail?.sellerDetailRateReview?.ratingBarProduct?.rating = rate.toFloat()
            binding?.contentProductDetail?.sellerDetailRateReview?.pointLabelProduct?.text = rate.toString()
            binding?.contentProductDetail?.propertiesView?.ratingBar?.rating = rate.toFloat()
            binding?.contentProductDetail?.propertiesView?.pointLabel?.text = rate.toString()
        }
        data.totalCount?.let { rateTotalCount ->
            val totalCount = rateTotalCount.toInt()
            // Example: totalCount 12 gives "12 <evaluation>". The summary row is hidden when the
            // count is 0.
            binding?.contentProductDetail?.propertiesView?.textViewCommentCount?.text = "${totalCount} ${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)}"
            binding?.contentProductDetail?.propertiesView?.ratingAndCommendLayout?.visibility = if (totalCount.isNotNull() && totalCount isGreaterThan 0) View.VISIBLE else View.GONE
        }

        data.totalCommentCount?.let { totalCommentCount ->
            val commentCount = totalCommentCount.toInt()
            // Example: 5 comments gives "<see all reviews> (5)".
            binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.text = "${
                getStringFromLocale(PzDataManager.pazaramaAppTextKeys.SEE_ALL_REVIEWS, null, R.string::class.java, "pz_see_all_reviews", null)
            } (${commentCount})"

            var countText =
                if (data.totalCount.isNotNull()) {
                    "${data.totalCount} ${getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)}"
                } else {
                    ""
                }
            // With totalCount 12 and 5 comments the text reads "12 <evaluation> | 5 <comment>".
            // With 0 comments only the first part remains.
            if (data.totalCommentCount isGreaterThan 0) {
                countText = "$countText | ${data.totalCommentCount} ${getStringFromLocale(
                    PzDataManager.pazaramaAppTextKeys.COMMENT, null, R.string::class.java, "pz_comment", null)}"
            }

            binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = countText
        } ?: run {
            // Without a comment count, both labels fall back to their plain localized titles.
            binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.SEE_ALL_REVIEWS, null, R.string::class.java, "pz_see_all_reviews", null)
            binding?.contentProductDetail?.sellerDetailRateReview?.commentCountText?.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.EVALUATION, null, R.string::class.java, "pz_rate_and_review_rate", null)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRateReview(data: ProductDetailResponse?, commentsList: ProductCommentsListStyle?) {
        binding?.contentProductDetail?.sellerDetailRateReview?.apply {
            // The box shows only when the comment list reports itself non-empty.
            constraintLayoutContainer.visibility = if (commentsList?.isCommentsListEmpty?.not().orFalse()) View.VISIBLE else View.GONE
            textViewSeaAll.visibility = View.VISIBLE
            pzProductDetailRateReviews.text = getStringFromLocale(PzDataManager.pazaramaAppTextKeys.PRODUCT_REVIEWS, null, R.string::class.java, "pz_product_reviews", null)
            pzProductDetailPreviewComments.layoutManager = LinearLayoutManager(context)
            // A new adapter is built for each response. A null list leaves the RecyclerView
            // without an adapter.
            pzProductDetailPreviewComments.adapter = commentsList?.let {
                // Tapping a commenter opens that seller's page. Tapping a photo opens the photo
                // carousel at that index through the activity's fragment manager.
                ProductDetailPreviewCommentsAdapter(commentsList, { commentSellerId, commentSellerName ->
                    sellerNavigation.start(this@ProductDetailFragment, commentSellerId, commentSellerName, "", true)
                }, { urlList, index ->
                    activity?.supportFragmentManager?.let { fragmentManager ->
                        ProductDetailCommentCarouselPhotoView.newInstance(urlList, index.toInt()).show(
                            fragmentManager,
                            "product_comment_dialog"
                        )
                    }
                })
            }
            // The header shows the product's name and first image.
            data?.also { productDetail ->
                textViewSellerName.text = productDetail.name
                imageViewItemSeller.loadUrl(imageUrl = productDetail.images?.firstOrNull()?.imageUrl, placeHolder = ResourcesR.drawable.pz_home_broken_image)
            }
        }
    }

    /**
     * Fades the list in and hands the rows to the adapter.
     */
    private fun initRecommendation(data: List<RecommendationResponse>?) {
        binding?.contentProductDetail?.recommendationList?.let {
            it.fadeIn()
            it.adapter = recommendationAdapter
            recommendationAdapter.updateList(data)
        }
    }

    /**
     * On each vertical scroll of the page, the visible horizontal lists are fed to their analytics
     * listeners by calling onScrolled directly, because page scrolling does not move those lists.
     */
    private fun initScrollListener() {
        binding?.contentProductDetail?.scrollable?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding?.contentProductDetail?.otherSellerList
                ?.takeIf { isViewVisible(it) }
                ?.let { recyclerView ->
                    gtmScrollListener(data = otherSellerAdapter.currentList)
                        .onScrolled(recyclerView, 0, scrollY)
                }

            binding?.contentProductDetail?.recommendationList?.takeIf { isViewVisible(it) }
                ?.let { recyclerView ->
                    for (i in 0 until recommendationAdapter.itemCount) {
                        // Only rows whose view holder is currently bound are reported.
                        // findViewHolderForAdapterPosition returns null for the others.
                        val holder = recyclerView.findViewHolderForAdapterPosition(i) as? RecommendationAdapter.RecommendationViewHolder
                        val data = recommendationAdapter.currentList[i]
                        val productList = data.productList
                        val title = data.title
                        // A new listener is created on every scroll. The seen-items map in
                        // PzDataManager keeps products from being reported twice.
                        holder?.binding?.productList?.let { productRecyclerView ->
                            recommendationAdapter.gtmScrollListener(
                                title = title.orEmpty(),
                                data = productList.orEmpty()
                            )
                                .onScrolled(productRecyclerView, 0, scrollY)
                        }
                    }
                }
        }
    }

    private fun initSellerRateReview(
        data: ProductDetailResponse?,
        sellerCommentsList: SellerCommentsListStyle,
    ) {
        // An empty list returns without touching the layout, so the section keeps its inflated
        // visibility.
        if (sellerCommentsList.isCommentsListEmpty) {
            return
        }
        binding?.contentProductDetail?.sellerCommentRateReview?.let { view ->
            view.sellerCommentLayout.isVisible = true
            // See all is shown when there is at least one seller comment.
            view.seeAll.isVisible = (sellerCommentsList.sellerComments?.size ?: 0) >= 1
            val manager = PzDataManager
            manager.pazaramaAppTextKeys
            view.title.text = getStringFromLocale(
                "SELLER_REVIEWS",
                null,
                R.string::class.java,
                "pz_seller_reviews",
                arrayOf<Any?>(null),
            )
            // Reads as "<all> <total>" from the first comment's totalCount, and is null when there
            // are no comments.
            view.seeAllTitle.text = sellerCommentsList.sellerComments?.firstOrNull()?.totalCount?.let {
                manager.pazaramaAppTextKeys
                getStringFromLocale(
                    "ALL_UPPER_CASE",
                    null,
                    R.string::class.java,
                    "pz_home_see_all",
                    arrayOf<Any?>(null),
                ) + " " + it
            }
            view.pzSellerRateList.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val navigation: FeatureRateAndReviewNavigation by inject()
            // Tapping a commenter's seller name opens all comments for that seller, with the
            // product's id, group code, first image, brand and name.
            view.pzSellerRateList.adapter =
                ProductDetailPreviewSellerRateAdapter(
                    commentList = sellerCommentsList,
                    onSellerNameClickListener = { commentSellerId, commentSellerName ->
                        navigation.launchSellerAllComment(
                            this@ProductDetailFragment,
                            data?.productId,
                            commentSellerId,
                            commentSellerName,
                            data?.royalGroupCode,
                            data?.images?.firstOrNull()?.imageUrl,
                            data?.brandName,
                            data?.displayName,
                        )
                    },
                )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initSetUI(data: ProductDetailResponse?) {
        // The price fields stored here are read later by the share handlers and the Adjust events.
        // Missing values become the text "null", and priceValue keeps its previous number.
        priceStr = data?.prices?.salePrice?.valueString.toString()
        data?.prices?.salePrice?.value?.let { priceValue = it.toDouble() }
        productSellerId = data?.productSellerId.toString()
        listPrice = data?.prices?.listPrice?.value
        currency = data?.prices?.salePrice?.currency.toString()
        // Fills the page's sections in this order. Several of them launch coroutines that finish
        // later.
        setProductInfo(data)
        setSellerRatingInfo(data)
        setStockViews(data)
        setProductDescriptionVisibility(data)
        setSeeMoreCategoriesView()
        setSecondVariantCardView(data)
        setInsuranceDetails(data)
        setLegislativeProductText(data)
        setPaymentOptionsViewVisibility()
    }

    /**
     * Binds the lists that depend on the product. It runs again on every reload, for example after
     * a variant switch.
     */
    private fun initializeAdapter(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.productInformation?.featureList?.let {
            it.adapter = listAdapter
            listAdapter.setItems(viewModel.convertAttributeList(data))
        }
        // Reshapes the stored detail into the variant response model, so the variant tag mapper
        // shared with the product list can be reused.
        val productVariantResponse = ProductVariantResponse(
            productDetailResponse?.displayName.orEmpty(),
            Image(productDetailResponse?.images?.firstOrNull()?.imageUrl.orEmpty()),
            null,
            productDetailResponse?.firstVariantGroup,
            productDetailResponse?.secondVariantGroup,
            productDetailResponse?.prices?.listPrice,
            productDetailResponse?.prices?.salePrice,
            productDetailResponse?.prices?.plusPrice,
        )
        // Null until the fragment has both context and binding, in which case the list stays
        // empty.
        firstVariantlistAdapter?.submitList(
            productVariantResponse.toProductFirstVariantTagListAsVariantUIModel(),
        )

        binding?.contentProductDetail?.propertiesView?.propertiesList?.let {
            it.adapter = firstVariantlistAdapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
        }
        updateFirstSelectedVariantView()
        binding?.contentProductDetail?.otherSellerList?.let { recyclerView ->
            recyclerView.adapter = otherSellerAdapter
            viewModel.convertSellerList(data).let { list ->
                otherSellerAdapter.setItems(list)
                // The previous listener is removed first, so reloads do not stack listeners that
                // would each report the same seller.
                otherSellerScrollListener?.let { recyclerView.removeOnScrollListener(it) }
                otherSellerScrollListener = gtmScrollListener(list.orEmpty()).also { recyclerView.addOnScrollListener(it) }
            }
        }
        // A missing seller id is stored as the text "null".
        sellerId = data?.sellerId.toString()
        val list = data?.images ?: emptyList()
        initializeCarousel(list)
        binding?.contentProductDetail?.productInformation?.remoteControlRv?.let {
            it.adapter = remoteControlAdapter
            val list = data?.productCommercialDetails?.commercialInfoList
            remoteControlAdapter.setItems(
                list,
                batchInfoItem = data?.productCommercialDetails?.productBatchInfo,
            )
        }
        binding?.contentProductDetail?.propertiesView?.sellerTagsRv?.let { recyclerView ->
            recyclerView.adapter = sellerTagAdapter
            // The verified seller tag is shown as an icon elsewhere. The remaining tags go here,
            // and the list is hidden when there are none.
            val tagList = data?.filterTagsExceptVerifiedSellerTag()
            recyclerView.isVisible = tagList.isNotNullOrEmpty()
            sellerTagAdapter.submitList(tagList)
        }
        binding?.contentProductDetail?.productInformation?.remoteControlWarningSignsRv?.also {
            it.adapter = remoteControlWarningSignsAdapter
            remoteControlWarningSignsAdapter.setItems(data?.productCommercialDetails?.securityDescriptionList)
        }

    }

    /**
     * Sets up the image pager. With more than one image the list is wrapped so swiping can go
     * round without end. One image or none is shown as is, with no page indicators.
     */
    private fun initializeCarousel(imageList: List<ProductDetailImage>) {
        // A new adapter is created on every call. A tapped image opens the full-screen dialog at
        // that position and stops the audio summary.
        val carouselAdapter by lazy(LazyThreadSafetyMode.NONE) {
            ProductImageSliderAdapter { position ->
                showDialogFragment(
                    ProductImageDialog.newInstance(imageList, position),
                )
                audioPlayer?.stopAudio()
            }
        }
        if (imageList.size > 1) {
            // Wrap the images with the last one in front and the first one at the end for infinite paging
            var wrappedList = listOf(imageList.last())
            // Example: [A, B, C] becomes [C, A, B, C, A], size 5.
            for (image in imageList) {
                wrappedList = wrappedList + image
            }
            val list = wrappedList + imageList.first()
            binding?.let {
                // Starting at index 1 shows A, with the copy of C on its left.
                it.viewPager.adapter = carouselAdapter
                carouselAdapter.setItems(list, productDetailResponse?.name)
                // The wrapped list always has at least four entries here, so this check always
                // passes.
                if (list.isNotEmpty()) {
                    it.viewPager.setCurrentItem(1, false)
                }
                // Receives the wrapped size, 5 in the example, so it can jump from the edge copies
                // back to the real pages.
                it.viewPager.onInfinitePageChangeCallback(list.size)
            }
            // Tab descriptions use the adapter index. Index 0 is the hidden copy, so the visible
            // tabs read 1 to n.
            binding?.let { viewBinding ->
                TabLayoutMediator(
                    viewBinding.productImageViewPagerTabLayout2,
                    viewBinding.viewPager,
                ) { tab, index ->
                    tab.contentDescription =
                        "${(index)}." + getString(ResourcesR.string.pz_cd_product_image)
                }.attach()
                // The first and last tabs belong to the edge copies and are hidden, so one
                // indicator remains per real image.
                viewBinding.productImageViewPagerTabLayout2.apply {
                    getTabAt(tabCount - 1)?.view?.isVisible = false
                    getTabAt(0)?.view?.isVisible = false
                }
            }
        } else {
            binding?.let {
                it.viewPager.adapter = carouselAdapter
                carouselAdapter.setItems(imageList, productDetailResponse?.name)
            }
            binding?.productImageViewPagerTabLayout2?.isVisible = false
        }
    }

    /**
     * Offline store id passed by newInstance. The add-to-basket button uses it last, after
     * clickMeLiveId and isMekan.
     */
    private val isMekanFromSearchLazy: Lazy<String?> = lazy {
        arguments?.getString("isMekanId")
    }

    private fun isMekanFromSearch(): String? = isMekanFromSearchLazy.value

    // Checks whether the view is shown within the bounds of the scrollable content.
    private fun isViewVisible(view: View): Boolean {
        // getLocalVisibleRect overwrites the rect with the view's own visible part, and its return
        // value, which is true when any part is on screen, decides the result.
        val scrollBoundsRect = Rect()
        binding?.contentProductDetail
            ?.scrollable
            ?.getHitRect(scrollBoundsRect)
        return view.getLocalVisibleRect(scrollBoundsRect)
    }

    private fun launchPdfViewer(
        title: String,
        url: String,
    ) {
        // Injected per call. The viewer is launched on the activity with the given title.
        val contract: FeatureSharedPlatformContract by inject()
        contract.launchPdfViewer(
            customActivity,
            title,
            url,
            true,
        )
    }

    private fun launchWebView(title: String, url: Uri) {
        val contract: FeatureSharedPlatformContract by inject()
        contract.launchWebView(
            customActivity,
            title,
            url,
        )
    }

    /**
     * Wires every click and layout listener of the page. It runs once per view in onViewCreated,
     * after binding has been set.
     */
    private fun listener() {
        binding?.appbar?.pzBackButton?.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
        binding?.contentProductDetail?.propertiesView?.textViewSellerName?.setOnSingleClickListener {
            sellerNavigation.start(
                from = this,
                sellerId = viewModel.sellerId,
                sellerName = viewModel.sellerName,
                url = "",
                hideTab = true,
            )
        }

        binding?.contentProductDetail?.addBasketView?.containedButton?.setOnSingleClickListener {
            // clickMeLiveId takes priority and is sent as isMekan. When it is null the let is
            // skipped and layoutBinding is null, so the branches below choose the offline store
            // id.
            val layoutBinding = clickMeLiveId?.let {
                viewModel.createBasket(
                    isMekan = clickMeLiveId,
                    relatedProductItems = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                )
            }

            // The deeplink's ismekan value is used before the search argument. In every branch the
            // selected insurance offers go along with the request.
            if (layoutBinding == null) {
                if (isMekan != null) {
                    viewModel.createBasket(
                        isMekan = isMekan,
                        relatedProductItems = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                    )
                } else {
                    viewModel.createBasket(
                        isMekan = isMekanFromSearch(),
                        relatedProductItems = insuranceAdapter.getSelectedInsurancesForBasketRequest(),
                    )
                }
            }
        }
        binding?.contentProductDetail?.addBasketView?.buttonContinueShopping?.let {
            PzDataManager.getPazaramaAppTextKeys()
            // The button label comes from the localized app texts, with the string resource as
            // fallback.
            it.text = "CONTINUE_SHOPPING".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_btn_continue_shopping",
                null,
            )
        }
        binding?.contentProductDetail?.addBasketView?.buttonContinueShopping?.setOnSingleClickListener {
            navigationListener.navigateHome()
            navigationListener.navigateTab(PazaramaTab.HOME)
        }
        binding?.contentProductDetail?.categoryListText?.setOnSingleClickListener(doClick = onCategoryClickListener)
        binding?.contentProductDetail?.linearLayoutBrandListText?.setOnSingleClickListener(doClick = onBrandClickListener)
        binding?.contentProductDetail?.productInformation?.let {
            it.seeAllInformation.setOnSingleClickListener(doClick = onDescriptionClickListener)
            it.blockLayout.setOnSingleClickListener(doClick = onDescriptionClickListener)
            it.linearProductFeaturesTitle.setOnSingleClickListener(doClick = onAttributesClickListener)
        }
        binding?.contentProductDetail?.productInformation?.linearProductRemoteControl?.setOnSingleClickListener(doClick = onRemoteControlToggleClickListener)
        binding?.contentProductDetail?.otherSellerView?.setOnSingleClickListener(doClick = onOtherSellerClickListener)
        binding?.contentProductDetail?.productInformation?.paymentOptionsView?.setOnClickListener(onPaymentOptionsClickListener)
        binding?.contentProductDetail?.sellerDetailRateReview?.textViewSeaAll?.setOnSingleClickListener {
        }
        binding?.contentProductDetail?.propertiesView?.ratingAndCommendLayout?.setOnSingleClickListener {
        }
        // show seller rating & review
        binding?.contentProductDetail?.sellerDetailRateReview?.linearLayoutContainer?.setOnSingleClickListener(doClick = onSellerRateReviewClickListener)
        binding?.contentProductDetail?.propertiesView?.productDetailQa?.setOnSingleClickListener(doClick = onQuestionAnswerClickListener)
        binding?.contentProductDetail?.sellerCommentRateReview?.seeAll?.setOnSingleClickListener {
        }
        binding?.contentProductDetail?.propertiesView?.productDetailSecondVariantView?.setOnSingleClickListener(doClick = onVariantsClickListener)

        // Before leaving, the top AI summary view is removed from the activity's content view and
        // the summary card fragment is removed from the child manager.
        binding?.backIcon?.setOnClickListener {
            binding?.pzProductDetaileTopAiSummary?.let {
                activity
                    ?.findViewById<ViewGroup>(android.R.id.content)
                    ?.removeView(it)
            }

            binding?.contentProductDetail?.let {
                val fragmentManager = childFragmentManager
                val transaction = fragmentManager.beginTransaction()
                fragmentManager.findFragmentById(R.id.ai_summary_card)?.let {
                    transaction.remove(it)
                    // commitAllowingStateLoss lets the removal go through even after the state has
                    // been saved.
                    transaction.commitAllowingStateLoss()
                }
            }

            navigationListener.onBackPressed()
        }

        // When the header collapses, the toolbar gets a background, the icons turn black and the
        // share icon depends on whether the questions row is on screen. When it expands, the share
        // icon is cleared again.
        binding?.motionLayout?.setTransitionListener(
            TransitionListener(
                { layout, currentStateId ->
                    if (currentStateId == R.id.collapsed) {
                        binding?.contentProductDetail?.let {
                            // The questions row being out of view decides whether the collapsed
                            // toolbar shows a blank share image or the black share shape.
                            if (!isViewVisible(binding?.contentProductDetail?.propertiesView?.productDetailQa!!)) {
                                binding?.likeIcon?.setLayoutBigColor()
                                binding?.shareIcon?.setImageDrawable(
                                    AppCompatResources.getDrawable(
                                        this@ProductDetailFragment.requireContext(),
                                        R.drawable.clearview,
                                    )
                                )
                            } else {
                                binding?.likeIcon?.setLayoutBigColor()
                                binding?.shareIcon?.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.pz_shape_black_share))
                            }

                            binding?.productDetailToolbar?.setBackgroundResource(R.drawable.bg_rectangle)
                            binding?.shareIcon?.setColorFilter(Color.BLACK)
                            binding?.likeIcon?.setColorFilter(Color.BLACK)
                        }
                    } else if (currentStateId == R.id.expanded) {
                        binding?.likeIcon?.setLayoutBigColor()
                        binding?.shareIcon?.setImageDrawable(
                            AppCompatResources.getDrawable(
                                this@ProductDetailFragment.requireContext(),
                                R.drawable.clearview,
                            )
                        )
                    }
                },
                { layout, startId, endId, progress ->
                }
            )
        )
        // The heart view reports the new state to onFavoriteListener.
        binding?.likeIcon?.favoriteClickEvent = onFavoriteListener

        // The listener is saved in webViewPreDrawListener so that onDestroyView can unregister it.
        binding?.contentProductDetail?.productInformation?.productDescriptionWebView?.viewTreeObserver?.addOnPreDrawListener(
            createWebViewPreDrawListener(
                binding?.contentProductDetail?.productInformation?.productDescriptionWebView!!
            ).also { webViewPreDrawListener = it }
        )

        binding?.shareIcon?.setOnSingleClickListener(doClick = onShareIconListener)
        binding?.appbar?.shareIconToolbar?.setOnSingleClickListener(doClick = onShareClickListener)
        binding?.basketIcon?.setOnSingleClickListener {
            navigationListener.navigateTab(PazaramaTab.BASKET)
        }
        // Removing a favorite asks for confirmation first. Adding one toggles at once. Both go
        // through likeIcon.performClick, so every favorite entry point uses the same handler.
        binding?.imageLikeButton?.setOnSingleClickListener {
            if (binding?.likeIcon?.isFavorite == true) {
                showAlert(
                    title = getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_title),
                    message = getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_description),
                    negativeButtonText = getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_back),
                    positiveButtonText = getString(tr.com.seldefen.pazarama.resources.R.string.pz_myfavorites_remove_from_favorite_modal_remove_button),
                    onPositiveAction = {
                        binding?.likeIcon?.performClick()
                    }
                )
            } else {
                binding?.likeIcon?.performClick()
            }

        }

        binding?.contentProductDetail?.addToFavoriteButtonLayout?.linearLayoutMyFav?.setOnSingleClickListener {
            binding?.likeIcon?.performClick()
        }

        binding?.appbar?.imageViewToolbarMyFavorite?.setOnSingleClickListener {
            navigationListener.navigateTab(PazaramaTab.FAVORITES)
        }

        binding?.contentProductDetail?.staticRecommendCategoryLayout?.root?.setOnSingleClickListener(doClick = onCategoryFilterClickListener)

        binding?.contentProductDetail?.insuranceView?.insuranceFaqInfo?.setOnSingleClickListener(doClick = onInsuranceFaqClickListener)

        binding?.contentProductDetail?.propertiesView?.let {
            // Runs once after the best-selling text has been laid out, adjusts its weight and then
            // removes itself.
            bestSellingCategoryLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustBestSellingCategoryTextWeight()
                bestSellingCategoryTreeObserver?.removeOnGlobalLayoutListener(bestSellingCategoryLayoutListener)
            }

            bestSellingCategoryTreeObserver = it.bestSellingCategoryText.viewTreeObserver

            bestSellingCategoryTreeObserver?.addOnGlobalLayoutListener(bestSellingCategoryLayoutListener)
        }
    }

    /**
     * Opens the product list for the product's category and stops the audio summary, since the
     * page is being left.
     */
    private val onCategoryClickListener: (View) -> Unit = {
        val categoryRequest = viewModel.categoryRequest()
        productListContract.launch(
            from = this@ProductDetailFragment,
            title = categoryRequest?.title.orEmpty(),
            productListReq = categoryRequest?.productListReq
        )
        audioPlayer?.stopAudio()
    }

    private val onBrandClickListener: (View) -> Unit = {
        val brandRequest = viewModel.brandRequest()
        productListContract.launch(
            from = this@ProductDetailFragment,
            title = brandRequest?.title.orEmpty(),
            productListReq = brandRequest?.productListReq
        )
        audioPlayer?.stopAudio()
    }

    private val onDescriptionClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.informationModel())
    }

    private val onAttributesClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.attributesModel())
    }

    /**
     * Flips the section and shows or hides the control list. The warning signs block follows the
     * data instead of the toggle, and updateIcon swaps the arrow.
     */
    private val onRemoteControlToggleClickListener: (View) -> Unit = {
        isExpanded = !isExpanded
        binding?.contentProductDetail?.productInformation?.apply {
            productRemoteControlRv.visibility =
                if (isExpanded) View.VISIBLE else View.GONE
            remoteControlWarningSigns.visibility =
                if (productDetailResponse?.productCommercialDetails?.securityDescriptionList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
            remoteControlWarningSignsTitle.setText(
                "CATALOG_TITLE_SECURITY_SIGNS",
                R.string.pz_product_detail_warning_security_signs.str()
            )
        }
        updateIcon()
    }

    /**
     * Opens the other-sellers page only when the view model has a seller list, passing along the
     * product's analytics fields.
     */
    private val onOtherSellerClickListener: (View) -> Unit = {
        viewModel.otherSellerList()?.let { otherSeller ->
            navigationListener.navigate(
                OtherSellerFragment.newInstance(
                    otherSeller = otherSeller,
                    productId = viewModel.productId,
                    categoryId = viewModel.categoryId,
                    brandName = viewModel.brandRequest()?.title,
                    variant = viewModel.itemVariantForAnalytics,
                    royalGroupCode = viewModel.productData?.royalGroupCode,
                    productData = viewModel.productData
                )
            )
        }
    }

    private val onPaymentOptionsClickListener = View.OnClickListener {
        navigationListener.navigate(PaymentOptionsFragment.newInstance(viewModel.paymentOptions))
    }

    private val onRateReviewClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onRateReviewSummaryClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onRateReviewTitleClickListener: (View) -> Unit = {
        runRateReviewLaunch()
    }

    private val onQuestionAnswerClickListener: (View) -> Unit = {
        runQuestionAndAnswerLaunch()
    }

    private val onDescriptionTextClickListener: (View) -> Unit = {
        navigateToProductDescription(viewModel.informationModel())
    }

    private val onSellerRateReviewClickListener: (View) -> Unit = {
        runSellerRateReviewLaunch()
    }

    private val onVariantsClickListener: (View) -> Unit = {
        viewModel.fetchProductVariants(
            sellerId = viewModel.sellerId,
            productId = viewModel.productId
        )
    }

    private val onBackClickListener = View.OnClickListener {
        navigationListener.onBackPressed()
    }

    private val onMotionTransitionComplete: (MotionLayout, Int) -> Unit = { _, _ ->
        updateStatusBar()
    }

    /**
     * Hides the share icon once the header motion is past halfway.
     */
    private val onMotionProgressChanged: (MotionLayout, Int, Int, Float) -> Unit =
        { layout: MotionLayout, start: Int, end: Int, progress: Float ->
            if (progress > 0.5f) {
                binding?.shareIcon?.hide()
            } else {
                binding?.shareIcon?.show()
            }
        }

    /**
     * Runs through loginIfNeeded. The icon state is updated before the request, and the confirmed
     * state then arrives through favoriteEvent.
     */
    private val onFavoriteListener: (Boolean) -> Unit = { isFavorite ->
        loginIfNeeded {
            updateFavoriteStatus(isFavorite)
            viewModel.updateFavorite()
        }
    }

    /**
     * Logs the share with the request's ids and the prices stored by initSetUI, then shares the
     * view model's url.
     */
    private val onShareClickListener: (View) -> Unit = {
        GoogleFirebaseTagManager.getInstance().logProductShare(
            productId = requestObject?.productId,
            price = priceValue,
            sellerId = requestObject?.sellerId,
            listPrice = listPrice,
            itemId = productSellerId
        )
        shareUrl(viewModel.getShareUrl())
    }

    private val onShareIconListener: (View) -> Unit = {
        GoogleFirebaseTagManager.getInstance().logProductShare(
            productId = requestObject?.productId,
            price = priceValue,
            sellerId = requestObject?.sellerId,
            listPrice = listPrice,
            itemId = productSellerId
        )
        shareUrl(viewModel.getShareUrl())
    }

    private val onBasketClickListener: (View) -> Unit = {
        navigateToBasket()
    }

    private val onFavoriteClickListener: (View) -> Unit = {
        loginIfNeeded {
            viewModel.isFavorite?.not().orFalse().let { updateFavoriteStatus(it) }
            viewModel.updateFavorite()
        }
    }

    private val onFavoriteButtonClickListener: (View) -> Unit = {
        loginIfNeeded {
            viewModel.isFavorite?.not().orFalse().let { updateFavoriteStatus(it) }
            viewModel.updateFavorite()
        }
    }

    private val onUpdateFavoriteClickListener: (View) -> Unit = {
        loginIfNeeded {
            viewModel.updateFavorite()
        }
    }

    /**
     * Opens a list filtered by the first category filter and the first brand filter. A missing
     * filter adds a null entry. The title is the bold category text, trailing space included.
     */
    private val onCategoryFilterClickListener: (View) -> Unit = {
        productListContract.launch(
            from = this,
            title = getCategoryNameAsBold().toString(),
            productListReq = PzProductListRequestModel(
                filterModel = mutableListOf(
                    productDetailResponse?.allCategoryUrl?.filter?.filterModel?.firstOrNull(),
                    productDetailResponse?.allBrandsUrl?.filter?.filterModel?.firstOrNull()
                ),
            )
        )

        audioPlayer?.stopAudio()
    }

    /**
     * Opens the FAQ screen for the product's insurance module, and does nothing when there is no
     * module name.
     */
    private val onInsuranceFaqClickListener: (View) -> Unit = {
        insuranceFaqModuleNameForRequest?.let {
            featureAccountNavigation.launchFrequentlyAskedQuestions(
                customActivity,
                null,
                it
            )
        }
    }

    private val adjustCategoryTextWeightLater = Runnable {
        adjustBestSellingCategoryTextWeight()
    }

    private fun navigateToBasket() {
        val basketNavigation: FeatureBasketNavigation by inject()

        // While the video player runs outside picture-in-picture, the basket opens through the social video activity
        if (PzDataManager.isVideoPlayerRunning() && !PzDataManager.isInPipMode()) {
            basketNavigation.launchFromSocialVideoActivity(
                isComeFromBasket = isComeFromBasket?.not(),
                activity = requireActivity()
            )
        } else {
            basketNavigation.launchFragmentActivity(
                isComeFromBasket = isComeFromBasket?.not(),
                activity = requireActivity(),
            )
        }
    }

    private fun navigateToProductDescription(model: ProductInformationUIModel?) {
        model?.let {
            navigationListener.navigate(
                ProductDescriptionFragment.newInstance(
                    descriptionModel = it,
                    sellerId = viewModel.sellerId,
                    sellerName = viewModel.sellerName
                )
            )
        }
    }

    /**
     * Sends the result through the fragment result API under the same literals as
     * FAVORITE_REQUEST_KEY and FAVORITE_RESULT_DATA_KEY.
     */
    private fun notifyFavoriteResultToParent(
        favoriteData: FavoriteModel
    ) {
        setFragmentResult(
            requestKey = "favorite_request_key",
            result = bundleOf(
                "favorite_result_key" to favoriteData
            )
        )
    }

    /**
     * When the insurance offers were added to the basket, the sheet closes and the basket opens.
     * Any other result is ignored.
     */
    private fun observeAddBasketInsuranceItem() {
        insuranceViewModel.addBasketInsuranceItem.observeEvent(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Resource.Success -> {
                    insuranceBottomSheet?.dismiss()
                    basketNavigation.launchFragment(this)
                }

                else -> Unit
            }
        }
    }

    /**
     * The claim sheet opens only while hasCouponBottomSheetBeenOpened is exactly false, and the
     * flag is then set so it opens once. An error shows a notification.
     */
    private fun observeAssignGenericCodeEvent() {
        viewModel.assignGenericCodeEvent.observe(viewLifecycleOwner) { assignGenericCodeEvent ->
            when (assignGenericCodeEvent) {
                is Resource.Success -> {
                    val assignGenericCodeData =
                        assignGenericCodeEvent.data?.data as AssignGenericCodeResponse?

                    if (viewModel.hasCouponBottomSheetBeenOpened == false) {
                        showDialogFragment(ClickClaimCouponBottomSheetFragment.newInstance(assignGenericCodeData))
                        viewModel.hasCouponBottomSheetBeenOpened = true
                    }
                }
                is Resource.Error -> {
                    showNotification(NotificationType.ERROR, assignGenericCodeEvent.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Each count change updates the badge and icon through the publisher's own handler.
     */
    private fun observeBasketItemCount() {
        basketItemCountPublisher.itemCount.observe(viewLifecycleOwner) { basketItemCount ->
            basketItemCountPublisher.basketHandler(
                itemCount = basketItemCount,
                tvBadgeCount = binding?.badgeCount,
                imgShoppingBasket = binding?.basketIcon,
            )
        }
    }

    private fun observeCardPointsForProductEvent() {
        viewModel.cardPointsForProductEvent.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val data = it.data?.data
                    cardPointProduct(data)
                }
                else -> {}
            }
        }
    }

    private fun observeCreateBasketEvent() {
        viewModel.createBasketEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    handleBasketCreateSuccess(it)
                }
                else -> {}
            }
        }
    }

    /**
     * Registers every observer once per view. The showSkeleton observer only acts after
     * handleLoading has stored a loading state.
     */
    private fun observeData() {
        viewModel.showSkeleton.observe(viewLifecycleOwner) { showSkeleton ->
            skeletonLoading?.let { handleSkeleton(it, showSkeleton) }
        }
        observeFavoriteStatusEvent()
        observeProductDetailEvent()
        observeRecommendationEvent()
        observeIsQuestionAnswerEvent()
        observeProductDetailPreviewCommentsEvent()
        observeProductDetailPreviewSellerRatesEvent()
        observeCreateBasketEvent()
        observeFavoriteEvent()
        observeFavoriteProductIdListEvent()
        observeBasketItemCount()
        observeStampSubtitleBadgeEvent()
        observeRelatedCategoriesEvent()
        observeProductDescriptionVisibility()
        observeProductVariantsEvent()
        observeRateReviewCountEvent()
        observeGetCouponsEvent()
        observePlusAdvantagesEvent()
        observeDeliveryRegionList()
        observeAssignGenericCodeEvent()
        observeCardPointsForProductEvent()
        observeAddBasketInsuranceItem()
        observeFollowSellerToWinAppliedStatus()
    }

    private fun observeDeliveryRegionList() {
        // Example: regions [a, b, c, d, e] give "a, b, c <and> 2<city>." and a click opens a sheet
        // with all five. The card is hidden for an empty or null list.
        viewModel.deliveryRegionList.observe(viewLifecycleOwner) { deliveryRegionList ->
            val listSize = deliveryRegionList?.size
            binding?.contentProductDetail?.deliveryAreaView?.apply {
                root.isVisible = !deliveryRegionList.isNullOrEmpty()
                tvDeliveryZoneTitle.text =
                    getAppTextKeys().DELIVERY_ZONE.getLocaleText(
                        tr.com.seldefen.pazarama.resources.R.string.pz_delivery_zone.str(),
                    ) + ":"
                deliveryRegionsText.text = setDeliveryRegionsText(deliveryRegionList, listSize ?: 0)

                // Long region lists open in a sheet showing all of them
                if (listSize.isGreaterThan(3)) {
                    // The full-list sheet is only wired when more than three regions exist, the
                    // same limit that setDeliveryRegionsText shortens at.
                    root.setOnClickListener {
                        val regionsText = deliveryRegionList?.joinToString(", ")
                        val sheetFragment =
                            ProductDetailDeliveryRegionSheetFragment.newInstance(regionsText)
                        showDialogFragment(sheetFragment, TAG)
                    }
                }
            }
        }
    }

    private fun observeFavoriteEvent() {
        // Success passes the FavoriteModel on to handleFavoriteSuccess, and an error shows its
        // message.
        viewModel.favoriteEvent.observeEvent(viewLifecycleOwner) { favoriteEvent ->
            when (favoriteEvent) {
                is Resource.Success -> {
                    val favoriteData = favoriteEvent.data as FavoriteModel
                    handleFavoriteSuccess(favoriteData)
                }
                is Resource.Error ->
                    showNotification(NotificationType.ERROR, favoriteEvent.message)
                else -> { }
            }
        }
    }

    private fun observeFavoriteProductIdListEvent() {
        // Every recommendation card gets the favorite id list. The page's own heart is only
        // updated when the response is flagged as being for the product detail.
        viewModel.favoriteProductIdListEvent.observeEvent(viewLifecycleOwner) { favoriteIdsEvent ->
            if (favoriteIdsEvent !is Resource.Success) return@observeEvent

            val response = favoriteIdsEvent.data

            if (response != null) {
                recommendationAdapter.updateAllFavoriteIdList(response.favotireIds)
                if (response.isProductDetail) {
                    val isFavorite = response.favotireIds.contains(viewModel.productId)
                    updateFavoriteStatus(isFavorite)
                }
            }
        }
    }

    private fun observeFavoriteStatusEvent() {
        // Only logged-in users have a favorite status to follow
        if (PzLoginManager.isLogin.not()) return

        // Collects only while the fragment is resumed and restarts on each resume. The login check
        // above runs once, when observeData runs.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.favoriteStatus.collect { isFavorite ->
                    updateFavoriteStatus(isFavorite)
                }
            }
        }
    }

    private fun observeFollowSellerToWinAppliedStatus() {
        viewModel.followSellerToWinEvent.observeEvent(viewLifecycleOwner) { followSellerToWinEvent ->
            when (followSellerToWinEvent) {
                is Resource.Success -> {
                    // The success data is a pair of the follow result and the coupon that was
                    // tapped.
                    val (followSellerToWin, selectedCoupon) = followSellerToWinEvent.data
                    handleFollowToWinResponse(
                        followToWinResponse = followSellerToWin,
                        selectedCoupon = selectedCoupon,
                    )
                }
                else ->{}
            }
        }
    }

    private fun observeGetCouponsEvent() {
        viewModel.getCouponsEvent.observe(viewLifecycleOwner) { data ->
            when (data) {
                is Resource.Success -> {
                    setSuperCoupons(data.data)
                }
                else ->{}
            }
        }
    }

    /**
     * Reads the pair from the UI model. first decides whether the questions row shows, and second
     * is the count shown as "<label> ( n )".
     */
    private fun observeIsQuestionAnswerEvent() {
        viewModel.isQuestionAnswer().observeEvent(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val data = viewModel.productDetailUIModel.value?.isQuestionAnswer

                binding?.contentProductDetail?.propertiesView?.productDetailQa?.isVisible =
                    data?.first.orFalse()

                binding?.contentProductDetail?.propertiesView?.questionCount?.text =
                    "${getAppTextKeys().QUESTION_ANSWER.getLocaleText(tr.com.seldefen.pazarama.resources.R.string.pz_question_answer.str())} ( ${data?.second} )"
            }
        }
    }

    /**
     * Called from onResume when shouldHandleResume allows it. A refresh request reloads the
     * product and clears the flag, so one request causes one reload.
     */
    private fun observeIsRefreshRequired() {
        PzLoginManager.isRefreshRequired().observe(viewLifecycleOwner) { result ->
            if (result) {
                viewModel.getProductDetail(
                    viewModel.sellerId,
                    viewModel.productId,
                )
                PzLoginManager.isRefreshRequired().value = false
            }
        }
    }

    private fun observePlusAdvantagesEvent() {
        viewModel.plusAdvantagesEvent.observeEvent(viewLifecycleOwner) { event ->
            if (event is Resource.Success) {
                val advantagesListData = event.data
                // Properties whose name starts with slider carry the advantages as JSON and are
                // parsed with Gson. If several match, the last one wins.
                advantagesListData?.content?.propertyList?.forEach { result ->
                    if (result.propName?.startsWith("slider") == true) {
                        advantagesList =
                            Gson().fromJson(
                                result.propValue,
                                object : TypeToken<List<PlusAdvantage>>() {}.type,
                            )
                    }
                    // Runs for every property, also before a slider entry has been parsed, so the
                    // shared cache may be set to the previous or a null list in between.
                    PzDataManager.setPlusAdvantagesList(advantagesList)
                }
                setPlusAdvantagesSlider(advantagesList)
            }
        }
    }

    private fun observeRateReviewCountEvent() {
        viewModel.rateReviewCountEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                initRateCountViews(resource.data)
            }
        }
    }

    /**
     * Every emission updates the loading state and hides the like icon. Only a success renders the
     * page.
     */
    private fun observeProductDetailEvent() {
        viewModel.productDetailEvent.observeEvent(
            viewLifecycleOwner
        ) { response ->
            handleLoading(isLoading = response == Resource.Loading)
            binding?.likeIcon?.visibility = View.GONE
            if (response is Resource.Success) {
                handleProductDetailSuccessResponse(response)
            }
        }
    }

    private fun observeProductVariantsEvent() {
        viewModel.productVariantsEvent.observeEvent(viewLifecycleOwner) {
            handleLoading(isLoading = it == Resource.Loading)
            if (it is Resource.Success) {
                it.data.data?.let { variantResponse ->
                    showVariantBottomSheet(variantResponse = variantResponse)
                }
            }
        }
    }

    /**
     * Null categories are dropped. The list is shown only when categories remain, and a tapped
     * category opens its product list and stops the audio.
     */
    private fun observeRelatedCategoriesEvent() {
        viewModel.productDetailRelatedCategoriesEvent.observeEvent(
            viewLifecycleOwner
        ) { relatedCategoriesEvent ->
            if (relatedCategoriesEvent is Resource.Success) {
                relatedCategoriesEvent.data?.categories?.filterNotNull()?.let { categories ->
                    val categoryList = categories
                    if (categoryList.isNotEmpty()) {
                        binding?.contentProductDetail?.rvMoreRelatedCategories?.let { recyclerView ->
                            recyclerView.layoutManager =
                                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = ProductDetailRelatedCategoryAdapter(
                                onItemClick = { category ->
                                    productListContract.launch(
                                        this@ProductDetailFragment,
                                        PzCategoryResponse(
                                            id = category.categoryId,
                                            name = category.categoryName
                                        )
                                    )
                                    audioPlayer?.stopAudio()
                                }
                            ).apply {
                                setItems(categoryList)
                            }
                        }
                        binding?.contentProductDetail?.rvMoreRelatedCategories?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun observeProductDetailPreviewCommentsEvent() {
        viewModel.productDetailPreviewCommentsEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                // Uses the stored productDetailResponse for the header, so comments that arrive
                // before the detail show no product name.
                initRateReview(productDetailResponse, resource.data)
            }
        }
    }

    private fun observeProductDetailPreviewSellerRatesEvent() {
        viewModel.productDetailPreviewSellerRatesEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                (viewModel.productDetailUIModel.value)?.sellerCommentsListStyle?.let {
                    // The comments come from the UI model, not from the event payload.
                    initSellerRateReview(productDetailResponse, it)
                }
            }
        }
    }

    private fun observeRecommendationEvent() {
        viewModel.recommendationEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                // The rows come from the UI model's recommendation list, not from the event
                // payload.
                viewModel.productDetailUIModel.value?.recommendationList?.let {
                    initRecommendation(it)
                }
            }
        }
    }

    private fun observeStampSubtitleBadgeEvent() {
        viewModel.stampSubtitleBadgeEvent.observeEvent(
            viewLifecycleOwner
        ) { resource ->
            if (resource is Resource.Success) {
                // Only the tags of the first seller entry are used.
                resource.data?.productSellerStampsAndTags?.firstOrNull()?.tags?.let {
                    handleStampSubtitleBadge(productTag = it)
                }
            }
        }
    }

    private fun observeProductDescriptionVisibility() {
        viewModel.productDescriptionVisibility.observe(
            viewLifecycleOwner
        ) { response ->
            binding?.contentProductDetail?.productInformation?.apply {
                // Driven by setProductDescriptionVisibility through the view model. Both the title
                // block and the web view follow the same flag.
                productDescriptionView.isVisible = response.orFalse()
                productDescriptionWebView.isVisible = response.orFalse()
            }
        }
    }

    private fun processProductTags(productTag: ArrayList<Tag>) {
        // Tag type 1 is a stamp, 2 a badge and 3 a subtitle. Other types are left to the dedicated
        // filters in handleStampSubtitleBadge.
        productTag.forEach { tag ->
            when (tag.tagType) {
                1 -> {
                    handleStamps(tag)
                }

                2 -> {
                    handleBadges(tag)
                }

                3 -> {
                    handleSubtitles(tag)
                }
            }
        }
    }

    private fun processNotFoundRedirectUrl(redirectUrl: String) {
        // A redirect to the same url the page was opened with would load this page again, so the
        // page closes instead.
        if (redirectUrl == url) {
            navigationListener.onBackPressed()
            return
        }
        // Urls containing -p- are loaded in place as product urls, with empty ids. Any other url
        // is opened as a deeplink and this page closes.
        if (redirectUrl.contains("-p-")) {
            viewModel.getProductDetail(
                sellerId = "",
                productId = "",
                url = redirectUrl
            )
        } else {
            customActivity.navigateDeeplink(
                appLinkData = Uri.parse(redirectUrl),
            )
            navigationListener.onBackPressed()
        }
    }

    private fun openVariantBottomSheet(
        variant:
        ArrayList<VariantUIModel>?,
        title: String?
    ) {
        // A null or empty list opens no sheet.
        if (variant.isNullOrEmpty()) return
        this@ProductDetailFragment.showDialogFragment(
            ProductDetailVariantBottomSheet.newInstance(
                title = title,
                variant = variant
            ) {
                viewModel.getProductDetail(sellerId = it.sellerId, productId = it.productId)
            },
            null
        )
    }

    /**
     * The run*Launch helpers open their screen only once the UI model holds a product, taking ids,
     * names and images from it.
     */
    private fun runQuestionAndAnswerLaunch() {
        val lazyTarget: FeatureQuestionAndAnswerNavigation by inject()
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

    /**
     * Scrolls the first-variant tag list to the selected option. The index is null only when the
     * adapter has no list, and scrolling then goes to 0.
     */
    private fun scrollVariantToSelectedPosition(selectedItem: ProductGroup?) {
        val variants = firstVariantlistAdapter?.currentList

        // -1 when the selected value is not in the list
        val index: Int? = variants?.indexOfFirst { item ->
            (item as VariantUIModel).name == selectedItem?.attributeValue
        }

        with(viewLifecycleOwner) {
            // The scroll runs on the main dispatcher after a 100 ms delay, in the view lifecycle
            // scope, so it is cancelled with the view.
            lifecycleScope.launch(dispatchers.main) {
                delay(100)
                binding?.contentProductDetail?.propertiesView?.propertiesList?.scrollToPosition(
                    index ?: 0
                )
            }
        }
    }

    /**
     * Builds the add-to-cart model. Product id, name, stock, brand and group come from
     * viewModel.productData, and the seller, price and list fields come from the caller.
     */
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
            lifecycleScope.launch(dispatchers.io) {
                viewModel.productData?.run {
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
                        variantName = viewModel.itemVariantForAnalytics,
                        royalGroupCode = royalGroupCode,
                        cargoPriceText = convertPriceStringToDouble(cargoPriceText),
                        itemPlusDiscount = itemPlusDiscount,
                        campaignPrice = campaignPrice,
                        storeAdId = selectItemModel?.storeAdId
                    )
                    // With the database ready, only an enriched model is dispatched. Without it,
                    // the raw model is dispatched directly instead of being queued.
                    if (RoomManager.isPzAppDatabaseReady) {
                        viewModelCategoryHierarchy.enrichWithHierarchy(tempGtmDataForPushEvent)?.run {
                            viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.ADD_CARD_EVENT, this)
                        }
                    } else {
                        viewModelCategoryHierarchy.dispatchGtmEvent(
                            SendGtmEventEnum.ADD_CARD_EVENT,
                            tempGtmDataForPushEvent
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the price and productSellerId that the main or other-seller handler has just stored,
     * with 0 for a missing price.
     */
    private fun sendAdjustAddToCartEvent() {
        AdjustManager.getInstance().trackEvent(
            "Added to Cart",
            productDetailResponse?.productId ?: "",
            productSellerId,
            priceValue.orZero()
        )
    }

    /**
     * Sent only when a favorite is added, with the main product's sale price or 0.
     */
    private fun sendAdjustWishlistEvent() {
            AdjustManager.getInstance().trackProductEvent(
                "Added to Wishlist",
                productDetailResponse?.productId ?: "",
                productDetailResponse?.productSellerId ?: "",
                productDetailResponse?.prices?.salePrice?.value.orZero()
            )
    }

    /**
     * Sends the viewed-content event, a page view and the category-based analytics in that order.
     */
    private fun sendAnalyticsData(productData: ProductDetailResponse?) {
        AdjustManager.getInstance().trackProductEvent(
            "Viewed Content",
            productData?.productId ?: "",
            productData?.productSellerId ?: "",
            productData?.prices?.salePrice?.value.orZero()
        )
        // Example: categories [A, B] and brand C give the page name "productDetail|A, B|C".
        // Missing values appear as null.
        val categoryNameList = viewModel.categoriesRequest()?.categoryList?.joinToString()
        TelnenixAnalyticsManager.getInstance()
            .sendPageView(activity, "productDetail|$categoryNameList|${viewModel.brandRequest()?.title}")
        sendAnalyticsEvents()
    }

    private fun sendAnalyticsEvents() {
        viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
            // With the database ready, the three events are sent only when a hierarchy is found
            // for the category. That hierarchy is also stored on the view model for later events.
            if (RoomManager.isPzAppDatabaseReady)
                viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)?.let { entity ->
                    val gtmData = entity.convertResponse()
                    viewModel.categoryData = gtmData
                    sendSelectItemEvent(gtmData = gtmData)
                    setScreenView()
                    sendViewItemEvent(gtmData = gtmData)
                }
            else {
                // Without the database, the events carry only the category id. The non-null
                // gtmModel tells the senders to queue rather than dispatch.
                val roomGtmData = GTMModel(categoryItemId = viewModel.categoryId)
                viewModel.categoryData =
                    viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)?.convertResponse()
                        ?: PZGTMCategoryHierarchyResponse(categoryId = viewModel.categoryId)
                sendSelectItemEvent(
                    gtmData = PZGTMCategoryHierarchyResponse(categoryId = viewModel.categoryId),
                    gtmModel = roomGtmData
                )
                setScreenView()
                sendViewItemEvent(
                    gtmData = PZGTMCategoryHierarchyResponse(categoryId = viewModel.categoryId),
                    gtmModel = roomGtmData
                )
            }
        }
    }

    private fun sendProductWishlistAnalytics(isFavorite: Boolean) {
        viewModel.productData?.let { productData ->
            val priceInfo = productData.getProductDetailPricingDetails()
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
        // A page opened from the basket does not report a list selection.
        if (isComeFromBasket == true)
            return
        viewModel.productData?.let { productData ->
            val model = createSelectItemGtmModel(productData, gtmData)
            // A non-null gtmModel only selects the queue path. The model that is queued is the one
            // built above.
            if (gtmModel != null)
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.SELECT_ITEM_EVENT, model)
            else {
                // Replace the first item with its hierarchy-enriched copy
                viewModelCategoryHierarchy.enrichWithHierarchy(model.items?.firstOrNull())?.let { hierarchyModel ->
                    model.categoryData = hierarchyModel.categoryData
                    // The enriched copy replaces the single item at index 0, and the event takes
                    // its category data.
                    model.items?.removeAt(0)
                    model.items?.add(hierarchyModel)
                }
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.SELECT_ITEM_EVENT, model)
            }
        }
    }

    /**
     * Also called by onHiddenChanged when the page becomes visible again.
     */
    internal fun sendViewItemEvent(gtmData: PZGTMCategoryHierarchyResponse, gtmModel: GTMModel? = null) {
        viewModel.productData?.let { productData ->
            val model = createViewItemGtmModel(productData, gtmData)
            // As in sendSelectItemEvent, a non-null gtmModel selects the queue path.
            if (gtmModel != null)
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, model)
            else {
                viewModelCategoryHierarchy.enrichWithHierarchy(model.items?.firstOrNull())?.let { hierarchyModel ->
                    model.categoryData = hierarchyModel.categoryData
                }
                viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.VIEW_ITEM_EVENT, model)
            }
        }
    }

    /**
     * Builds a wishlist event for the main product. Tax is fixed at 0.0, and the item id also
     * serves as productSellerId.
     */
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
                productSellerId = itemId,
                storeAdId = selectItemModel?.storeAdId,
                campaignPriced = campaignPrice,
                isFavorite = isFavorite
            )
            // With the database ready, only an enriched model is dispatched. Otherwise the raw
            // model is queued.
            if (RoomManager.isPzAppDatabaseReady)
                viewModelCategoryHierarchy.enrichWithHierarchy(model)?.let { hierarchyModel ->
                    viewModelCategoryHierarchy.dispatchGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, hierarchyModel)
                }
            else
                viewModelCategoryHierarchy.enqueueGtmEvent(SendGtmEventEnum.WISHLIST_EVENT, model)
        }
    }

    private fun setAudioPlayer(productVoiceUrl: String?) {
        // The previous product's player is stopped and dropped on every load.
        audioPlayer?.stopAudio()
        audioPlayer = null
        // The listen card is visible only when the product has a voice url.
        binding?.contentProductDetail?.propertiesView?.listenAiSummaryView?.root?.visibility = if (!productVoiceUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        if (productVoiceUrl.isNullOrEmpty()) return
        // Without a context no player is created, and the play tap then does nothing.
        context?.let {
            audioPlayer = ProductDetailAISummaryPlayerHelper(it, viewLifecycleOwner, this, dispatchers.io)
        }

        binding?.contentProductDetail?.propertiesView?.listenAiSummaryView?.apply {
            // The duration is filled in by a coroutine tied to the view's lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                runAudioSummarySetup(this@apply, this@ProductDetailFragment, productVoiceUrl)
            }

            // Apply translations
            listenDescriptionText.text = getLocaleText(
                getAppTextKeys().CATALOG_BUTTON_VOICE_TEXT,
                str(R.string.pz_product_detail_listen_desc)
            )

            root.setOnClickListener { view ->
                onAudioPlayerClick(productVoiceUrl, view)
            }
        }

    }

    /**
     * Shows the best-selling card. Example: redirectUrl X, category 12 and Type 1 give the
     * deeplink "X?categoryId=12&Type=1".
     */
    private fun setBestSellingProductSubtitle(tag: Tag?) {
        binding?.contentProductDetail?.propertiesView?.run {
            bestSellingProductLayout.visibility = View.VISIBLE
            bestSellingProductCard.background =
                tag?.run { createGradientDrawable(4f) }
            bestSellingProductCard.setOnSingleClickListener {
                customActivity.navigateDeeplink(
                    Uri.parse("${tag?.redirectUrl}?categoryId=${viewModel.categoryId}&Type=$BEST_SELLER_PRODUCT"),
                )
            }
            bestSellingCategoryText.text = tag?.categoryName
            bestSellingCategoryText.textSize = tag?.textSize?.toFloat() ?: 0f
            bestSellingCategoryText.setTextColor(Color.parseColor(tag?.textColor ?: "#00000000"))
            // Reads "<in category> <rank text>", with the rank text coloured blue and bold.
            bestSellingProductRankingText.text = SpannableString.valueOf(
                appTextKeys.CATALOG_TEXT_CATEGORY.getLocaleText(str(ResourcesR.string.pz_catalog_in_category)) +
                    " ${tag?.secondText ?: ""}"
            ).color(color(ResourcesR.color.pzDoneBlue), tag?.secondText ?: "")
                .bold(bestSellingProductRankingText.context, tag?.secondText ?: "")
            bestSellingProductRankingText.textSize = tag?.textSize?.toFloat() ?: 0f
            bestSellingProductRankingText.setTextColor(
                Color.parseColor(
                    tag?.textColor ?: "#00000000"
                )
            )
            // The icon is loaded only for a non-blank url. Otherwise the layout's default image
            // stays.
            if (tag?.leftIconUrl.isNotNullOrBlank()) {
                bestSellingLayoutIcon.loadUrl(tag?.leftIconUrl ?: "")
            }
        }
    }

    /**
     * Shown when playback starts. The play button toggles playback, and close stops the audio and
     * hides the bar.
     */
    private fun setBottomAudioPlayerView() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.run {
            root.visibility = View.VISIBLE
            root.setClickable(true)
            playerProductName.text = productDetailResponse?.displayName
            playerProductImage.loadUrl(productDetailResponse?.images?.firstOrNull()?.imageUrl)
            aiText.text =
                appTextKeys.CATALOG_BUTTON_PLAYER_TEXT.getLocaleText(str(R.string.pz_product_detail_ai_created_text))
            playPauseButton.setOnClickListener {
                audioPlayer?.playOrPauseAudio()
            }
            closeButton.setOnSingleClickListener {
                audioPlayer?.stopAudio()
                root.visibility = View.GONE
            }
        }
    }

    private fun setBuyBackViews(tagList: List<Tag>?) {
        binding?.contentProductDetail?.propertiesView?.run {
            tagList?.forEach {
                // Tag order 1 fills the badge row and order 2 the subtitle row. Any other order
                // clears both rows.
                when (it.tagOrder) {
                    1 -> {
                        createClickableTagViews(
                            it,
                            buyBackBadgeBackground,
                            badgeLeftIcon,
                            buyBackBadge,
                            badgeRightIcon
                        ) { redirectUrl ->
                            buyBackClickAction(redirectUrl)
                        }
                    }

                    2 -> {
                        createClickableTagViews(
                            it,
                            buyBackSubtitleBackground,
                            subLeftIcon,
                            buyBackSubtitle,
                            subRightIcon
                        ) { redirectUrl ->
                            buyBackClickAction(redirectUrl)
                        }
                    }

                    else -> {
                        buyBackBadgeBackground.removeAllViews()
                        buyBackSubtitleBackground.removeAllViews()
                    }
                }
            }
        }
    }

    private fun setCargoInfoViews(data: ProductDetailResponse?) {
        // The cargo rows and the line under them are shown only when a cargo company name exists.
        binding?.contentProductDetail?.run {
            val cargoInfo = data?.deliveryOptions?.cargoCompanyName
            val shouldShowItemViews = cargoInfo.isNotNullOrBlank()
            productInformation?.run {
                linearProductCargoInfoView.visibility =
                    if (shouldShowItemViews) View.VISIBLE else View.GONE
                linearProductRemoteControlLine.visibility =
                    if (shouldShowItemViews) View.VISIBLE else View.GONE
                productCargoInfoViewBrand.text = cargoInfo ?: ""
                linearProductCargoInfoViewTitle.text =
                    appTextKeys.CARGO_COMPANY.getLocaleText(str(ResourcesR.string.pz_cargo_company))
            }
        }
    }

    private fun setContentTagItems(tagList: List<Tag>?) {
        // At most three tags with tag type 2 and view type 5, in tag order
        val contentTagItems = tagList?.filter {
            it.tagType ==
                    2 && it.viewType == 5
        }?.sortedWith(compareBy { it.tagOrder })?.take(3)
        // Returns before touching the views when no tag qualifies.
        if (contentTagItems.isEmpty()) return
        binding?.contentProductDetail?.propertiesView?.guideContentTagsLayout?.run {
            visibility = View.VISIBLE
            adapter = productDetailTagItemAdapter
            productDetailTagItemAdapter.submitList(contentTagItems)
        }
    }

    private fun setDeliveryRegionsText(regions: List<String>?, regionCount: Int): String {
        // Example: 5 regions give "a, b, c <and> 2<city>.", with no space between the count and
        // the city text. Up to three regions are simply joined with commas.
        return if (regionCount > 3) {
            val firstThreeRegions = regions?.take(3)?.joinToString(", ")
            val remainingRegionsCount = regionCount - 3
            "$firstThreeRegions ${
                PzDataManager.pazaramaAppTextKeys.AND_LOWER_CASE.getStringFromLocale(
                    null, ResourcesR.string::class.java, "pz_and_lower_case", null
                )
            } $remainingRegionsCount${
                PzDataManager.pazaramaAppTextKeys.CITY.getStringFromLocale(
                    null, ResourcesR.string::class.java, "pz_city", null
                )
            }."
        } else {
            // A null list gives the text "null".
            regions?.joinToString(", ").toString()
        }
    }

    /**
     * Sets the fixed labels from the localized app texts, each with a string resource fallback. It
     * runs once in onViewCreated, before any product has loaded.
     */
    private fun setFirebaseText() {
        binding?.contentProductDetail?.addBasketView?.outOfStock?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_OUT_OF_STOCK.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_detail_stock_text",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.tvPaymentOptions
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PAYMENT_OPTIONS.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_payment_options",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productFeaturesTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_FEATURES.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_features",
                        null
                )
        binding?.contentProductDetail?.addBasketView?.containedButton?.text =
                PzDataManager.pazaramaAppTextKeys.ADD_TO_CART.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_add_basket",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.hourString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.HOUR.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "Saat",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.minuteString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SUPER_HOURS_REMANINIG_MINUTE.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_super_hours_minute",
                        null
                )
        binding
                ?.contentProductDetail
                ?.propertiesView
                ?.superHours
                ?.secondString
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SUPER_HOURS_REMAINING_SECOND.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_super_hours_second",
                        null
                )
        binding
                ?.contentProductDetail
                ?.addToFavoriteButtonLayout
                ?.textViewMyFav
                ?.text =
                PzDataManager.pazaramaAppTextKeys.SAVE_TO_MY_FAVORITES.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_save_to_my_favorites",
                        null
                )
        binding?.contentProductDetail?.plusView?.tvWith?.text =
                PzDataManager.pazaramaAppTextKeys.WITH.getStringFromLocale(
                        resourceName = "pz_with"
                )
        binding?.contentProductDetail?.plusView?.becomePlusMemberButton?.text =
                PzDataManager.pazaramaAppTextKeys.BE_PLUS_NOW.getStringFromLocale(
                        resourceName = "pz_be_plus_now"
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productRemoteControlTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.AUDIT_REGULATION_INFORMATION.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_remote_control",
                        null
                )
        binding?.contentProductDetail?.productInformation?.warningText?.text =
                PzDataManager.pazaramaAppTextKeys.WARNING_SECURITY_STATEMENT.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_warning_security",
                        null
                )
        binding?.contentProductDetail?.productInformation?.madeCountryText?.text =
                PzDataManager.pazaramaAppTextKeys.ORIGIN_OF_PRODUCT.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_made_country",
                        null
                )
        binding
                ?.contentProductDetail
                ?.productInformation
                ?.productDescriptionTitle
                ?.text =
                PzDataManager.pazaramaAppTextKeys.PRODUCT_DESCRIPTION.getStringFromLocale(
                        null,
                        R.string::class.java,
                        "pz_product_description",
                        null
                )
    }

    /**
     * The section opens only for a product with at least one insurance offer. The title, adapter
     * and layout manager are set every time.
     */
    private fun setInsuranceDetails(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.insuranceView?.apply {
            data?.let { detailResponse ->
                detailResponse.insuranceDetails?.let { insuranceList ->
                    if (insuranceList.isNotEmpty()) {
                        insuranceInfoUrl = detailResponse.insuranceInfoWebViewUrl ?: ""
                        insuranceAdapter.submitList(insuranceList)
                        pzProductDetailInsuranceSection.isVisible = true
                        // The FAQ link shows only when the response names an insurance module.
                        insuranceFaqInfo.isVisible = detailResponse.faqInsuranceModuleName.isNotNullOrBlank()
                        insuranceFaqModuleNameForRequest = detailResponse.faqInsuranceModuleName
                        insuranceFaqInfoDescription.text = detailResponse.faqText ?: ""
                    }
                }
            }
            pzProductDetailInsuranceTitle.setText(
                    appTextKeys.CATALOG_TITLE_INSURANCE_SUGGESTION,
                    R.string.pz_detail_additional_insurance_suggestion.str()
            )
            insuranceMainRecylerView.run {
                adapter = insuranceAdapter
                layoutManager = LinearLayoutManager(
                        this@ProductDetailFragment.context,
                        RecyclerView.VERTICAL,
                        false
                )
            }
        }
    }

    /**
     * Shows the legislative stamp. A tap opens its redirect url in a web view sheet while the icon
     * is clickable, and does nothing without a url.
     */
    private fun setLegislativeProductStamp(tag: Tag?) {
        binding?.contentProductDetail?.propertiesView?.apply {
            legislativeProductStamp.isVisible = true
            legislativeProductIcon.isVisible = true
            if (tag?.imageUrl.isNotNullOrBlank()) {
                legislativeProductIcon.loadUrl(tag?.imageUrl ?: "")
            }
            legislativeProductIcon.setOnSingleClickListener {
                if (legislativeProductIcon.isClickable) {
                    tag?.redirectUrl?.let { url ->
                        val sharedContract: FeatureSharedPlatformContract by inject()
                        sharedContract.showWebViewBottomSheetFragment(
                                from = this@ProductDetailFragment,
                                toolbarTitle = tag.text ?: "",
                                url = url,
                                toolbarIsVisible = true,
                                isFullScreen = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The form link is shown only when a form url exists. A tap opens the form in a web view
     * sheet, with an empty url when none exists.
     */
    private fun setLegislativeProductText(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.apply {
            legislativeProductText?.let { productText ->
                val productInfoForm = data?.productInfoForm
                productText.isVisible = productInfoForm?.formUrl.isNotNullOrBlank()
                data?.productInfoForm?.title.apply {
                    productText.text = this
                }
                productText.setOnSingleClickListener {
                    if (productText.isClickable) {
                        val sharedContract: FeatureSharedPlatformContract by inject()
                        sharedContract.showWebViewBottomSheetFragment(
                                from = this@ProductDetailFragment,
                                toolbarTitle = productInfoForm?.title ?: "",
                                url = productInfoForm?.formUrl ?: "",
                                toolbarIsVisible = true,
                                isFullScreen = false
                        )
                    }
                }
            }
        }
    }

    private fun setOriginInfoView(data: ProductDetailResponse?) {
        // Example: origin "X" with country code "YY" reads "X YY". Without commercial details, the
        // localized fallback is followed by a space.
        val productCountryName: String? = data?.productCommercialDetails?.originTypeName.takeIf {
            data?.productCommercialDetails != null
        }
        val countryCode = data?.productCommercialDetails?.countryCode.orEmpty()
        val productCountryDescriptionWithCode = buildString {
            append(productCountryName ?: run {
                getAppTextKeys()
                getLocaleText("SELLER_HAS_NOT_ENTER_INFO", str(ResourcesR.string.pz_product_sales_info_enter))
            })
            append(" ")
            append(countryCode)
        }
        binding?.contentProductDetail?.productInformation?.madeCountryDescriptionText?.text =
            productCountryDescriptionWithCode
    }

    /**
     * Fills the packaging images card with the front and back packaging documents. Tapping one
     * stops the audio and opens the images dialog at that index.
     */
    private fun setPackagingImages(
        productImages: List<ProductDocumentInfo>?,
        imageList: List<ProductDetailImage>
    ): ProductDetailDocumentsView? {
        var packagingImagesDocView: ProductDetailDocumentsView? = null
        val productInformation = binding?.contentProductDetail?.productInformation
        getAppTextKeys()
        val packagingImagesTitle = getLocaleText("CATALOG_PRODUCT_PACKAGING_IMAGES", str(R.string.pz_product_detail_packaging_images))
        productInformation?.let {
            packagingImagesDocView = it.productImagesDocumentView?.apply {
                title = packagingImagesTitle
                setDocuments(productImages)
                setOnPackageImageClickListener { index ->
                    audioPlayer?.stopAudio()
                    showDialogFragment(ProductImageDialog.newInstance(imageList, index, packagingImagesTitle))
                }
            }
        }
        return packagingImagesDocView
    }

    /**
     * Hidden when the view model has no payment options.
     */
    private fun setPaymentOptionsViewVisibility() {
        binding?.contentProductDetail?.productInformation?.paymentOptionsView?.apply {
            visibility = if (viewModel.paymentOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setPlusAdvantagesSlider(plusAdvantages: List<PlusAdvantage>?) {
        val plusAdvantagesBinding = binding?.contentProductDetail?.plusAdvantages
        plusAdvantagesBinding?.run {
            // Visible only for plus members.
            root.visibility = if (viewModel.isPlusMember()) View.VISIBLE else View.GONE
            PzDataManager.getPazaramaAppTextKeys()
            plusAdvantagesTitle.title.text =
                getLocaleText("PAZARAMA_PLUS_ADVANTAGES", str(ResourcesR.string.pz_plus_advantages))
            plusAdvantagesList.adapter = plusAdvantagesAdapter
        }
        plusAdvantagesAdapter.submitList(plusAdvantages)
        plusAdvantagesBinding?.plusAdvantagesList?.let {
            // Auto scroll is tied to the fragment's lifecycle and uses the same 3000 ms values as
            // PLUS_SLIDER_SCROLL_INTERVAL.
            it.startAutoScroll(3000L, 3000L, lifecycle)
        }
    }

    /**
     * Members see the plus price in blue and everyone else in black.
     */
    private fun setPlusViewInfo(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.plusView?.plusPrice?.apply {
            text = data?.prices?.plusPrice?.valueString.orEmpty()
            if (viewModel.isPlusMember()) {
                textColor(ResourcesR.color.pzBlue500)
            } else {
                textColor(ResourcesR.color.pz_black)
            }
        }
    }

    private fun setProductDescriptionVisibility(data: ProductDetailResponse?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The description is fetched on the IO dispatcher. Only whether it is blank matters
            // here, and the result reaches the views through observeProductDescriptionVisibility.
            val descriptionWithCss = withContext(dispatchers.io) {
                data?.descriptionUrl.getStringFromUrl()
            }

            viewModel.setProductDescriptionVisibility(descriptionWithCss.isNotNullOrBlank())
        }
    }

    /**
     * The plus card shows when the product has a plus price. The join button is hidden for members
     * and opens the stored deeplink, if any.
     */
    private fun setProductDetailPlusSubscription() {
        val plusMemberProperty = productDetailResponse?.prices?.plusPrice
        val hasPlusMemberProperty = plusMemberProperty.isNotNull()
        binding?.let {
            it.contentProductDetail.run {
                plusView.root.visibility = if (hasPlusMemberProperty) View.VISIBLE else View.GONE
                plusView.becomePlusMemberButton.apply {
                    visibility = if (viewModel.isPlusMember()) View.GONE else View.VISIBLE
                    setOnSingleClickListener {
                        PzLoginManager.bePlusMemberDeeplink?.let { deeplink ->
                            customActivity.navigateDeeplink(Uri.parse(deeplink))
                        }
                    }
                }

                // A member with no cached advantages triggers a fetch, which
                // observePlusAdvantagesEvent answers. Otherwise the cached list is shown, even if
                // it is null.
                if (viewModel.isPlusMember() && PzDataManager.getPlusAdvantagesList().isNullOrEmpty()) {
                    viewModel.getPlusAdvantages()
                } else {
                    setPlusAdvantagesSlider(PzDataManager.getPlusAdvantagesList())
                }
            }
        }
    }

    /**
     * Nothing is set while the content layout is absent.
     */
    private fun setProductInfo(data: ProductDetailResponse?) {
        if (binding?.contentProductDetail != null) {
            setPropertiesViewInfo(data)
            setProductInformationInfo(data)
            setPlusViewInfo(data)
        }
    }

    private fun setProductInformationInfo(data: ProductDetailResponse?) {
        if (binding?.contentProductDetail?.productInformation != null) {
            setCargoInfoViews(data)
            setOriginInfoView(data)
            setWarningDescriptionView(data)
            setRemoteControlDocumentViews(data)
        }
    }

    private fun setPropertiesViewInfo(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.let { propertiesView ->
            propertiesView.displayNameLabelNew.text = data?.displayName
            propertiesView.displayNameView.visibility = View.VISIBLE

            propertiesView.textViewSellerName.text = data?.sellerName
            propertiesView.textViewSellerView.visibility = View.VISIBLE

            // The verified seller icon shows only when the product has that tag. Its image url is
            // loaded either way, so a null tag loads null.
            val verifiedSellerTag = data?.getVerifiedSellerTag()
            propertiesView.verifiedSellerIcon.apply {
                isVisible = verifiedSellerTag.isNotNull()
            }.loadUrl(verifiedSellerTag?.imageUrl)
        }
    }

    /**
     * Splits the documents into user manuals and front or back packaging images. Packaging
     * documents without a CDN url are left out of the image list.
     */
    private fun setRemoteControlDocumentViews(data: ProductDetailResponse?) {
        val documents = data?.productCommercialDetails?.productDocuments
        val userManualDocuments =
            documents?.filter { it.type == ProductDocumentType.UserManual.value }
        val documentsWithImages =
            documents?.filter { it.type == ProductDocumentType.FrontPackagingImage.value || it.type == ProductDocumentType.BackPackagingImage.value }

        val imageList = documentsWithImages?.mapNotNull { document ->
            document.cdnUrl?.let { ProductDetailImage(it) }
        } ?: emptyList()

        setUserManual(userManualDocuments.orEmpty())
        setPackagingImages(documentsWithImages, imageList)
    }

    fun setScreenView() {
        // Only sent while the page is visible and resumed. It is also called from
        // sendAnalyticsEvents.
        if (!isHidden && isResumed) {

            val vertical = AnalyticsVerticalType.Inherit.value
            val categoryData = viewModel.categoryData

            val gtmModel = GTMModel(
                vertical = vertical,
                screenName = "productdetailpage",
                categoryData = categoryData
            )

            if (RoomManager.isPzAppDatabaseReady) {
                viewModelCategoryHierarchy.dispatchGtmEvent(
                    SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, gtmModel
                )
            } else {
                viewModelCategoryHierarchy.enqueueGtmEvent(
                    SendGtmEventEnum.PRODUCT_DETAIL_SCREEN_EVENT, gtmModel
                )
            }
        }
    }

    private fun setSecondVariantCardView(data: ProductDetailResponse?) {
        binding?.contentProductDetail?.propertiesView?.run {
            // The card shows only when there are at least two second variants.
            val hasSecondVariant = !data?.secondVariantGroup.isNullOrEmpty() &&
                (data?.secondVariantGroup?.size ?: 0) > 1
            productDetailSecondVariantView.visibility = if (hasSecondVariant) View.VISIBLE else View.GONE

            val variantGroup = data?.secondVariantGroup?.firstOrNull()
            val variantTypeName = variantGroup?.attributeName.orEmpty()
            val selectedVariantName = data?.secondVariantGroup?.firstOrNull { it.isSelected }?.attributeValue.orEmpty()
            val variantCount = (data?.secondVariantGroup?.size ?: 0).toString()

            productDetailSelectedVariantLabel.text = variantTypeName
            productDetailSelectedVariantName.text = selectedVariantName
            // Example: 4 size entries give "4 Size <option>".
            productDetailVariantCountText.text = "$variantCount $variantTypeName ${getLocaleText(
                    "OPTION",
                    ResourcesR.string.pz_option.str()
                )}"
        }
    }

    private fun setSeeMoreCategoriesView() {
        binding
            ?.contentProductDetail
            ?.let { contentProductDetail ->
                contentProductDetail.tvMoreRelatedCategories.let {
                    it.visibility = View.VISIBLE
                    it.text = getLocaleText(
                        "MORE_SUGGESTIONS",
                        ResourcesR.string.pz_more_suggestions.str(),
                    )
                }
                contentProductDetail.staticRecommendCategoryLayout.also { product ->
                    product.recommendCategoryImage.loadUrl(
                        productDetailResponse?.images
                            ?.firstOrNull()
                            ?.imageUrl
                            .orEmpty(),
                    )
                    product.recommendCategoryName.text = getRecommendCategoryTitle()
                    product.recommendCategoryImage.setMinimumHeight(50.getDp())
                }
            }
    }

    private fun setSellerRatingInfo(data: ProductDetailResponse?) {
        // The rating shows only when it is non-null and non-zero and a description exists. Tapping
        // the info opens a sheet with title, rating and description.
        data
            ?.takeIf { it.sellerRating != null && it.sellerRating != 0.0 && it.sellerRatingDescription != null }
            ?.let { productDetailResponse ->
                binding?.contentProductDetail?.propertiesView?.run {
                    textViewSellerRating.visibility = View.VISIBLE
                    textViewSellerRating.text = productDetailResponse.sellerRating.toString()
                    textViewSellerRatingInfo.visibility = if (productDetailResponse.sellerRatingDescription.isNotNullOrBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    textViewSellerRatingInfo.setOnSingleClickListener {
                        showDialogFragment(
                            RateInfoBottomSheetFragment.newInstance(
                                productDetailResponse.sellerRatingDescriptionTitle.orEmpty(),
                                productDetailResponse.sellerRating.toString(),
                                productDetailResponse.sellerRatingDescription.orEmpty(),
                            ),
                        )
                    }
                }
            }
    }

    private fun setStockViews(data: ProductDetailResponse?) {
        // A product without a stock count leaves the stock and price views untouched.
        val stockCount: Int = data
            ?.stockCount
            ?.toInt() ?: return
        binding
            ?.contentProductDetail
            ?.let { contentProductDetail ->
                contentProductDetail.productInformation.hasoInfo.visibility = View.GONE
                // Zero stock hides the price, payment, seller, badge and feature areas and shows
                // the stock notice.
                if (stockCount == 0) {
                    setViewForOutOfStock()
                } else {
                    setViewForStock(data)
                }
            }
    }

    /**
     * Filtre uygulanmış superCouponList
     */
    private fun setSuperCoupons(data: PazaramaResponse<EligibleCodesResponse>?) {
        val codes: List<Coupons?>? = data
            ?.data
            ?.codes
        // Visibility follows the raw list, but the adapter receives only the filtered codes, so a
        // list whose codes have all expired shows an empty section.
        val isEmptyCouponList: Boolean = codes.isNullOrEmpty()
        // The pattern has no zone or milliseconds, so every maxEndDate must match it exactly and
        // is read in the device's default time zone. A value that does not parse is skipped.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentTestDate: Date = Calendar.getInstance().time

        codes
            ?.forEach {
                // Every code whose maxEndDate parses is stamped with maxEndDateLong before
                // filtering.
                val endDate: Date = runCatching { format.parse(it?.maxEndDate) as Date }.getOrNull() ?: return@forEach
                it?.maxEndDateLong = currentTestDate.minuteDifferenceBetweenTwoDate(
                    endDate,
                    currentTestDate,
                )
            }

        // Codes whose maxEndDateLong is null count as 0 and are dropped.
        val filteredCodeList: List<Coupons?>? = codes
            ?.filter { (it?.maxEndDateLong ?: 0L) > 0L }

        binding
            ?.contentProductDetail
            ?.propertiesView
            ?.superCoupons
            ?.also { productDetailSuperCoupons ->
                productDetailSuperCoupons.root.visibility = if (isEmptyCouponList) View.GONE else View.VISIBLE
                PzDataManager.pazaramaAppTextKeys
                productDetailSuperCoupons
                    .couponsTitle
                    .title
                    .text = getStringFromLocale(
                        "MY_COUPONS",
                        null,
                        ResourcesR.string::class.java,
                        "pz_my_coupons",
                        null,
                    )

                if (!isEmptyCouponList) {
                    productDetailSuperCoupons.couponList.adapter = superCouponAdapter
                    // Null codes are removed, and nothing is set when the adapter could not be
                    // created.
                    superCouponAdapter?.setItems(filteredCodeList?.filterNotNull())
                }
            }
    }

    private fun setSuperHourBanner(bannerInfo: ProductDetailBannerInfo?) {
        val currentTime = Date().time

        // The end date minus now gives the remaining milliseconds, which become seconds for a new
        // countdown LiveData. A missing or unreadable date shows no banner.
        bannerInfo?.bltEndDate
            ?.toBannerCounterDateTime()
            ?.time
            ?.minus(currentTime)
            ?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            ?.let { CountDownTimerLiveData(it) }
            ?.observe(
                viewLifecycleOwner,
            ) { seconds ->
                val hour = seconds % (24 * 3600) / 3600
                // Example: 3725 seconds give hour 1, minute 2, second 5, shown as 01:02:05. The
                // hour wraps at a day, so 90000 seconds show hour 01.
                val minute = seconds % 3600 / 60
                val second = seconds % 60

                // Colours are stored without the leading #. An unparseable value falls back to
                // white text and a blue background.
                val textColor = bannerInfo
                    ?.bannerLocationMetaDataModel
                    ?.textColor
                    ?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.WHITE

                val bannerBackgroundColor = bannerInfo
                    ?.bannerLocationMetaDataModel
                    ?.headerBackgroundColor
                    ?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.BLUE

                // The banner is visible only while seconds remain. A tap opens the landing page
                // url as a deeplink.
                binding
                    ?.contentProductDetail
                    ?.propertiesView
                    ?.superHours
                    ?.also { productDetailSuperHours ->
                        productDetailSuperHours
                            .root
                            .visibility = if (bannerInfo.isNotNull() &&
                            seconds.isNotNull() &&
                            seconds > 0
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        productDetailSuperHours
                            .superHourText
                            .text = bannerInfo?.bltName
                        productDetailSuperHours
                            .superHourText
                            .setTextColor(textColor)
                        productDetailSuperHours
                            .superHourCard
                            .backgroundTintList = ColorStateList.valueOf(bannerBackgroundColor)
                        productDetailSuperHours
                            .hourText
                            .text = hour.toString().padStart(2, '0')
                        productDetailSuperHours
                            .minuteText
                            .text = minute.toString().padStart(2, '0')
                        productDetailSuperHours
                            .secondText
                            .text = second.toString().padStart(2, '0')
                        productDetailSuperHours
                            .root
                            .setOnSingleClickListener {
                                val deeplink = bannerInfo?.landingPageUrl?.let { url -> Uri.parse(url) }
                                deeplink?.let { link -> customActivity.navigateDeeplink(link) }
                            }
                    }
            }
    }

    /**
     * A tapped manual with an invalid url shows an alert. A valid one stops the audio and opens in
     * the PDF viewer or the web view.
     */
    private fun setUserManual(userManual: List<ProductDocumentInfo>): ProductDetailDocumentsView? {
        val documentsView =
            binding
                ?.contentProductDetail
                ?.productInformation
                ?.userManualDocumentView

        with(documentsView) {
            val userManualTitle =
                getLocaleText(
                    "CATALOG_USER_MANUAL",
                    R.string.pz_product_detail_user_manual.str(),
                )
            this?.title = userManualTitle
            this?.setDocuments(userManual)
            this?.setOnUserManualClickListener { hrefAddress ->
                if (!URLUtil.isValidUrl(hrefAddress)) {
                    customActivity.showAlert(
                        userManualTitle,
                        getLocaleText(
                            "INVALID_URL",
                            R.string.pz_invalid_url.str(),
                        ),
                    )
                } else {
                    onUserManualClicked(userManualTitle, hrefAddress)
                }
            }
        }

        return documentsView
    }

    private fun onUserManualClicked(name: String?, url: String) {
        audioPlayer?.stopAudio()
        // isPdf decides between the PDF viewer and the web view.
        if (url.isPdf()) {
            launchPdfViewer(name.orEmpty(), url)
        } else {
            launchWebView(name.orEmpty(), Uri.parse(url))
        }
    }

    private fun setViewForOutOfStock() {
        binding?.contentProductDetail?.run {
            addBasketView.linearLayoutPriceArea.visibility = View.GONE
            addBasketView.linearLayoutStockArea.visibility = View.VISIBLE
            productInformation.paymentOptionsInfo.visibility = View.GONE
            productInformation.paymentOptionsView.visibility = View.GONE
            propertiesView.sellerNameLayout.visibility = View.GONE
            propertiesView.badgeListLinearLayout.visibility = View.GONE
            productInformation.productFeaturesView.visibility = View.GONE
            productInformation.dividerOfDescriptionView.visibility = View.GONE
        }
    }

    /**
     * Shows the price area with the product's prices. The low-price info tap opens the 30-day
     * lowest price tooltip.
     */
    private fun setViewForStock(data: ProductDetailResponse?) {
        val prices = data?.prices
        binding?.contentProductDetail?.run {
            addBasketView?.run {
                with(addBasketView) {
                    linearLayoutPriceArea.visibility = View.VISIBLE
                    productCardPriceView.setPriceModel(prices)
                    with(productCardPriceView) {
                        lowPriceInfoClickListener {
                            showLowPriceInfo(data)
                        }
                    }
                }
            }
        }
    }

    private fun showLowPriceInfo(response: ProductDetailResponse?) {
        showDialogFragment(
            LowPriceInfoBottomSheetDialogFragment.newInstance(
                response?.prices?.minPriceLast30DaysToolTip ?: ""
            )
        )
    }

    /**
     * The text is filled once the fetch in getWarningDescriptionText returns, provided the view
     * still exists.
     */
    private fun setWarningDescriptionView(data: ProductDetailResponse?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val warningDescription = getWarningDescriptionText(data)
            binding?.contentProductDetail?.productInformation?.warningDescriptionText?.text =
                warningDescription
        }
    }

    /**
     * Resets cargo time, shows the badge area only when tags exist and lists type 2 tags with view
     * type below 2 in three columns.
     */
    private fun setupCampaignBadges(productTag: ArrayList<Tag>) {
        binding?.contentProductDetail?.propertiesView?.run {
            cargoTime.visibility = View.GONE
            pzProductDetailCampaignBadgesContainer.visibility =
                if (productTag.isNotEmpty()) View.VISIBLE else View.GONE
            campaignBadgeSeparatorBottomView.visibility =
                if (productTag.isNotEmpty()) View.VISIBLE else View.GONE

            pzProductDetailCampaignBadges.apply {
                layoutManager = GridLayoutManager(context, 3)
                // The same RecyclerView keeps its decorations across reloads, so one is added only
                // the first time.
                if (itemDecorationCount == 0) addItemDecoration(
                    GridItemSpaceDecoration(3)
                )
                adapter = ProductDetailStampBadgeAdapter(
                    productTag
                        .filterTo(ArrayList()) { tag ->
                            tag.tagType?.let { it == 2 } == true && tag.viewType.isLessThan(2)
                        }
                )
            }
        }
    }

    /**
     * Shows the info block with the tag's background. It uses the tag's image or the bundled icon,
     * and its text with size and colour, transparent when missing.
     */
    private fun setupHasoInfo(tag: Tag) {
        binding?.contentProductDetail?.productInformation?.run {
            hasoInfo.apply {
                visibility = View.VISIBLE
                background = tag.createGradientDrawable(6f)
            }

            with(hasoIcon) {
                if (tag.imageUrl.isNotNullOrBlank()) {
                    loadUrl(tag.imageUrl ?: "")
                } else {
                    setImageDrawable(
                        drawable(tr.com.seldefen.pazarama.resources.R.drawable.pz_product_detail_haso_icon)
                    )
                }
            }

            with(hasoInfoMessage) {
                text = tag.text
                textSize = tag.textSize?.toFloat() ?: 0f
                setTextColor(
                    Color.parseColor(
                        tag.textColor ?: "#00000000"
                    )
                )
            }
        }
    }

    /**
     * Stores the response on the fragment and the view model, then fills lists, views and
     * analytics. Category id and productData are set first because the adapters and analytics read
     * them.
     */
    private fun setupProductDetails(productData: ProductDetailResponse?) {
        binding?.run {
            // This value is replaced a few lines below by the response passed in.
            productDetailResponse =
                viewModel.productDetailUIModel.value
        }
        binding?.likeIcon?.visibility = View.GONE
        setTitle(
            viewModel.productName,
        )
        productDetailResponse = productData
        viewModel.also { vm ->
            vm.itemId = productData?.productSellerId
            vm.categoryId = productData?.categories?.firstOrNull()?.categoryId.orEmpty()
            vm.productData = productData
        }
        initializeAdapter(productDetailResponse)
        initSetUI(productDetailResponse)
        sendAnalyticsData(productDetailResponse)
        // Scrolls the variant tags to the selected option.
        scrollVariantToSelectedPosition(productDetailResponse?.firstVariantGroup?.find { it.isSelected })
    }

    private fun setupProductSubtitle(tag: Tag) {
        binding?.productDetailSubtitle?.run {
            background = tag.createGradientDrawable(4f)
            isVisible = true
            text = tag.text
            textSize = tag.textSize?.toFloat() ?: 0f
            color(tag.textColor)?.let { setTextColor(it) }
            // Padding is the tag's border width in dp, or 2 dp when none is given.
            val padding = tag.borderWidth?.getDp()?.toInt() ?: 2.getDp().toInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    private fun setupTagVisibilityStates(productTag: ArrayList<Tag>) {
        // Clearing the stamps container here is what keeps reloads from adding duplicate stamp
        // views.
        binding?.productDetailStamps?.run {
            visibility =
                if (productTag.any { it.tagType == 1 }) View.VISIBLE else View.GONE
            removeAllViewsInLayout()
        }

        binding?.productDetailSubtitle?.run {
            visibility =
                if (productTag.any { it.tagType == 3 }) View.VISIBLE else View.GONE
        }
    }

    private fun shouldRedirectForPageNotFound(productData: ProductDetailResponse?): Boolean {
        // True only for a non-blank redirect url. handleProductDetailSuccessResponse then
        // redirects instead of rendering.
        return productData?.pageNotFoundInfo?.redirectUrl?.isNotNullOrBlank() == true
    }

    /**
     * Shows the basket notification with the other seller's image when one exists, or the
     * product's image otherwise.
     */
    private fun showBasketSuccessNotification() {
        showBasketNotificationWithActivityForUpdatedBasketFragment(
            viewModel.productName,
            viewModel.otherSellerImageUrl.ifNullOrBlank(
                viewModel.imageUrl
            ),
            requireActivity(),
            true,
            PzDataManager.isVideoPlayerRunning()
        )
    }

    private fun showHideTabView() {
        // The tab bar stays hidden while the page is visible, and also while hidden when
        // basketNavControl is true.
        if (!isHidden || basketNavControl == true) {
            bottomNavHandler?.hideTabView()
        } else {
            bottomNavHandler?.showTabView()
        }
    }

    /**
     * Offers the insurances from the basket response. Confirming builds the insurance request, and
     * dismissing clears insuranceBottomSheet.
     */
    private fun showInsuranceBottomSheet(basketData: OrderProduct?) {
        val response = InsuranceResponse(
            insuranceDetails = basketData?.insuranceDetails,
            insuranceInfoWebViewUrl = basketData?.insuranceInfoWebViewUrl
        )

        val bottomSheet = InsuranceBottomSheetFragment.newInstance(
            insuranceInfo = response,
            onInsuranceConfirm = { list -> onInsuranceListSelected(list) },
            onDismiss = { onInsuranceSheetDismissed() },
            isFromBasket = false
        )

        this.insuranceBottomSheet = bottomSheet
        bottomSheet?.show(childFragmentManager, "InsuranceBottomSheet")
    }

    /**
     * Items that are not InsuranceProductInfo are dropped.
     */
    private fun onInsuranceListSelected(selectedList: List<*>) {
        buildInsuranceRequest(selectedList.filterIsInstance<InsuranceProductInfo>())
    }

    private fun onInsuranceSheetDismissed() {
        insuranceBottomSheet = null
    }

    /**
     * An open sheet is refreshed in place. Otherwise a new one is created and stored. Listeners
     * are rebound either way, and the tag list scrolls to the selected first variant.
     */
    private fun showVariantBottomSheet(variantResponse: ProductVariantResponse) {
        if (productDetailSecondVariantBottomSheet.isNotNull()) {
            productDetailSecondVariantBottomSheet?.initializeScreen(variantResponse)
        } else {
            val bottomSheet =
                ProductListVariantBottomSheet.newInstance(
                    variantResponse,
                    true,
                    viewModel.brandRequest()?.title ?: "",
                ).apply {
                    onDismissListener {
                        dismissVariantBottomSheet()
                    }
                }
            productDetailSecondVariantBottomSheet = bottomSheet
            showDialogFragment(bottomSheet)
        }
        bottomSheetListener()
        scrollVariantToSelectedPosition(
            productDetailResponse?.firstVariantGroup?.firstOrNull { productGroup ->
                productGroup.isSelected
            },
        )
    }

    /**
     * Returns null without a context. Each coupon action is routed to a method of this fragment.
     */
    private fun createSuperCouponAdapter(context: Context?) =
        context?.let {
            SuperCouponAdapter(
                context = it,
                detailClickListener = ::couponDetailClicked,
                showProductsListener = ::openCouponProduct,
                claimButtonClickListener = ::assignCouponCode,
                scrollToPosition = ::scrollCouponList,
                onFollowToWinClick = ::followSeller,
            )
        }

    /**
     * Opens the coupon detail sheet with the requirement amount appended to the requirement text.
     */
    private fun couponDetailClicked(item: Coupons) {
        val coupons =
            item.copy(requirementInfo = item.requirementInfo + " " + item.requirementAmount)
        val featureCouponsNavigation: FeatureCouponsNavigation by inject()
        featureCouponsNavigation
            .launchCouponDetailBottomSheetFragment(
                from = this,
                coupons = coupons,
                returnAction = ::couponDetailDismissed,
            )
    }

    private fun couponDetailDismissed() {
        // nothing
    }

    private fun openCouponProduct(item: Coupons) {
        customActivity.navigateDeeplink(Uri.parse(item.productUrl))
    }

    /**
     * Claiming a coupon goes through loginIfNeeded. The answer arrives through
     * assignGenericCodeEvent.
     */
    private fun assignCouponCode(item: Coupons) {
        loginIfNeeded {
            assignCodeRequest(item)
        }
    }

    private fun assignCodeRequest(item: Coupons) {
        viewModel.assignGenericCodeRequest(item.id)
    }

    /**
     * Scrolls the coupon list to the given position after 100 ms.
     */
    private fun scrollCouponList(position: Int) {
        fun scrollCouponListNow(position: Int) {
            binding?.contentProductDetail
                ?.propertiesView
                ?.superCoupons
                ?.couponList
                ?.scrollToPosition(position)
        }

        postDelay(100) { scrollCouponListNow(position) }
    }

    /**
     * Following a seller for a coupon goes through loginIfNeeded. The answer arrives through
     * followSellerToWinEvent.
     */
    private fun followSeller(coupon: Coupons) {
        loginIfNeeded {
            followSellerRequest(coupon)
        }
    }

    private fun followSellerRequest(item: Coupons) {
        viewModel.followSellerToWin(item)
    }

    private fun noOpCallback() {
        // nothing to do
    }

    private fun updateFavoriteIcons(isFavorite: Boolean) {
        binding?.imageLikeButton?.isSelected = isFavorite
        binding?.appbar?.imageViewToolbarMyFavorite?.isSelected = isFavorite
    }

    private fun updateFavoriteStatus(isFavorite: Boolean) {
        // Runs only while the fragment is attached. It switches the favorite button's background,
        // icon, text and colour and the two header hearts together.
        checkIfFragmentAttached {
            binding?.contentProductDetail?.addToFavoriteButtonLayout?.apply {
                if (isFavorite) {
                    linearLayoutMyFav.setBackgroundResource(R.drawable.pz_product_detail_backround_pink)
                    imageViewMyFav.setImageResource(ResourcesR.drawable.pz_ic_heart_filled_white)
                    textViewMyFav.setText(
                        PzDataManager.pazaramaAppTextKeys::SAVED_TO_MY_FAVORITES.name,
                        getString(ResourcesR.string.pz_saved_to_my_favorites),
                    )
                    textViewMyFav.setTextColor(
                        ContextCompat.getColor(customActivity, ResourcesR.color.pz_white),
                    )
                } else {
                    linearLayoutMyFav.setBackgroundResource(R.drawable.pz_product_detail_rounded_pink)
                    imageViewMyFav.setImageResource(ResourcesR.drawable.pz_ic_heart_outlined)
                    textViewMyFav.setText(
                        PzDataManager.pazaramaAppTextKeys::SAVE_TO_MY_FAVORITES.name,
                        getString(ResourcesR.string.pz_save_to_my_favorites),
                    )
                    textViewMyFav.setTextColor(
                        ContextCompat.getColor(customActivity, ResourcesR.color.pz_magenta_500),
                    )
                }
            }

            if (isFavorite) {
                binding?.appbar?.imageViewToolbarMyFavorite?.setImageResource(ResourcesR.drawable.pz_ic_heart_filled)
                binding?.imageViewLikeMyFavorite?.setImageDrawable(drawable(ResourcesR.drawable.pz_ic_heart_filled))
            } else {
                binding?.appbar?.imageViewToolbarMyFavorite?.setImageResource(ResourcesR.drawable.pz_ic_heart_outlined_gray)
                binding?.imageViewLikeMyFavorite?.setImageDrawable(drawable(ResourcesR.drawable.pz_ic_heart_outlined))
            }
        }
    }

    /**
     * The first-variant row shows only when the product has first variants. The selected one's
     * name and value are written as "name: " and the value.
     */
    private fun updateFirstSelectedVariantView() {
        binding?.contentProductDetail?.propertiesView?.productDetailFirstVariantView?.apply {
            isVisible =
                productDetailResponse
                    ?.firstVariantGroup
                    ?.isNotEmpty() == true
        }
        try {
            val selectedItem =
                productDetailResponse?.firstVariantGroup?.firstOrNull { productGroup ->
                    productGroup.isSelected
                }

            selectedItem?.let {
                it.attributeName?.let { name ->
                    binding?.contentProductDetail?.propertiesView
                        ?.productDetailFirstSelectedVariantLabel?.text = "$name: "
                }
                it.attributeValue?.let { value ->
                    binding?.contentProductDetail?.propertiesView
                        ?.productDetailFirstSelectedVariantName?.text = value
                }
            }

            scrollVariantToSelectedPosition(
                selectedItem = selectedItem,
            )
        } catch (ex: Exception) {
            // Any exception while filling or scrolling is logged instead of being thrown.
            logCrashlytics("Product Detail Scroll To Selected Variant Crash")
        }
    }

    /**
     * Up arrow while expanded, down arrow while collapsed.
     */
    private fun updateIcon() =
        binding
            ?.contentProductDetail
            ?.productInformation
            ?.controlIconProduct
            ?.setImageDrawable(
                AppCompatResources.getDrawable(
                    /* context = */ requireContext(),
                    /* id = */
                    if (isExpanded) {
                        ResourcesR.drawable.pz_ic_arrow_up
                    } else {
                        R.drawable.pz_product_detail_arrowv1
                    },
                ),
            )

    /**
     * Marks the recommended model as favorite in place, then sends the wishlist event with its row
     * and index.
     */
    private fun updateRecommendationProductFavorite(
        productModel: ProductModel,
        favoriteData: FavoriteModel,
        index: Int,
        component: RecommendationResponse,
    ) {
        productModel.apply {
            isFavorite = favoriteData.isFavorite
        }
        sendWishlistEvent(
            productModel = productModel,
            pricingDetails = productModel.getProductPricingDetails(),
            index = index,
            recommendationResponse = component,
        )
    }

    // region Insurance Integration

    private fun buildInsuranceRequest(selectedList: List<InsuranceProductInfo>) {

        // Every selected insurance gets the parent basket item id saved in
        // handleMainProductBasketAddition, so the basket links it to the product.
        val combinedList = selectedList.map {
            it.copy(
                parentItemId = viewModel.parentItemId
            )
        }

        val request = InsuranceProductRequest(
            insuranceProductInfos = combinedList
        )

        insuranceViewModel.addInsuranceItemToBasket(request)

    }

    /**
     * Removes the toolbar's navigation icon. Going back is handled by the page's own back buttons.
     */
    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        toolbar.apply {
            navigationIcon = null
        }
    }

    /**
     * Returns the launched job. Nothing is sent when the product or the recommendation row is
     * null.
     */
    private fun sendWishlistEvent(
        productModel: ProductModel?,
        pricingDetails: GTMPrices,
        index: Int?,
        recommendationResponse: RecommendationResponse?
    ) = viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
        // The helper receives the product both as product and as productModel, together with the
        // fragment.
        WishlistEventSender(
            product = productModel ?: return@launch,
            pricingDetails = pricingDetails,
            fragment = this@ProductDetailFragment,
            productModel = productModel,
            recommendationResponse = recommendationResponse ?: return@launch,
            index = index
        )()
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
        // Starts listening for login-triggered refreshes when the view model allows it on this
        // resume.
        if (viewModel.shouldHandleResume()) {
            observeIsRefreshRequired()
        }
    }

    override fun statusBarType(): StatusBarType {
        return StatusBarType.LIGHT
    }

    /**
     * Logs the product's identifiers to Crashlytics before the default back handling.
     */
    override fun onBackPressed(): Boolean {
        logCrashlytics(
            "ProductDetailFragment productId: ${viewModel.productId} " +
                    "productName: ${viewModel.productName} " +
                    "sellerID: ${viewModel.sellerId} " +
                    "productSellerID: ${viewModel.productSellerId}"
        )

        return super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()

        // The tab bar comes back on stop unless basket navigation asked for it to stay hidden.
        if (basketNavControl != true) {
            bottomNavHandler?.showTabView()
        }
    }

    /**
     * Runs after setupProductDetails has stored the response.
     */
    private fun updateUIComponents(response: ProductDetailResponse?) {
        updateFirstSelectedVariantView()
        setProductDetailPlusSubscription()
        setSuperHourBanner(response?.bannerInfo)
        setAudioPlayer(response?.productVoiceUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts product detail fragments that are alive for the social commerce code. onDestroy
        // decrements the counter.
        SocialCommerceFragmentEventBus.pipProductDetailFragment++
    }

    override fun onDestroy() {
        super.onDestroy()
        SocialCommerceFragmentEventBus.pipProductDetailFragment--
    }

    override fun onDestroyView() {
        bestSellingCategoryLayoutListener?.let { listener ->
            bestSellingCategoryTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(
                listener
            )
        }
        // The layout listener is removed only while its observer is still alive, and both
        // references are then dropped.
        bestSellingCategoryLayoutListener = null
        bestSellingCategoryTreeObserver = null
        // The pre-draw listener is unregistered from the window's decor view observer before the
        // reference is dropped.
        webViewPreDrawListener?.let { listener ->
            activity?.window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(listener)
        }
        webViewPreDrawListener = null
        // Detaching the adapters lets the RecyclerViews and pager release them together with the
        // view.
        binding?.viewPager?.adapter = null
        binding?.contentProductDetail?.otherSellerList?.adapter = null
        binding?.contentProductDetail?.productInformation?.featureList?.adapter = null
        binding?.contentProductDetail?.propertiesView?.propertiesList?.adapter = null
        // Stops the audio so it does not go on playing after the page's view is gone.
        audioPlayer?.stopAudio()
        audioPlayer = null
        productDetailSecondVariantBottomSheet = null
        insuranceBottomSheet = null
        productNotFoundBottomSheetFragment = null
        // Binding is cleared last, since the steps above still read it. Callbacks arriving later
        // see null.
        binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the page becomes visible again, view_item is resent with the category hierarchy.
        // The try covers getting viewLifecycleOwner and launching.
        try {
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                if (hidden.not()) {
                    viewModelCategoryHierarchy.findCategoryHierarchy(viewModel.categoryId)?.let { sendViewItemEvent(it.convertResponse()) }
                }
            }
        } catch (e: Exception) {

        }
        showHideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the layout that the constructor inflated.
        binding = DataBindingUtil.bind(view)
        binding?.appbar?.toolbar?.let { initToolbar(it) }

        binding?.appbar?.toolbar?.setBackgroundResource(tr.com.seldefen.pazarama.resources.R.color.pz_white)
        // The deeplink's ismekan query value becomes the offline store id for basket requests.
        this.url?.let { isMekan = Uri.parse(it).getQueryParameter("ismekan") }
        // Observers are registered before the listeners. Both run after binding is set.
        observeData()
        listener()
        initScrollListener()
        setFirebaseText()
    }

    /**
     * Shows the bottom player bar and switches its button to pause.
     */
    override fun onAudioStarted() {
        setBottomAudioPlayerView()
        binding?.contentProductDetail?.aiSummaryPlayerView?.let { it ->
            it.playPauseButton?.let {
                it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_pause_btn)
            }
        }
    }

    /**
     * Shows the play icon and replaces the button's click with a restart from the beginning.
     */
    override fun onAudioFinished() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.let { it ->

            it.playPauseButton?.let {
                it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_play_btn)
                it.setOnSingleClickListener { view ->
                    onAudioFinishedClick(this, view)
                }
            }
        }
    }

    override fun onAudioPaused() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.playPauseButton?.let {
            it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_play_btn)
        }
    }

    override fun onAudioPlayed() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.playPauseButton?.let {
            it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_pause_btn)
        }
    }

    /**
     * Stopping hides the bottom player bar.
     */
    override fun onAudioStopped() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.root?.isVisible = false
    }

    /**
     * A player error shows a localized error notification.
     */
    override fun onAudioError() {
        showNotification(
            NotificationType.ERROR,
            getLocaleText(
                appTextKeys.CATALOG_ALERT_ERROR_AI_VOICEPLAYER,
                str(R.string.pz_product_detail_ai_player_error)
            )
        )
    }

    private fun urlDelegate() = this.arguments?.getString(KEY_DEEPLINK_URL)

    /**
     * Tag adapter whose list button opens the variant sheet and whose tag click reloads the chosen
     * variant. It is null without an activity.
     */
    private fun variantListAdapterDelegate(): TagTitleViewListAdapter? {
        return activity?.let {
            TagTitleViewListAdapter(
                context = it,
                onShowModalClick = { variantArrayList, title ->
                    openVariantBottomSheet(
                        variantArrayList as ArrayList<VariantUIModel>,
                        title
                    )
                },
                onItemClick = { selectedVariantKey ->
                    viewModel.getProductDetail(
                        sellerId = selectedVariantKey.sellerId,
                        productId = selectedVariantKey.productId
                    )
                }
            )
        }
    }

    /**
     * Passes seller id, product id and deeplink url, in that order, to the view model's
     * constructor. The ids are empty strings when no request object was given.
     */
    private fun viewModelDelegate(): ParametersHolder {
        return parametersOf(
            requestObject?.sellerId ?: "",
            requestObject?.productId ?: "",
            url
        )
    }
}
