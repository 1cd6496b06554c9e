/*
 * Shows a seller's store page: a collapsible MotionLayout header with logo, rating, tags, follower
 * count and follow buttons, above a ViewPager2 of tabs built by SellerViewPagerAdapter.
 * onViewCreated wires click and tab listeners, subscribes to SellerDetailViewModel's LiveData and
 * flows, and starts the first product load once per view model. Product list events drive the
 * loading footer, the error state and the header binding, while the seller info event sets VIP
 * status and rebuilds the tabs. Child pages report scrolling, share links and header requests back
 * through the listener objects handed to the pager adapter. An activity-scoped
 * SellerSearchViewModel carries the in-store search query between this page and its tabs.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.contracts.FeatureSearchNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.disableTooltips
import tr.com.seldefen.pazarama.extensions.drawable
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.loadUrlWithOptions
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.setOnEditorActionListener
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.spaceToUnderline
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.seller.R
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.seller.databinding.PzSellerFragmentDetailBinding
import tr.com.seldefen.pazarama.seller.model.FollowToWinBottomSheetState
import tr.com.seldefen.pazarama.seller.model.SellerDetailInfoUiModel
import tr.com.seldefen.pazarama.seller.model.SellerDetailOutputResource
import tr.com.seldefen.pazarama.seller.model.SellerFollowingState
import tr.com.seldefen.pazarama.seller.model.response.SellerInfo
import tr.com.seldefen.pazarama.sharedPlatform.adapter.SellerTagAdapter
import tr.com.seldefen.pazarama.sharedPlatform.adapter.product.ProductListGridAdapter
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Registers the layout, the screen name "storepage" and the MarketPlace vertical with the base
 * fragment.
 */
