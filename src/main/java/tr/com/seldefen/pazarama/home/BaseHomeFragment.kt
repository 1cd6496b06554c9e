/*
 * Builds the home screen as one vertical list: subclasses supply the views, and the class stacks a
 * fixed top adapter, skeletons and banner adapters into the subclass's ConcatAdapter.
 * onViewCreated sets up the RecyclerView, fires the subscription and wheel requests, and registers
 * observers on the ViewModels and PzDataManager. Those observers rebuild parts of the list as home
 * list events and data arrive. Scrolling drives paging through getBanners and repositions the
 * moveable banner button. onPause saves layout state, seen items and the auto-scroll runnable, and
 * onResume and onHiddenChanged restore or restart them.
 */
package tr.com.seldefen.pazarama.home

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textview.MaterialTextView
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.banner.adapters.HomeProductListHorizontalItemAdapter
import tr.com.seldefen.pazarama.banner.adapters.ProductListItemAdapter
import tr.com.seldefen.pazarama.banner.listeners.gtmScrollListener
import tr.com.seldefen.pazarama.banner.ui.createBannerAdapters
import tr.com.seldefen.pazarama.banner.ui.sendBannersToGTMSelect
import tr.com.seldefen.pazarama.banner.utils.CustomHandler
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.MoveableBannerButton
import tr.com.seldefen.pazarama.components.StateView
import tr.com.seldefen.pazarama.components.floatingbutton.FloatingButtonExpandable
import tr.com.seldefen.pazarama.components.otp.CountDownTimerLiveData
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonAdapter
import tr.com.seldefen.pazarama.components.skeleton.ui.SkeletonType
import tr.com.seldefen.pazarama.components.skeleton.ui.getSkeletonModel
import tr.com.seldefen.pazarama.components.skeleton.ui.removeBlockScreen
import tr.com.seldefen.pazarama.components.skeleton.ui.setBlockScreen
import tr.com.seldefen.pazarama.contracts.FeatureRateAndReviewNavigation
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.datamanager.FavoritesManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink
import tr.com.seldefen.pazarama.extensions.ImageScaleType
import tr.com.seldefen.pazarama.extensions.StatusBarType
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.home.adapters.FixedTopAdapter
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.lottery.plus.ui.PlusHomeFragment
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.network.response.UnReviewedProductResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.SocialCommerceFragmentEventBus
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.toBannerCounterDateTime

/**
 * Base HomeFragment class
 */
abstract class BaseHomeFragment(@LayoutRes layoutId: Int) : PzBaseFragment(layoutId, "homepage", AnalyticsVerticalType.MarketPlace) {

    /**
     * Resolved lazily from the Koin container on first access, not through a ViewModel provider,
     * so its lifetime is whatever scope the container gives it.
     */
    val baseViewModel: HomeViewModel by inject()
    /**
     * Scoped to the host activity, so home click, double-click and pending-review state outlive
     * this fragment's view and are shared with other fragments of the same activity.
     */
    private val sharedViewModel: HomeSharedViewModel by activityViewModels()
    /**
     * Assigned in rvLoadMore; a Success event with isFirstReq resets its page state so paging
     * restarts after a fresh first request.
     */
    private var paginationListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Holds the coroutine that drops the main skeleton; it is cancelled and replaced on each home
     * list event other than MainLoading(true), so at most one runs.
     */
    private var skeletonRemovalJob: Job? = null
    /**
     * Starts as an empty list; this class only stores it and hands it out through getVisitedList
     * and setVisitedList.
     */
    private var visitedList: List<PzBannerProduct>? = ArrayList()

    /**
     * Lazy so the same instance is passed to observeForever and later to removeObserver in
     * onDestroy; LiveData ignores a repeated observeForever of one instance, so recreated views do
     * not stack copies.
     */
    private val favoriteObserver by lazy {
        Observer<Event<FavoriteEventData>> { favoriteAction ->
            concatAdapter.adapters
                .asSequence()
                .filterIsInstance<ProductListItemAdapter>()
                .map {
                    // Each ProductListItemAdapter holds a collection of inner adapters, and each
                    // one is cast to HomeProductListHorizontalItemAdapter; peekContent reads the
                    // event without consuming it, so other observers still see it.
                    it.productItemAdapter
                }.forEach {
                    it.forEach { adapter ->
                        (adapter as HomeProductListHorizontalItemAdapter).updateFavorite(
                                favoriteAction.peekContent().productId,
                                favoriteAction.peekContent().newFavoriteStatus
                        )
                    }
                }
        }
    }

