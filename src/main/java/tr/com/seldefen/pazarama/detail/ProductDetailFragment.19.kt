package tr.com.seldefen.pazarama.detail

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.tagview.TagTitleViewListAdapter
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailFragmentBinding
import tr.com.seldefen.pazarama.extensions.GTMPrices
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.VariantUIModel
import tr.com.seldefen.pazarama.network.request.FavoriteModel
import tr.com.seldefen.pazarama.network.request.ProductDetailRequest
import tr.com.seldefen.pazarama.network.response.ProductDetailResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.BaseBottomSheetImageWithTwoButtons
import tr.com.seldefen.pazarama.sharedPlatform.ui.insurance.InsuranceBottomSheetFragment
import tr.com.seldefen.pazarama.sharedPlatform.ui.productListVariant.ProductListVariantBottomSheet
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus
import tr.com.seldefen.pazarama.utils.logCrashlytics

class ProductDetailFragment : PzBaseFragment(),
    ProductDetailAISummaryPlayerHelper.PlayerCallback {

    private var binding: PzProductDetailFragmentBinding? = null
    private var insuranceBottomSheet: InsuranceBottomSheetFragment? = null

    private val viewModel: ProductDetailViewModel by viewModel(parameters = ::viewModelDelegate)
    private val url: String? by lazy(::urlDelegate)
    private val variantListAdapter: TagTitleViewListAdapter? by lazy(::variantListAdapterDelegate)
    private var isMekan: String? = null
    val featureAccountNavigation: FeatureAccountNavigation by inject()
    internal var selectItemModel: SelectItemModel? = null
    private var basketNavControl: Boolean? = null

    private var isComeFromBasket: Boolean? = null
    private var bestSellingCategoryLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
        null

    private var productDetailSecondVariantBottomSheet: ProductListVariantBottomSheet? = null
    private var bestSellingCategoryTreeObserver: ViewTreeObserver? = null
    internal var audioPlayer: ProductDetailAISummaryPlayerHelper? = null
    internal var productNotFoundBottomSheetFragment: BaseBottomSheetImageWithTwoButtons? = null

    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        toolbar.apply {
            // Cleared after super so any icon the base class sets is removed.
            navigationIcon = null
        }
    }

    private fun sendWishlistEvent(
        productModel: ProductModel?,
        pricingDetails: GTMPrices,
        index: Int?,
        recommendationResponse: RecommendationResponse?
    ) = viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
        sendSingleRecommendationEvent(
            product = productModel,
            prices = pricingDetails,
            position = index,
            responseTitle = recommendationResponse?.text
        )
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
        // The tab view is hidden on every resume, but the refresh observer is attached only when
        // the ViewModel reports that resume should be handled.
        if (viewModel.shouldHandleResume()) {
            observeIsRefreshRequired()
        }
    }

    override fun statusBarType(): StatusBarType {
        return StatusBarType.LIGHT
    }

    override fun onBackPressed(): Boolean {
        // The identifiers are logged before delegating, so the log entry exists whatever super
        // returns.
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

        // Null counts as false here, so the tab view comes back on stop unless basketNavControl
        // was passed as true.
        if (basketNavControl != true) {
            bottomNavHandler?.showTabView()
        }
    }

    /**
     * A null response passes null banner info and a null voice url to the setters.
     */
    private fun updateUIComponents(response: ProductDetailResponse?) {
        updateFirstSelectedVariantView()
        setProductDetailPlusSubscription()
        setSuperHourBanner(response?.bannerInfo)
        setAudioPlayer(response?.productVoiceUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This counter is decremented in onDestroy, so every created instance adds exactly one
        // while it lives.
        SocialCommerceFragmentEventBus.pipProductDetailFragment++
    }

    override fun onDestroy() {
        super.onDestroy()
        SocialCommerceFragmentEventBus.pipProductDetailFragment--
    }

    /**
     * Teardown order matters: the layout listener is removed only while its observer is still
     * alive, adapters are detached while binding still exists, and audio is stopped before the
     * helper is dropped. binding is cleared last, just before super.
     */
    override fun onDestroyView() {
        bestSellingCategoryLayoutListener?.let { listener ->
            bestSellingCategoryTreeObserver?.takeIf { it.isAlive }?.removeOnGlobalLayoutListener(
                listener
            )
        }
        bestSellingCategoryLayoutListener = null
        bestSellingCategoryTreeObserver = null
        binding?.viewPager?.adapter = null
        binding?.contentProductDetail?.otherSellerList?.adapter = null
        binding?.contentProductDetail?.productInformation?.featureList?.adapter = null
        binding?.contentProductDetail?.propertiesView?.propertiesList?.adapter = null
        audioPlayer?.stopAudio()
        audioPlayer = null
        productDetailSecondVariantBottomSheet = null
        insuranceBottomSheet = null
        productNotFoundBottomSheetFragment = null
        binding = null
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        try {
            viewLifecycleOwner.lifecycleScope.launch(dispatchers.io) {
                // The view-item event is tracked only when the fragment becomes visible again, on
                // the IO dispatcher.
                if (hidden.not()) {
                    viewModel.trackViewItemEvent()
                }
            }
        } catch (e: Exception) {

        }
        showHideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set before the toolbar, observers and listeners below, since they
        // all reach views through it.
        binding = DataBindingUtil.bind(view)
        binding?.appbar?.toolbar?.let { initToolbar(it) }

        binding?.appbar?.toolbar?.setBackgroundResource(tr.com.seldefen.pazarama.resources.R.color.pz_white)
        // isMekan stays null when there is no deep-link url or the url has no "ismekan" query
        // parameter.
        this.url?.let { isMekan = Uri.parse(it).getQueryParameter("ismekan") }
        observeData()
        listener()
        initScrollListener()
        setFirebaseText()
    }

    override fun onAudioStarted() {
        setBottomAudioPlayerView()
        binding?.contentProductDetail?.aiSummaryPlayerView?.let { it ->
            it.playPauseButton?.let {
                it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_pause_btn)
            }
        }
    }

    override fun onAudioFinished() {
        binding?.contentProductDetail?.aiSummaryPlayerView?.let { it ->

            it.playPauseButton?.let {
                it.setImageResource(R.drawable.pz_product_detail_ai_summary_player_play_btn)
                // After playback ends the click handler is replaced, so the next tap goes through
                // onAudioFinishedClick instead of the earlier handler.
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

    override fun onAudioStopped() {
        // Stopping hides the whole player view, whereas pause and finish only swap the button
        // icon.
        binding?.contentProductDetail?.aiSummaryPlayerView?.root?.isVisible = false
    }

    override fun onAudioError() {
        showNotification(
            NotificationType.ERROR,
            getLocaleText(
                key = appTextKeys.CATALOG_ALERT_ERROR_AI_VOICEPLAYER,
                defValue = str(R.string.pz_product_detail_ai_player_error)
            )
        )
    }

    /**
     * Reads the same key that newInstance writes the url under; null when no url was given.
     */
    private fun urlDelegate() = this.arguments?.getString(KEY_DEEPLINK_URL)

    /**
     * Because this is read through lazy, a null from a fragment not yet attached to an activity is
     * cached and returned on every later access.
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

    private fun viewModelDelegate(): ParametersHolder {
        // Koin passes these by position, so their order must match the ViewModel's parameters. A
        // missing request or id becomes an empty string, while url may stay null.
        return parametersOf(
            requestObject?.sellerId ?: "",
            requestObject?.productId ?: "",
            url
        )
    }

    companion object {
        fun newInstance(
            detailRequestObject: ProductDetailRequest,
            url: String? = null,
            offlineStoreID: String? = null,
            selectItemModel: SelectItemModel? = null,
            clickMeLiveId: String? = null,
            basketNavControl: Boolean? = null,
            isComeFromBasket: Boolean? = null
        ): ProductDetailFragment {

            val fragment = ProductDetailFragment().apply {
                arguments = bundleOf(
                    "detail_request_object" to detailRequestObject,
                    KEY_DEEPLINK_URL to url,
                    "isMekanId" to offlineStoreID,
                    "clickMeLiveId" to clickMeLiveId,
                )
            }
            // These three are set as plain fields, not put into arguments, so only the instance
            // built here carries them; a fragment recreated from its arguments has them null.
            fragment.selectItemModel = selectItemModel
            fragment.basketNavControl = basketNavControl
            fragment.isComeFromBasket = isComeFromBasket

            return fragment
        }

        internal fun fromResult(bundle: Bundle): FavoriteModel? {
            // Returns null when the key is absent or holds something other than a FavoriteModel.
            return bundle.getParcelable<Parcelable>(
                "favorite_result_key"
            ) as? FavoriteModel
        }
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
    }
}