class SellerDetailFragment : PzBaseFragment(
    R.layout.pz_seller_fragment_detail,
    "storepage",
    AnalyticsVerticalType.MarketPlace
) {

    internal val binding by viewBinding(PzSellerFragmentDetailBinding::bind)
    /**
     * Injection is lazy, so the parameter lambda reads sellerId on first use. The arguments from
     * newInstance must be in place before viewModel is first touched, or the request carries a
     * null seller id.
     */
    val viewModel: SellerDetailViewModel by inject {
        parametersOf(
            PzProductListRequestModel
                (
                sellerId = sellerId,
            )
        )
    }
    /**
     * Shared with the activity, so its query outlives this fragment and is seen by other fragments
     * there. onDestroy resets it.
     */
    private val sellerSearchViewModel: SellerSearchViewModel by activityViewModel()
    val productDetailRouteContract: FeatureProductDetailRouteContract by inject()
    private val searchNavigation: FeatureSearchNavigation by inject()
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, in which case
     * onStop hides nothing.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }
    private val bannerContract: FeatureBannerContract by inject()
    /**
     * Argument-backed values are read on first access and then cached. Each is null when the
     * fragment has no arguments, and the Boolean ones read false when their key is missing.
     */
    private val sellerId by lazy {
        arguments?.getString(KEY_SELLER_ID)
    }
    private val url by lazy {
        arguments?.getString(KEY_DEEPLINK_URL)
    }
    /**
     * Holds the fromBasket flag from newInstance. When true, onStop hides the activity's tab view,
     * and the flag is also handed to SellerViewPagerAdapter.
     */
    private val hideTab by lazy {
        arguments?.getBoolean(HIDE_BAR)
    }
    private val isAllProduct by lazy {
        arguments?.getBoolean(KEY_IS_ALL_PRODUCT)
    }


    private var hasBackgroundImage = false
    /**
     * The follower card shows only while this is true and the header is not at its end state; see
     * updateFollowerCardVisibility.
     */
    private var hasFollowerCount = false

    /**
     * Set by the seller info event. bindSellerData reads it for rating visibility, and
     * setTabBarLayout passes it to the pager adapter and uses it for tab titles, so it must arrive
     * before they run to have effect.
     */
    var infoUIModel: SellerDetailInfoUiModel? = null

    var isAllProductTabActive = false
    private var selectedFilters: List<PzProductFilterValueModel>? = null
    /**
     * Last share link reported by a child page, already passed through convertShareUrl. Null makes
     * the share button convert viewModel.shareUrl instead.
     */
    private var updateShareUrl: String? = null
    var isRatingVisible = true
    /**
     * Starts false and is replaced by the seller's isVip, which may be null. Checks compare with
     * true or false explicitly, so a null value takes neither branch; for example, selecting the
     * main tab then skips handleSeeAll(false).
     */
    var isSellerVip: Boolean? = false


    /**
     * Filled with banner adapters by bannerContract.createBannerAdapters on each successful
     * product event.
     */
    private val bannerListAdapter: ConcatAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ConcatAdapter()
    }
    private val productListAdapter: ProductListGridAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ProductListGridAdapter(SellerDetailProductItemListener(this))
    }
    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemLoadingAdapter()
    }
    /**
     * Product grid followed by the loading footer. The loading and success handlers add and remove
     * the footer from this adapter.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(productListAdapter, loadingAdapter)
    }

    private val sellerTagsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SellerTagAdapter()
    }

    /**
     * Forwards scroll events from a child page to setUIAfterScroll, which offers the see-all
     * prompt at the bottom of the page.
     */
    private val scrollListener = NestedScrollListener { scrollView, _, scrollY, _, oldScrollY, showSeeAll ->
        setUIAfterScroll(scrollView, scrollY, oldScrollY, showSeeAll)
    }

    /**
     * Child pages call this to ask the view model to switch to all products. The answer comes back
     * through seeAllButtonEvent.
     */
    private val seeAllProductClicked = SeeAllProductClicked {
        viewModel.seeAllProductsClicked(true)
    }

    /**
     * A blank URL clears the stored link so the share button falls back to the view model's link.
     */
    private val shareFilterUrl = ShareUrlListener { shareUrl, isFiltering ->
        updateShareUrl = if (shareUrl.isNotNullOrBlank()) {
            convertShareUrl(shareUrl, isFiltering)
        } else {
            null
        }
    }

    /**
     * Lets child pages expand (onStart) or collapse (onEnd) the header. Each call returns early
     * once the view is gone, because binding is only valid while the view exists. It also does
     * nothing when the layout is already in the target state or is mid-transition (progress
     * strictly between 0 and 1), so a running animation is never cut short.
     */
    private val appBarChange = object : AppBarChange {
        override fun onStart() {
            if (view == null) return
            binding.sellerDetailLayout.run {
                if (currentState != R.id.start && !(progress < 1.0f && progress > 0.0f)) {
                    transitionToStart()
                }
            }
        }

        override fun onEnd() {
            if (view == null) return
            binding.sellerDetailLayout.run {
                if (currentState != R.id.end && !(progress < 1.0f && progress > 0.0f)) {
                    transitionToEnd()
                }
            }
        }
    }

    /**
     * Fills the header from a successful product response. The labelled return inside apply leaves
     * the whole method, so a null seller leaves the header untouched. Rating info shows only with
     * a non-blank description, and a tap opens the rating bottom sheet with title, rating and
     * description.
     */
    private fun bindSellerData(sellerInfo: SellerInfo?) {
        binding.apply {
            if (sellerInfo == null) return@bindSellerData
            sellerDetailLayout.visibility = View.VISIBLE
            // Depends on infoUIModel from the seller info event. If that event has not arrived,
            // the null falls back to false and the rating stays visible.
            isRatingVisible = !(infoUIModel?.isDeliveryTypeDonation() ?: false)
            sellerInfo.sellerLogo?.let { sellerLogo ->
                sellerHeader.sellerImage.loadUrlWithOptions(sellerLogo, requestOptions = RequestOptions.skipMemoryCacheOf(true))
            }
            sellerHeader.sellerRatingInfo.visibility =
                if (sellerInfo.sellerRatingDescription.isNotNullOrBlank()) View.VISIBLE else View.GONE
            sellerHeader.sellerRatingInfo.setOnSingleClickListener {
                val routeContract: FeatureProductDetailRouteContract by inject()
                routeContract.launchFromRateInfoBottomSheetFragment(
                    this@SellerDetailFragment,
                    sellerInfo.sellerRatingDescriptionTitle.orEmpty(),
                    sellerInfo.sellerRating.toString(),
                    sellerInfo.sellerRatingDescription.orEmpty()
                )
            }
            // A '#' is prefixed before parsing, so the value is expected without one. When color()
            // returns null, the primary text colour is used, and an empty value leaves the current
            // colour as it is.
            sellerInfo.sellerHeaderMobileInfoTextColor?.let { textColor ->
                if (textColor.isNotEmpty()) {
                    sellerHeader.sellerName.setTextColor(color("#$textColor") ?: color(ResourcesR.color.pzColorTextPrimary))
                }
            }
            with(sellerInfo) {
                hasBackgroundImage = sellerHeaderImageUrlM.isNotNullOrBlank()
                if (hasBackgroundImage) {
                    sellerBackgroundImage.loadUrl(sellerHeaderImageUrlM)
                } else {
                    // Without a header image, the start constraint set shrinks the background
                    // image to zero height so the expanded header does not reserve empty space.
                    sellerDetailLayout.getConstraintSet(R.id.start)?.apply {
                        constrainHeight(R.id.sellerBackgroundImage, 0)
                    }
                }
            }
        }
    }

    /**
     * Shows the follow-to-win result sheet with one close button. On success it shows a
     * celebration icon and a subtitle made of the discount amount followed by infoText, with the
     * amount passed as the bold part: discount "50" and infoText "off" give "50 off" with "50"
     * bold. On failure it shows warningMessage with an info icon and no bold part.
     */
    private fun checkFollowToWinResponse(followSellerToWinResponse: FollowSellerToWinResponse?) {
        if (followSellerToWinResponse.isNull()) return
        var icon: Int
        val message: String?
        var campaignPrice: String? = null

        if (followSellerToWinResponse?.isSuccess.orFalse()) {
            icon = ResourcesR.drawable.pz_ic_celebration
            message = "${viewModel.followToWinCampaignInfo?.discountAmountStr} ${followSellerToWinResponse?.infoText}"
            campaignPrice = viewModel.followToWinCampaignInfo?.discountAmountStr
        } else {
            message = followSellerToWinResponse?.warningMessage
            icon = ResourcesR.drawable.pz_ic_info_reverse
        }

        val sharedPlatformContract: FeatureSharedPlatformContract by inject()
        sharedPlatformContract.showTwoButtonWithImageBottomSheetFragment(
            this,
            title = followSellerToWinResponse?.title.orEmpty(),
            subTitle = message,
            subTitleBoldPart = campaignPrice,
            iconResId = icon,
            positiveButtonText = "CLOSE".getLocaleText(ResourcesR.string.pz_btn_close.str()),
            buttonCount = 1,
            marginOfButtonTop = 28,
            titleTextSize = 20,
            subTitleTextSize = 14,
            onPositiveButtonAction = {},
            onNegativeButtonAction = {}
        )

        // The message is built before this point. Clearing the campaign afterwards means later
        // follow clicks and showFollowToWinBottomSheet find no campaign.
        viewModel.followToWinCampaignInfo = null
    }

    private fun convertShareUrl(shareUrl: String, isProduct: Boolean): String {
        val request = Uri.parse(shareUrl)
        val baseUrl = "${request.scheme}://${request.host}${request.path}"
        val stringBuilder = StringBuilder()
        if (!baseUrl.startsWith("1") && !baseUrl.startsWith("2")) {
            stringBuilder.append(
                if (isProduct) {
                    "2"
                } else {
                    "1"
                }
            )
        }
        if (isProduct) {
            request.query?.let { stringBuilder.append("&$it") }
        }
        return if (isSellerVip == true) {
            "$baseUrl?$stringBuilder"
        } else {
            shareUrl
        }
    }



    /**
     * Picks the action from the current following state: follow adds to favourites, follow-to-win
     * follows through the campaign id, and already-followed removes from favourites. A null state
     * does nothing. Both the follow and the unfollow button route here, so the state decides the
     * action, not the button.
     */
    private fun handleFollowSellerClick() {
        when (viewModel.followingState.value) {
            is SellerFollowingState.Follow -> viewModel.updateFollowingStatus(FavoriteStatusType.ADD_TO_FAVORITES)

            is SellerFollowingState.FollowToWin -> {
                viewModel.followSellerWithCampaign(viewModel.followToWinCampaignInfo?.campaignId)
            }

            is SellerFollowingState.AlreadyFollowed -> viewModel.updateFollowingStatus(FavoriteStatusType.REMOVE_FROM_FAVORITES)

            null -> {}
        }
    }

    /**
     * When isSuccessLoadingAll is true, the error and retry go into the list footer and the retry
     * loads the next page. Otherwise the whole state view shows the message, and the retry reloads
     * the first list without the deeplink url and with isDetailFragment false.
     */
    private fun handleProductListErrorState(event: SellerDetailOutputResource.Error) {
        if (event.isSuccessLoadingAll) {
            loadingAdapter.showError {
                viewModel.getProductListForPaging(true)
            }
        } else {
            binding.stateView.showError(event.message) {
                viewModel.getFirstProductList(sellerId, isDetailFragment = false)
            }
        }
    }

    private fun handleProductListEventPlaceholder(fragment: SellerDetailFragment) {
        fragment.viewModel.getProductListForPaging(true)
    }

    private fun handleProductListEvent(event: SellerDetailOutputResource) {
        when (event) {
            is SellerDetailOutputResource.Error -> handleProductListErrorState(event)
            is SellerDetailOutputResource.Loading -> handleProductListLoadingState(event.isLoading)
            is SellerDetailOutputResource.Success -> handleProductListSuccessState(event)
            else -> {}
        }
    }

    /**
     * The footer is added only while a load runs and removed afterwards, so the grid shows its
     * loading row only during loading.
     */
    private fun handleProductListLoadingState(isLoading: Boolean) {
        if (isLoading) {
            loadingAdapter.showLoading()
            concatRootAdapter.addAdapter(loadingAdapter)
        } else {
            loadingAdapter.hide()
            concatRootAdapter.removeAdapter(loadingAdapter)
        }
    }

    /**
     * The productListEvent observer clears selectedFilters before every event, so only a success
     * restores them and enables the search bar tap. The analytics page name is "sellerDetail|"
     * plus the seller name with spaces turned into underscores, so "Blue Shop" gives
     * "sellerDetail|Blue_Shop".
     */
    private fun handleProductListSuccessState(response: SellerDetailOutputResource.Success) {
        bindSellerData(response.sellerInfo)
        selectedFilters = response.selectedItems
        response.bannerList?.let { pzPageModels ->
            bannerContract.createBannerAdapters(
                this,
                bannerListAdapter,
                pzPageModels,
                true,
                isTopHeaderShow = false
            )
        }
        loadingAdapter.hide()
        concatRootAdapter.removeAdapter(loadingAdapter)
        TelnenixAnalyticsManager.getDataroidManager().updateLastPage(
            activity as AppCompatActivity,
            "sellerDetail|${response.sellerInfo?.sellerName?.spaceToUnderline()}"
        )
    }

    /**
     * Sets the hint and keeps the clear icon in step with the text. The search action always
     * returns true, consuming the key. A blank query stops there; a real one is published to the
     * shared search view model before the page switches, and then the keyboard closes.
     */
    private fun initSearchInSellerLayout() = binding.searchInSellerLayout.searchTextView.apply {
        hint = "SEARCH_IN_STORE".getLocaleText(ResourcesR.string.pz_search_in_seller_page.str())
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                setClearSearchIconVisibility(text.toString())
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
        setOnEditorActionListener(EditorInfo.IME_ACTION_SEARCH) { _, _ ->
            if (text.toString().trim().isEmpty()) return@setOnEditorActionListener true
            sellerSearchViewModel.onQueryEntered(text.toString())
            searchButtonClick()
            hideKeyboard()
            return@setOnEditorActionListener true
        }
    }

    private fun listeners() {
        binding.apply {
            // Opens search only while selectedFilters is set, which is after a successful product
            // event. Before that, or after a newer event clears the filters, the tap is ignored.
            appbar.searchLayout.setOnSingleClickListener {
                selectedFilters?.let {
                    searchNavigation.start(
                        this@SellerDetailFragment,
                        it,
                        true,
                        getString(ResourcesR.string.pz_home_search_placeholder)
                    )
                }
            }
            appbar.pzBackButton.visibility = View.VISIBLE
            appbar.pzBackButton.setOnClickListener {
                navigationListener.onBackPressed()
            }
            shareButton.setOnSingleClickListener {
                // Shares the link last reported by a child page, or else converts the view model's
                // link as a non-product link.
                shareUrl(updateShareUrl ?: convertShareUrl(this@SellerDetailFragment.viewModel.shareUrl, false))
            }
            sellerHeader.followSellerBtn.setOnSingleClickListener {
                loginIfNeeded {
                    handleFollowSellerClick()
                }
            }
            sellerHeader.unfollowSellerBtn.setOnSingleClickListener {
                loginIfNeeded {
                    handleFollowSellerClick()
                }
            }

            // Selecting either of the first two tabs expands the header. On the main tab the
            // see-all prompt is hidden only for non-VIP sellers, and the current link is passed
            // through shareFilterUrl again with isFiltering false. Any other tab only hides the
            // prompt.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tabLayout.selectedTabPosition) {
                        POSITION_MAIN_PAGE -> {
                            appBarChange.onStart()
                            if (isSellerVip == false) {
                                stateView.handleSeeAll(false)
                            }
                            shareFilterUrl.onShareUrlReceived(
                                updateShareUrl ?: this@SellerDetailFragment.viewModel.shareUrl,
                                false
                            )
                        }
                        POSITION_ALL_PRODUCTS -> {
                            appBarChange.onStart()
                            stateView.handleSeeAll(false)
                        }
                        else -> {
                            stateView.handleSeeAll(false)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            sellerDetailLayout.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

                // The tag row fades as the transition advances: progress 0.25 gives alpha 0.75.
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                    binding.sellerHeader.tagLayout.alpha = 1f - progress
                }

                // Once a transition settles, the tags and the follower card hide at the end state.
                // At any other state the tags show only if the adapter holds items, and alpha is
                // set to exactly 0 or 1.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    val isAtEnd = motionLayout?.currentState == motionLayout?.endState
                    sellerHeader.sellerTagsRv.visibility = when {
                        isAtEnd -> View.GONE
                        sellerTagsAdapter.itemCount.isGreaterThan(0) -> View.VISIBLE
                        else -> View.GONE
                    }
                    binding.sellerHeader.tagLayout.alpha = if (isAtEnd) {
                        0f
                    } else {
                        1f
                    }
                    updateFollowerCardVisibility()
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
            })

            // Clearing empties the field, marks the shared view model as a cleared search and
            // publishes an empty query.
            searchInSellerLayout.searchClearIcon.setOnSingleClickListener {
                with(binding.searchInSellerLayout.searchTextView) {
                    clearFocus()
                    setText("")
                    sellerSearchViewModel.isClearSearch = true
                    sellerSearchViewModel.onQueryEntered("")
                    if (!binding.searchInSellerLayout.searchTextView.text.isNullOrEmpty()) {
                        searchButtonClick()
                    }
                }
            }
            // Attaches the tag adapter so the lists submitted by the seller info event are
            // rendered.
            sellerHeader.sellerTagsRv.adapter = sellerTagsAdapter
        }
    }

    /**
     * A null, blank or "0" count hides the follower card, but the label is still set; "12" gives
     * "12 " followed by the localized follower label.
     */
    private fun observeFollowerCount() {
        viewModel.followerCount.observe(viewLifecycleOwner) { follower ->
            hasFollowerCount = follower.isNotNullOrBlank() && follower != "0"
            updateFollowerCardVisibility()
            binding.sellerHeader.followerCountText.text = "$follower ${"MERCHANT_TITLE_STORE_FOLLOWER".getLocaleText(ResourcesR.string.pz_seller_follower.str())}"
        }
    }

    private fun observeFollowersManager() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    /**
     * The following state is collected only while the view lifecycle is at least STARTED, and
     * collectLatest drops an unfinished apply when a newer state arrives. The bottom sheet event
     * either shows the campaign information or the follow result.
     */
    private fun observeFollowingState() {
        lifecycleScope.launch {
            viewModel.followingState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { applyFollowingState(it) }
        }
        viewModel.followToWinBottomSheetState.observeEvent(viewLifecycleOwner) {
            when (it) {
                is FollowToWinBottomSheetState.FollowToWinInformation -> {
                    showFollowToWinBottomSheet()
                }

                is FollowToWinBottomSheetState.FollowToWinResult -> {
                    checkFollowToWinResponse(it.response)
                }
            }
        }
    }

    private fun observers() {
        with(viewModel) {
            // A non-blank redirect hides the whole page and navigates to the deeplink instead.
            redirectUrl.observe(viewLifecycleOwner) {
                if (it.isNotNullOrBlank())
                    it?.apply {
                        binding.root.visibility = View.GONE
                        customActivity.navigateDeeplink(Uri.parse(this))
                    }
            }
            // An empty list shows the empty state, yet the adapter still receives it, which clears
            // the old items. toList hands the adapter a copy.
            productListLiveData.observeEvent(viewLifecycleOwner) {
                if (it.isEmpty())
                    binding.stateView.showEmptyState(getString(ResourcesR.string.pz_error_empty_products))
                productListAdapter.updateList(it.toList())
            }
            productListEvent.observeEvent(viewLifecycleOwner) {
                selectedFilters = null
                handleProductListEvent(it)
            }
            // Only a true event hides the prompt and moves to the all-products tab.
            seeAllButtonEvent.observeEvent(viewLifecycleOwner) {
                if (it) {
                    binding.stateView.handleSeeAll(false)
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(POSITION_ALL_PRODUCTS))
                }
            }
            sellerInfoViewModelObservers()
            stampsBadgesSubtitlesLiveData.observe(viewLifecycleOwner) {
                productListAdapter.updateItemStampsBadgesSubtitles(it)
            }
        }
        observeFollowerCount()
        observeFollowingState()
        observeFollowersManager()
    }

    /**
     * VIP sellers get search results on the all-products tab, other sellers on the main tab.
     */
    private fun searchButtonClick() {
        setSellerPageAfterSearch(if (isSellerVip == true) POSITION_ALL_PRODUCTS else POSITION_MAIN_PAGE)
    }

    private fun sellerInfoViewModelObservers() {
        with(viewModel) {
            shareUrlEvent.observeEvent(this@SellerDetailFragment.viewLifecycleOwner) {
                this@SellerDetailFragment.shareUrl(it)
            }
            // VIP status is stored before setTabBarLayout runs because tab titles, icons and the
            // starting tab depend on it. The verified-seller tag is split out and shown as its own
            // icon, while the remaining tags fill the tag list and hide it when there are none.
            sellerInfoModelLiveData.observeEvent(this@SellerDetailFragment.viewLifecycleOwner) {
                this@SellerDetailFragment.infoUIModel = it
                this@SellerDetailFragment.isSellerVip = it?.isVip
                setTabBarLayout()
                val sellerTags = it?.filterTagsExceptVerifiedSellerTag()
                binding.sellerHeader.sellerTagsRv.visibility =
                    if (sellerTags.isNotNullOrEmpty()) View.VISIBLE else View.GONE
                sellerTagsAdapter.submitList(sellerTags)
                val verifiedSellerTag = it?.getVerifiedSellerTag()
                binding.sellerHeader.verifiedSellerIcon.run {
                    visibility = if (verifiedSellerTag.isNotNull()) View.VISIBLE else View.GONE
                    loadUrl(verifiedSellerTag?.imageUrl)
                }
            }
        }
    }

    private fun setClearSearchIconVisibility(query: String) {
        binding.searchInSellerLayout.searchClearIcon.visibility =
            if (query.isNotNullOrBlank()) View.VISIBLE else View.GONE
    }

    /**
     * Jumps to the page without animation, then passes the view model's selected filters to the
     * adapter for that position. Nothing is passed if the pager adapter is not a
     * SellerViewPagerAdapter.
     */
    private fun setSellerPageAfterSearch(position: Int) {
        val selectedFilterItems = viewModel.filterProcessObj.selectedItems
        binding.viewpager.run {
            setCurrentItem(position, false)
            (adapter as? SellerViewPagerAdapter)?.apply {
                getInitialSellerFilter(position, selectedFilterItems)
            }
        }
    }

    /**
     * Builds a new pager adapter on each call and hands it this fragment's listener objects so
     * child pages report back here. runCatching discards any exception thrown during setup.
     * Swiping is disabled, so pages change only through tabs or setCurrentItem. A VIP seller
     * opened with isAllProduct true starts on tab 1.
     */
    private fun setTabBarLayout() {
        runCatching {
            binding.run {
                viewpager.adapter = SellerViewPagerAdapter(
                    this@SellerDetailFragment,
                    sellerId,
                    url,
                    infoUIModel,
                    scrollListener,
                    seeAllProductClicked,
                    shareFilterUrl,
                    appBarChange,
                    hideTab.orFalse()
                )
                viewpager.isUserInputEnabled = false
                TabLayoutMediator(tabLayout, viewpager) { tab, position ->
                    when (position) {
                        POSITION_MAIN_PAGE -> {
                            tab.text = "HOME_PAGE_2".getStringFromLocale(
                                null,
                                ResourcesR.string::class.java,
                                "pz_home_page_2",
                                null
                            )
                            tab.icon = drawable(ResourcesR.drawable.pz_ic_home)
                            isAllProductTabActive = true
                        }

                        POSITION_ALL_PRODUCTS -> {
                            if (isSellerVip == true) {
                                tab.text = "ALL_PRODUCTS".getStringFromLocale(
                                    null,
                                    ResourcesR.string::class.java,
                                    "pz_all_products",
                                    null
                                )
                                tab.icon = drawable(R.drawable.pz_seller_ic_cube)
                            } else {
                                tab.text = infoUIModel?.getTabTitle()
                                tab.icon = drawable(ResourcesR.drawable.pz_ic_store)
                            }
                        }

                        else -> {
                            tab.text = infoUIModel?.getTabTitle()
                            tab.icon = drawable(ResourcesR.drawable.pz_ic_store)
                        }
                    }
                }.attach()
                if (isSellerVip == true && isAllProduct == true) viewpager.setCurrentItem(1, false)
                tabLayout.disableTooltips()
            }
        }
    }

    /**
     * Hides the prompt on every scroll, then shows it again only when the user scrolls down, has
     * reached the very bottom and the page allows it. diff is the gap between the last child's
     * bottom and the viewport's bottom: child bottom 2400, height 900 and scrollY 1500 give 0.
     */
    private fun setUIAfterScroll(scrollView: NestedScrollView?, scrollY: Int, oldScrollY: Int, showSeeAll: Boolean? = false) {
        binding.stateView.handleSeeAll(false)
        val childView = scrollView?.getChildAt(scrollView.childCount - 1) as View
        val diff = (childView.bottom - (scrollView!!.height + scrollView.scrollY))
        if (scrollY > oldScrollY && diff == 0 && showSeeAll == true) {
            binding.stateView.handleSeeAll(
                true,
                "SEE_ALL_TWOLINE".getStringFromLocale(
                    null,
                    ResourcesR.string::class.java,
                    "pz_state_view_see_all",
                    null
                )
            ) {
                viewModel.seeAllProductsClicked(true)
            }
        }
    }

    /**
     * Does nothing without campaign info. The sheet's action requires login and then follows with
     * the campaign id.
     */
    private fun showFollowToWinBottomSheet() {
        if (viewModel.followToWinCampaignInfo.isNull()) return
        showDialogFragment(
            SellerFollowToWinBottomSheetFragment.newInstance(viewModel.followToWinCampaignInfo) {
                loginIfNeeded {
                    viewModel.followSellerWithCampaign(viewModel.followToWinCampaignInfo?.campaignId)
                }
            }
        )
    }

    /**
     * Shows the card only with a follower count and while the header is not at its end state. Both
     * the count observer and transition completion call this, so either change refreshes it.
     */
    private fun updateFollowerCardVisibility() {
        binding.run {
            val tagDisplay = sellerDetailLayout.currentState == sellerDetailLayout.endState
            sellerHeader.followerCard.visibility =
                if (hasFollowerCount && !tagDisplay) View.VISIBLE else View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        observers()
        // The seller info event is handled once: a page whose view comes back from the back stack builds its tabs again.
        infoUIModel?.let { setTabBarLayout() }
        initSearchInSellerLayout()
        binding.viewModel = viewModel
        binding.sellerHeader.sellerDetailViewModel = viewModel
        // The flag is cleared after the first request, so a view recreated on the same view model
        // does not request the first list again.
        if (viewModel.isInitialRequestForSeller) {
            viewModel.getFirstProductList(sellerId, url, true)
            viewModel.isInitialRequestForSeller = false
        }
    }

    override fun onDestroy() {
        // Clears the shared query so later fragments in the same activity do not start with this
        // page's search.
        sellerSearchViewModel.onQueryEntered("")
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Only pages opened with fromBasket true hide the activity's tab view when stopped.
        if (hideTab.orFalse()) {
            bottomNavHandler?.hideTabView()
        }
    }

    fun reloadAdapter() = productListAdapter.reloadUISafely()

    companion object {
        // The fromBasket argument is stored under this key and read back as hideTab.
        private const val HIDE_BAR = "key_hide"
        private const val KEY_SELLER_ID = "key_seller_id"
        private const val KEY_DEEPLINK_URL = "key_deeplink_url"
        private const val KEY_IS_ALL_PRODUCT = "key_is_all_product"
        private const val KEY_SELLER_NAME = "key_seller_name"
        private const val SELLER_ITEM_LIST_ID = "storepage_listing"
        private const val POSITION_MAIN_PAGE = 0
        private const val POSITION_ALL_PRODUCTS = 1

        // Creates the fragment with its arguments bundled. Null values are stored as they are, and
        // the lazy fields read them back on first access.
        fun newInstance(
            sellerId: String?,
            sellerName: String?,
            url: String? = null,
            fromBasket: Boolean? = null,
            isAllProduct: Boolean? = null
        ) =
            SellerDetailFragment().apply {
                arguments = bundleOf(
                    KEY_SELLER_ID to sellerId,
                    KEY_SELLER_NAME to sellerName,
                    KEY_DEEPLINK_URL to url,
                    HIDE_BAR to fromBasket,
                    KEY_IS_ALL_PRODUCT to isAllProduct
                )
            }
    }
}