    //concat adapter
    private val skeletonAdapter by lazy { SkeletonAdapter(getSkeletonModel(SkeletonType.HOME, requireContext())) }
    /**
     * Paging skeleton shown at the end of the list while a further page of banners loads; added
     * and removed by observeHomeListEvent.
     */
    private val skeletonPagingAdapter by lazy { SkeletonAdapter(getSkeletonModel(SkeletonType.HOME_PAGING, requireActivity())) }
    /**
     * No synchronisation (NONE) because it is only touched from the main thread; initView adds it
     * first, so it always sits at the top of the list.
     */
    private val plusWalletAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FixedTopAdapter(
                {
                    // Sends the plus banner event marked as a plus-user click, then opens the Plus
                    // home screen.
                    baseViewModel.sendHomePlusBannerEvent(true, PzDataManager.promotionId.orEmpty(), "Marketo Plus - Plus User", "Homepage_Marketo_Plus")
                    navigationListener.navigate(PlusHomeFragment.newInstance())
                },
                {
                    baseViewModel.sendHomePlusBannerEvent(true, PzDataManager.promotionId.orEmpty(), "Marketo Plus - Regular User", "Homepage_Marketo_Plus")
                    // Resolved each time this callback runs; when bePlusMemberDeeplink is null,
                    // the event is still sent but no web view opens.
                    val featureSharedPlatform: FeatureSharedPlatformContract by inject()
                    PzLoginManager.bePlusMemberDeeplink?.let {
                        featureSharedPlatform.launchWebView(
                                requireActivity(),
                                landingPageUrl = Uri.parse(it),
                                targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(true))
                    }
                },
                {
                },
                {
                    // Opens the URL from the inner text of the last subscription response held by
                    // the ViewModel.
                    customActivity.navigateDeeplink(Uri.parse(baseViewModel.bannerSubscriptionResponse?.innerText?.url))
                },
                { selectedItem ->
                    navigateDeeplink(selectedItem.seoUrl)
                    // The click is logged with an empty banner id when bannerId is null.
                    GoogleFirebaseTagManager.getInstance().logBannerClick(true, selectedItem.bannerId ?: "")
                },
                baseViewModel,
                null,
        )
    }
    /**
     * Shows paging errors with a retry that calls getMainMenu; other errors go to stateView
     * instead.
     */
    private val loadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }

    /**
     * Called immediately after [onCreateView] has returned, but before any saved state
     * has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view
     * hierarchy has been completely created.  The fragment's view hierarchy is not however
     * attached to its parent at this point.
     *
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first so the base fragment finishes its own setup before this class touches the
        // views.
        super.onViewCreated(view, savedInstanceState)
        // Must run before the scroll restore and rvLoadMore, because both need the adapter and the
        // LinearLayoutManager that initView sets.
        initView()

        savedInstanceState?.run {
            // Restores the raw scrollY stored in onSaveInstanceState; getInt returns 0 when the
            // key was not saved.
            val restoredScrollPosition = getInt(SCROLLBAR_POSITION)
            recyclerView.scrollY = restoredScrollPosition
        }

        // Requests are fired before observers register; LiveData still delivers the latest value
        // to observers added afterwards.
        setupRequest()
        listener()
        observeEvent()

        // Seen items are cleared on each new view; onPause clears them too.
        PzDataManager.seenItems.clear()
    }

    /**
     * Reassemble banner data
     */
    private fun setupRequest() {
        // check if bannerSubscription needs to re-call
        baseViewModel.bannerSubscriptionResponse?.let {
            // Skips the refetch when the cached response's plus flag matches the user's current
            // status (null counts as false); the early return also skips the wheel check below.
            // Example: cached false, user now plus, true ≠ false, so both requests run.
            if (it.isPlusMember == PzLoginManager.plusStatusResponse.isPlusMember.orFalse()) return
        }

        baseViewModel.bannerSubscriptionStatus()

        // check if wheelStatus needs to re-call
        if (PzDataManager.wheelUsed == false && !PzDataManager.isFromDeeplink) {
            // Runs only when wheelUsed is explicitly false (null does not qualify) and the screen
            // was not opened from a deeplink.
            baseViewModel.wheelStatus()
        }
    }

    /**
     * Subclasses supply these views; they are read from onViewCreated onward, so they must be
     * available by then.
     */
    abstract val recyclerView: RecyclerView
    abstract val concatAdapter: ConcatAdapter
    abstract val swipeContainer: SwipeRefreshLayout
    abstract val fab: FloatingButtonExpandable
    abstract val noTextItem: MaterialTextView
    abstract val errorLayout: LinearLayout
    abstract val moveableFab: MoveableBannerButton
    abstract val stateView: StateView


    /**
     * Initialize view with this method
     */
    private fun initView() {
        with(recyclerView) {
            // Added before any other adapter here, so the top wallet block stays at position zero.
            concatAdapter.addAdapter(plusWalletAdapter)
            this.adapter = concatAdapter
            this.layoutManager = LinearLayoutManager(this.context)
            // Analytics scroll listener; the paging and moveable-button scroll listeners are added
            // later by rvLoadMore and listener.
            addOnScrollListener(recyclerView.gtmScrollListener(this@BaseHomeFragment))
        }
        swipeContainer.setColorSchemeColors(color(R.color.pzColorPrimary))
        // The spinner is turned off at start; afterwards observeHomeTopListEvent drives it from
        // the top list event.
        swipeContainer.isRefreshing = false
        swipeContainer.setOnRefreshListener {
            // Pull-to-refresh reloads the main menu rather than only the next banner page.
            baseViewModel.getMainMenu()
        }

        // Runs last because it casts the layout manager set just above to LinearLayoutManager.
        rvLoadMore()
    }

    /**
     * RecyclerView onScroll listener
     * While scrolling, moves the moveable button back to the right edge unless it sits on the left
     * Notifies the moveable button of the scroll state
     */
    private fun listener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state counts as dragging, so settling after a fling counts as well.
                val isDragging = newState != RecyclerView.SCROLL_STATE_IDLE
                try {
                    // When the button has no View parent, the whole handler is skipped.
                    val parent = moveableFab.parent as? View ?: return
                    val parentWidth = parent.width

                    val moveableIsLeft = MoveableBannerButton.homeMoveableIsLeft.value

                    // A null or false flag is treated as right side. Example: parent width 1080
                    // and button width 150 move it instantly, with zero duration, to x = 930.
                    if (isDragging && (moveableIsLeft == false || moveableIsLeft == null)) {
                        moveableFab.animate().x((parentWidth - moveableFab.width).toFloat()).setDuration(0).start()
                    }

                    moveableFab.onBaseViewScrollChanged(isDragging)
                } catch (e: Exception) {
                    // Errors are printed instead of rethrown, so a failure here does not break
                    // scrolling.
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Create moveable button dynamically
     */
    private fun moveableButton(response: PzBannerItem) {
        // When endDate cannot be parsed, endTime is null and no button or timer is created.
        val endTime = response.endDate.toBannerCounterDateTime()
        val diff = endTime?.time?.minus(Date().time)
        val seconds = diff?.let {
            // Milliseconds are truncated to whole seconds. Example: 90,500 ms left gives 90
            // seconds for the countdown.
            TimeUnit.MILLISECONDS.toSeconds(it)
        }

        seconds?.let {
            // Each call creates a new timer observed with the view lifecycle, so it stops
            // delivering when the view is destroyed.
            CountDownTimerLiveData(it).also { timerLiveData ->
                timerLiveData.observeTimeState(viewLifecycleOwner, {

                    moveableFab.run {
                        // Shown only when seoUrl is non-blank and homeMoveableIsClose holds true;
                        // the close button sets that flag to false.
                        visibility = if (response.seoUrl.isNotNullOrBlank() && MoveableBannerButton.homeMoveableIsClose.value == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // The first callback rebinds the icon, description and click listeners
                        // each time it runs; new listeners replace the earlier ones.
                        binding.moveableIcon.initBanner(response, response.imageUrl, ImageScaleType.FIT_CENTER)
                        binding.moveableIcon.contentDescription = response.name

                        val moveableClose = binding.moveableClose
                        moveableClose.setOnSingleClickListener {
                            // postValue updates the shared flag asynchronously, so visibility is
                            // also set to GONE right away.
                            MoveableBannerButton.homeMoveableIsClose.postValue(false)
                            visibility = View.GONE
                        }

                        setOnSingleClickListener {
                            // On click, sends the select event with the first flag true before
                            // navigating; a null seoUrl becomes an empty Uri.
                            this@BaseHomeFragment.sendBannersToGTMSelect(true, PzDataManager.moveableBanner?.items ?: emptyList(), false)

                            customActivity.navigateDeeplink(Uri.parse(response.seoUrl ?: ""))
                        }

                        // Sent with the first flag false every time this callback runs, separate
                        // from the click path above.
                        this@BaseHomeFragment.sendBannersToGTMSelect(false, PzDataManager.moveableBanner?.items ?: emptyList(), false)

                    }

                }, {
                    // The second callback hides the button and posts false to homeMoveableBanner
                    // so the shared state matches.
                    moveableFab.visibility = View.GONE
                    PzDataManager.homeMoveableBanner.postValue(false)
                })
            }
        }
    }

    /**
     * Single observer for LiveData
     */
    private fun observeEvent() {
        // Observe banner subscription
        observeBannerSubscription()
        // Observe wheel event
        observeWheelEvent()
        // Observe top adapter data
        observeTopAdapterLiveData()
        // Observe home top menu
        observeHomeTopListEvent()
        // Observe home menu
        observeHomeListLiveData()
        // Observe home menu event
        observeHomeListEvent()
        // Observe moveable banner item
        observeHomeMoveableBanner()
        // Observe tab double click event
        observeDoubleClickEvent()
        //Observe home click event
        observeHomeClickEvent()
        // Observe favorite
        FavoritesManager.updateFavoriteStatus.observeForever(favoriteObserver)
        // Observe layoutManager states
        observeLayoutManagerState()
        // Observe logged in user pending product reviews event
        observePendingProductReviewsEvent()
    }

    /**
     * Observe home click event
     */
    private fun observeHomeClickEvent() {
        // observeEvent delivers the Event's content; only a true value triggers the actions.
        sharedViewModel.homeClickEvent.observeEvent(viewLifecycleOwner) {
            if (it == true) {
                // Closes the picture-in-picture view through the shared event bus.
                SocialCommerceFragmentEventBus.pipClose.value = true
                // The value is replaced with Event(false) so the true is not acted upon again.
                sharedViewModel.homeClickEvent.value = Event(false)
            }
        }
    }

    /**
     * Observe home mainMenu list result
     */
    private fun observeHomeListEvent() {
        // A single event drives both skeleton adapters and the error or success handling below, so
        // each branch runs on every emission.
        baseViewModel.homeListEvent.observeEvent(viewLifecycleOwner) {

            // Banner paging loading adapter operation
            if (it == HomeListOutputResource.BannerLoading(true)) {
                // Matched by equality with BannerLoading(true); any other event removes the paging
                // skeleton. Removing an adapter that is not present returns false and changes
                // nothing.
                concatAdapter.addAdapter(skeletonPagingAdapter)
            } else {
                concatAdapter.removeAdapter(skeletonPagingAdapter)
            }

            // Banner loading adapter operation
            // Add and Remove main skeleton
            if (it == HomeListOutputResource.MainLoading(true)) {
                concatAdapter.addAdapter(skeletonAdapter)
                // Touches on the list are blocked until the removal coroutine below unblocks them.
                recyclerView.setBlockScreen()
            } else {
                // Each event other than MainLoading(true) replaces the previous coroutine with one
                // that reruns on every resume. It unblocks the list and drops the main skeleton
                // only once the home list holds at least one item.
                skeletonRemovalJob?.cancel()
                // lifecycleScope belongs to the fragment, and repeatOnLifecycle reruns the block
                // on every resume. Example: with zero items the screen is unblocked but the
                // skeleton stays until a later resume finds data.
                skeletonRemovalJob = lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        recyclerView.removeBlockScreen()
                        val size = baseViewModel.homeListLiveData.value?.peekContent()?.size
                        if (size.isGreaterThan(0)) {
                            concatAdapter.removeAdapter(skeletonAdapter)
                        }
                    }
                }
            }
            // State check with when
            when (it) {
                is HomeListOutputResource.Error -> {
                    // A paging failure shows retry in the loading adapter; a first-page failure
                    // replaces the screen through stateView. Both retry with getMainMenu.
                    if (it.isPaging) {
                        loadingAdapter.showError {
                            baseViewModel.getMainMenu()
                        }
                    } else {
                        stateView.showError(it.message) {
                            baseViewModel.getMainMenu()
                        }
                    }
                }
                is HomeListOutputResource.Success -> {
                    // On a first request, the pagination counter restarts so the next scroll to
                    // the end asks for the following page again.
                    if (it.isFirstReq) paginationListener?.resetState()
                }
            }
        }
    }

    /**
     * Observe home mainMenu list LiveData
     */
    private fun observeHomeListLiveData() {
        // observeEvent consumes each list once, so banner adapters are not rebuilt twice for the
        // same delivery.
        baseViewModel.homeListLiveData.observeEvent(viewLifecycleOwner) {
            if (!it.isEmpty()) {
                // The list must be an ArrayList of PzBanner; a list of any other runtime type
                // makes this cast throw.
                it as ArrayList<PzBanner>
                createBannerAdapters(concatAdapter, it, true)
                // A page view is tracked on each non-empty delivery, including refreshes.
                TelnenixAnalyticsManager.getInstance().trackPageView(activity, "home")
            } else {
                // An empty list shows the empty-products state instead of banners.
                stateView.showEmptyState(getString(R.string.pz_error_empty_products))
            }
        }
    }

    /**
     * Observe home moveable banner
     */
    private fun observeHomeMoveableBanner() {
        PzDataManager.homeMoveableBanner.observe(viewLifecycleOwner) { enable ->
            if (enable == true) {
                // Only the first item of the stored moveable banner is used; each true emission
                // builds a new timer through moveableButton.
                PzDataManager.moveableBanner?.items?.firstOrNull()?.let {
                    moveableButton(it)
                }
            }
        }
    }

    /**
     * Observe pull to refresh event
     */
    private fun observeHomeTopListEvent() {
        baseViewModel.homeTopListEvent.observeEvent(viewLifecycleOwner) {
            // The refresh spinner is shown exactly while the top list is loading.
            swipeContainer.isRefreshing = it is Resource.Loading
            if (it is Resource.Error) {
                // On a top list error, loading falls back to getBanners.
                baseViewModel.getBanners()
            }
        }
    }

    private fun observeLayoutManagerState() {
        // Restores the state saved by onPause through saveLayoutManagerState, so a recreated view
        // returns to its previous scroll position.
        baseViewModel.layoutManagerState.observe(viewLifecycleOwner) { state ->
            recyclerView.layoutManager?.onRestoreInstanceState(state)
        }
    }

    /**
     * Observe pending product reviews event and
     * observe home refresh event
     */
    private fun observePendingProductReviewsEvent() {
        sharedViewModel.unReviewedProductList.observeEvent(viewLifecycleOwner) { unReviewedProduct ->
            unReviewedProduct?.pendingReviewItems?.takeIf { it.isNotEmpty() }?.let {
                // Opens the bottom sheet only for a non-empty pendingReviewItems list;
                // createReviewBottomSheet checks the same condition again.
                createReviewBottomSheet(unReviewedProduct)
            }
        }

        // Registers the refresh observer here, so it depends on observeEvent calling this method.
        observeMainBannerEvent()
    }

    /**
     * Observe subscription status
     */
    private fun observeBannerSubscription() {
        baseViewModel.bannerSubscriptionEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Any non-success result, loading or error, clears the top adapter's response by
                // passing null.
                plusWalletAdapter.setResponse(it.data)
            } else {
                plusWalletAdapter.setResponse(null)
            }
        }
    }

    /**
     * Observe wheel status
     */
    private fun observeWheelEvent() {
        baseViewModel.wheelEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                val settings = it.data.settings
                // wheelWin is recorded from every successful response, even when the wheel is not
                // shown.
                PzDataManager.wheelWin = settings?.shouldDisplayWheel
                if (settings?.shouldDisplayWheel == true && PzDataManager.wheelUsed == false) {
                    settings.wheelUrl?.let { url -> Uri.parse(url) }?.also { uri -> customActivity.navigateDeeplink(uri) }
                    // Set after a display decision even when wheelUrl is null, so the wheel is not
                    // offered again in this state.
                    PzDataManager.wheelUsed = true
                }
            }
        }
    }

    /**
     * Observe tab double click event
     */
    private fun observeDoubleClickEvent() {
        sharedViewModel.doubleClickEvent.observeEvent(viewLifecycleOwner) {
            // Passes the list to the shared ViewModel, which decides what a double tap does to it.
            sharedViewModel.doubleClickListener(recyclerView)
        }
    }

    /**
     * Observe top adapter data
     */
    private fun observeTopAdapterLiveData() {
        PzDataManager.topAdapterLiveData.observe(viewLifecycleOwner) { response ->
            plusWalletAdapter.setInnerViews(response)
        }
    }

    /**
     * Observe home refresh event
     */
    fun observeMainBannerEvent() {
        // Public, but called here from observePendingProductReviewsEvent with the view lifecycle
        // owner.
        PzDataManager.refreshHomeEvent.observe(viewLifecycleOwner) { data ->
            if (data == true) {
                baseViewModel.getMainMenu()
                // Resetting to false is posted asynchronously; the observer then runs again with
                // false and ignores it.
                PzDataManager.refreshHomeEvent.postValue(false)
            }
        }
    }

    /**
     * Pagination initialize with RecyclerView
     */
    private fun rvLoadMore() {
        // Needs the LinearLayoutManager set in initView; onLoadMore ignores its page arguments and
        // lets getBanners choose the next page.
        val initialPaginationListener = object : EndlessRecyclerViewScrollListener(recyclerView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                baseViewModel.getBanners()
            }
        }
        paginationListener = initialPaginationListener
        with(recyclerView) {
            // If the list is already laid out with no layout pending, the listener is attached
            // now; otherwise attaching waits for the first layout.
            if (isLaidOut && !isLayoutRequested) {
                addOnScrollListener(paginationListener!!)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing itself first means the paging listener is attached only once,
                        // even when layout changes again.
                        v.removeOnLayoutChangeListener(this)
                        addOnScrollListener(paginationListener!!)
                    }
                })
            }
        }
    }

    fun getVisitedList(): List<PzBannerProduct>? = visitedList

    fun setVisitedList(visitedList: List<PzBannerProduct>?) {
        this.visitedList = visitedList
    }

    /**
     * Show pending reviews on BottomSheet
     * @param response is UnReviewedProductResponse object which holds pending review data
     */
    private fun createReviewBottomSheet(response: UnReviewedProductResponse?) {
        // Any null response or empty review list means no sheet opens.
        response?.pendingReviewItems?.takeIf { it.isNotEmpty() }?.let {
            val featureRateAndReview: FeatureRateAndReviewNavigation by inject()
            featureRateAndReview.launchPendingReviewBottomSheet(this, response) {
                // On dismissal, the shared ViewModel is notified so it can update its
                // pending-review state.
                sharedViewModel.onDismissPendingReviewsBS()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed in onDestroy of the fragment, not its view, matching observeForever registration
        // that is not bound to any lifecycle.
        FavoritesManager.updateFavoriteStatus.removeObserver(favoriteObserver)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops the auto-scroll runnable; showing restarts it with 5000 and the current
        // startAutoScroll value.
        if (hidden) CustomHandler.stopRunnable() else CustomHandler.startRunnable(5000, PzDataManager.startAutoScroll)
    }

    override fun onPause() {
        super.onPause()
        // Clearing here and in onViewCreated makes seen items count from scratch on each visit.
        PzDataManager.seenItems.clear()
        CustomHandler.stopRunnable()
        // Saving layout state in the ViewModel keeps it across view recreation;
        // observeLayoutManagerState restores it.
        baseViewModel.saveLayoutManagerState(recyclerView.layoutManager?.onSaveInstanceState())
    }

    override fun onResume() {
        super.onResume()
        val rect = Rect()
        recyclerView.getHitRect(rect)

        // Check if the user is logged in and not currently viewing the "RegisterSuccessfullyBottomSheetDialogFragment."
        val isLoginAndNotRegisterBsOpen = PzLoginManager.isLogin && customActivity.supportFragmentManager.findFragmentByTag("RegisterSuccessfullyBottomSheetDialogFragment") == null
        // The pending-review check runs on every resume while logged in, unless the tagged
        // registration bottom sheet is present.
        if (isLoginAndNotRegisterBsOpen) sharedViewModel.checkUnReviewedProductList()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Skipped when the fragment is below STARTED, leaving the key absent so onViewCreated
        // reads 0.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            outState.putInt(SCROLLBAR_POSITION, recyclerView.scrollY)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Bundle key shared by onSaveInstanceState and onViewCreated for the list's scrollY.
         */
        const val SCROLLBAR_POSITION = "scrollbar_position"
    }

    /**
     * The home screen always asks for the dark status bar style.
     */
    override fun statusBarType(): StatusBarType = StatusBarType.DARK
}
