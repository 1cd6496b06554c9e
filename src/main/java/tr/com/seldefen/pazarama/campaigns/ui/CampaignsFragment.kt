/*
 * Shows one scrolling list in which an opportunities section, paged banners and a loading/error
 * footer share a single ConcatAdapter. onViewCreated sets up the UI, toolbar, list, swipe refresh
 * and then the observers. Opportunity results are inserted at the top, and each banner page is
 * appended through bannerContract. Scrolling near the end asks the banner view model for another
 * page while fewer items than its totalCount are loaded. Swipe refresh and every retry call
 * viewModel.getFirstRequest, and PzDataManager.seenItems is cleared both on view setup and on
 * every pause.
 */
package tr.com.seldefen.pazarama.campaigns.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.sendOpportunityClickEvent
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.campaigns.R
import tr.com.seldefen.pazarama.campaigns.databinding.PzCampaignsFragmentBinding
import tr.com.seldefen.pazarama.campaigns.ui.adapters.OpportunitiesAdapter
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Opportunity
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingOutputResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Hands the base fragment the layout, a fixed screen-name string and the marketplace analytics
 * vertical.
 */
class CampaignsFragment :
    PzBaseFragment(
        R.layout.pz_campaigns_fragment,
        "firsatlar",
        verticalType = AnalyticsVerticalType.MarketPlace,
    ) {

    private val binding by viewBinding(PzCampaignsFragmentBinding::bind)
    internal val viewModel: CampaignsViewModel by inject()

    private val bannerContract: FeatureBannerContract by inject()

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, in which case
     * onResume leaves the tab view alone.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val loadingAdapter: ItemLoadingAdapter by lazy {
        ItemLoadingAdapter()
    }

    /**
     * Starts with only the loading adapter; opAdapter, banner adapters and the loading row are
     * added or removed later as events arrive.
     */
    private val concatRootAdapter: ConcatAdapter by lazy {
        ConcatAdapter(
            loadingAdapter,
        )
    }

    /**
     * The navigation contract is resolved inside the click handler, so it is only looked up once
     * an item is tapped, after the click analytics event is sent.
     */
    private val opAdapter by lazy {
        OpportunitiesAdapter { item ->
            item.sendOpportunityClickEvent()
            val contentNavigation: FeatureContentNavigation by inject()
            contentNavigation.launchDetail(this, true, item.url, false)
        }
    }

    override fun getNavigationIcon() =
        tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_left_gray

    /**
     * Observers are registered last, so the root adapter is already attached when the first events
     * are delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(savedInstanceState)
        initToolbar(binding.appbar.toolbar)
        initRecyclerView()
        setClickListeners()
        setupObservers()
    }

    override fun onPause() {
        super.onPause()
        // Together with the clear in initUI, this keeps the seenItems contents from carrying over
        // across a pause.
        PzDataManager.seenItems.clear()
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.showTabView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The first visible item position is saved only while the fragment is at least STARTED. On restore,
        // `getInt` yields 0 when the key is absent.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // For example, if item 7 is the first visible row, 7 is stored and initUI later
            // scrolls back to it.
            outState.putInt(
                "scrollbar_position",
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0,
            )
        }
        super.onSaveInstanceState(outState)
    }

    private fun setupObservers() {
        observeOpportunities()
        observeBanners()
    }

    // ui
    private fun initUI(savedInstanceState: Bundle?) {
        PzDataManager.getPazaramaAppTextKeys()
        setTitle("OPPORTUNITIES".getLocaleText(str(R.string.pz_campaigns_toolbar_title)))
        // restore scrollbar
        if (savedInstanceState != null) {
            val scrollPosition = savedInstanceState.getInt("scrollbar_position")
            val recyclerView = binding.recyclerView
            // Posting defers the scroll until after initRecyclerView, later in the same
            // onViewCreated, has attached the adapter and layout manager.
            recyclerView.post { recyclerView.scrollToPosition(scrollPosition) }
        }

        binding.swipeLy.setColorSchemeColors(color(tr.com.seldefen.pazarama.resources.R.color.pzColorPrimary))
        PzDataManager.seenItems.clear()
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        this.adapter = concatRootAdapter
        this.layoutManager = LinearLayoutManager(this.context)

        //GTM
        addOnScrollListener(bannerContract.gtmScrollListener(this@CampaignsFragment, this))
        // With totalCount 40 and 20 items counted, another page is requested. Once 40 are counted,
        // no further requests are made.
        paginationListener = object :
            EndlessRecyclerViewScrollListener(this.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (totalItemsCount < viewModel.bannerViewModel().totalCount) {
                    viewModel.bannerViewModel().getBannerList(false)
                }
            }
        }
        // If the list already has a valid layout, the listener is attached at once. Otherwise a
        // one-shot layout listener attaches it after the next layout pass and then removes itself,
        // so it is added only once.
        if (this.isLaidOut && !this.isLayoutRequested) {
            addOnScrollListener(paginationListener!!)
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    v.removeOnLayoutChangeListener(this)
                    addOnScrollListener(paginationListener!!)
                }
            })
        }
    }

    /**
     * Null until initRecyclerView runs; handleSuccessBanner resets it on a first-request success
     * through a null-safe call.
     */
    var paginationListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        @JvmStatic
        fun newInstance(): CampaignsFragment {
            return CampaignsFragment()
        }
    }

    private fun observeOpportunities() =
        viewModel.opportunitiesEvent.observeEvent(viewLifecycleOwner) {
            binding.swipeLy.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    // Each success replaces the opportunity items and places opAdapter at index 0,
                    // so opportunities sit above the banners.
                    opAdapter.setItems(it.data?.opportunityList as ArrayList<Opportunity>)
                    concatRootAdapter.addAdapter(0, opAdapter)
                }

                else -> {}
            }
        }

    private fun observeBanners() =
        viewModel.bannerViewModel().bannerListEvent.observeEvent(viewLifecycleOwner) { event ->
            binding.swipeLy.isRefreshing = false

            // A paging load adds the footer row, shows its spinner and stops there. A non-paging
            // load falls through and changes nothing. Any other event first removes the footer row
            // and is then handled below.
            val isLoading = event is PagingOutputResource.Loading
            if (isLoading) {
                if ((event as PagingOutputResource.Loading).isPagingLoading) {
                    concatRootAdapter.addAdapter(loadingAdapter)
                    loadingAdapter.showLoading()

                    return@observeEvent
                }
            } else {
                concatRootAdapter.removeAdapter(loadingAdapter)
            }

            if (!isLoading) {
                when (event) {
                    is PagingOutputResource.Success -> {
                        handleSuccessBanner(event.isFirstReq, event.data)
                    }

                    is PagingOutputResource.Error -> {
                        // A paging error shows a retry in the footer row, while a first-load error
                        // fills the state view. Both retries restart from the first request.
                        if (event.isPaging) {
                            loadingAdapter.showError {
                                viewModel.getFirstRequest()
                            }
                        } else {
                            binding.stateView.showError(
                                event.message,
                            ) {
                                viewModel.getFirstRequest()
                            }
                        }
                    }

                    is PagingOutputResource.Loading -> {}
                }
            }
        }

    /**
     * On a first request this sends the page view, scrolls to the top and resets the pagination
     * counters so paging starts over. Null or empty data adds no adapters.
     */
    private fun handleSuccessBanner(
        isFirstRequest: Boolean,
        data: List<PzBanner>?,
    ) {

        if (isFirstRequest) {
            TelnenixAnalyticsManager.getInstance().sendPageView(activity, "campaigns")
            binding.recyclerView.scrollToPosition(0)
            paginationListener?.resetState()
        }
        // Banners are copied into a new ArrayList and appended at the bottom; opportunityListSize
        // is passed as the start index for large banner lists.
        data?.takeIf { it.isNotEmpty() }?.let { banners ->
            bannerContract.createBannerAdapters(
                this,
                concatRootAdapter,
                arrayListOf<PzBanner>().apply {
                    banners.forEach { add(it) }
                },
                addToBottom = true,
                isTopHeaderShow = false,
                startIndexForLargeBannerList = viewModel.opportunityListSize
            )
        }
    }


    private fun setClickListeners() {
        // Both observers turn the refresh indicator off on every event they receive, so it stops
        // after any response.
        binding.swipeLy.setOnRefreshListener { viewModel.getFirstRequest() }
    }

}
