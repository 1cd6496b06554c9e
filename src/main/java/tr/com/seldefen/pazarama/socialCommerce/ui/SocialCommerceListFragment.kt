/*
 * Shows a paginated two-column grid of social-commerce videos. On view creation it sets the
 * toolbar title, requests the first page from the view model, attaches the adapter and two scroll
 * listeners, and then observes the view model's event stream. Each successful page is appended to
 * the view model's accumulated list, and that whole list is pushed to the adapter; errors appear
 * as notifications. One scroll listener requests further pages while fewer items than the view
 * model's total are loaded. The other logs one impression for each newly visible item, and a tap
 * logs a click before opening the video screen.
 */
package tr.com.seldefen.pazarama.socialCommerce.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.contracts.FeatureBannerContract
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.safeSubList
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SocialCommerceListResponse
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.socialCommerce.R
import tr.com.seldefen.pazarama.socialCommerce.adapter.SocialCommerceAdapter
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialCommerceListFragmentBinding
import tr.com.seldefen.pazarama.socialCommerce.viewModel.SocialCommerceViewModel
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.screenSize
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.utils.Resource

class SocialCommerceListFragment : PzBaseFragment(R.layout.pz_social_commerce_list_fragment) {

    /**
     * Resolved on first access with bannerLocationId as a parameter, so newInstance must set that
     * field before setupUI first touches viewModel.
     */
    internal val viewModel by inject<SocialCommerceViewModel>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    ) { parametersOf("", "", bannerLocationId) }

    private val binding by viewBinding(PzSocialCommerceListFragmentBinding::bind)

    private var bannerLocationId: String? = null
    private var tabTitle: String? = null
    /**
     * Cell width is the screen width in pixels minus getDp(48), halved; for example, a width of
     * 1080 and a getDp(48) of 144 give 468.0.
     */
    private val viewPagerWidth = (screenSize().widthPixels - getDp(48)).toDouble() / 2
    /**
     * Height is a fixed multiple of the width, so a width of 468.0 gives a height of about 660.4.
     */
    private val viewPagerHeight = viewPagerWidth * 1.4110429447852761

    /**
     * Assigned in setupRecyclerView and registered only after the grid's first layout.
     */
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null

    /**
     * This is null when the host activity is not a PzTabViewVisibilityHandler, and then the
     * showTabView calls do nothing.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private var isLastPage = true

    private val bannerContract by inject<FeatureBannerContract>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    /**
     * Created on first use; a tap logs a click with the item's position, then resolves the
     * navigation contract and launches the video by id with the banner location.
     */
    private val socialAdapter by lazy {
        SocialCommerceAdapter(viewPagerWidth, viewPagerHeight) { videoItem, position ->
            sendPromotionEvent(videoItem, position, true)
            inject<FeatureSocialCommerceNavigation>(
                mode = LazyThreadSafetyMode.SYNCHRONIZED
            ).value.launchVideo(this, videoItem.id, bannerLocationId)
        }
    }

    // Sends an impression event once for each item that is more than half visible
    private val gtmScrollListener = object : RecyclerView.OnScrollListener() {
        // Highest list index already reported, so only items past it are logged and scrolling back
        // up does not log them again.
        private var lastSeenIndex = -1
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            val firstVisibleItemIndex = layoutManager.findFirstVisibleItemPosition()
            var lastVisibleItemIndex = layoutManager.findLastVisibleItemPosition()

            try {
                // Trims the range at the first view that is 50% or less visible; for example, if
                // the first index is 4, the last is 9 and 7 is half hidden, then 4..6 are logged,
                // and if 4 itself fails the pass returns.
                for (i in firstVisibleItemIndex..lastVisibleItemIndex) {
                    val view = layoutManager.findViewByPosition(i)
                    if (bannerContract.verticalVisiblePercentage(view) <= 50) {
                        lastVisibleItemIndex = i - 1
                        if (lastVisibleItemIndex < 0 || firstVisibleItemIndex > lastVisibleItemIndex) return
                        break
                    }
                }

                // The sub-list end is exclusive, hence lastVisibleItemIndex + 1.
                socialAdapter.currentList
                    .safeSubList(firstVisibleItemIndex, lastVisibleItemIndex + 1)
                    .forEachIndexed { index, socialCommerceItem ->
                        val listIndex = firstVisibleItemIndex + index
                        // seenItems lives in PzDataManager and is keyed by id, so an item already
                        // reported elsewhere is not logged again here.
                        if (PzDataManager.seenItems[socialCommerceItem.id] != true &&
                            listIndex > lastSeenIndex
                        ) {
                            sendPromotionEvent(socialCommerceItem, listIndex, false)
                            PzDataManager.seenItems[socialCommerceItem.id.orEmpty()] = true
                            lastSeenIndex = listIndex
                        }
                    }
            } catch (e: Exception) {
                // Any exception during a pass is printed and swallowed, so scrolling continues
                // without that pass's events.
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab bar is shown again each time the fragment resumes.
        bottomNavHandler?.showTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI issues the first request and attaches the adapter before observe starts
        // listening for results.
        setupUI()
        clickListener()
        observe()
        gtmEvent()
    }

    private fun clickListener() {
        binding.appbar.icBack.setOnSingleClickListener { navigationListener.onBackPressed() }
    }

    private fun gtmEvent() {
        GoogleFirebaseTagManager.getInstance()
            .trackScreenWithDefaults("socialecom_videos")
    }

    private fun handleMobileVideo(status: Resource<PazaramaResponse<SocialCommerceListResponse>>) {
        binding.run {
            // Only Error and Success are handled; any other state is ignored.
            when (status) {
                is Resource.Error -> {
                    showNotification(status.message)
                }
                is Resource.Success -> {
                    updateCommerceList(status.data.data)
                }
                else -> {}
            }
        }
    }

    private fun observe() {
        // The observation is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.getAllActiveForMobileVideo.observeEvent(
            viewLifecycleOwner,
            this::handleMobileVideo
        )
    }

    private fun sendPromotionEvent(
        item: SocialVideoResponse,
        index: Int,
        isClicked: Boolean
    ) {
        // The index is the zero-based list position as text, and isClicked separates a tap from an
        // impression.
        GoogleFirebaseTagManager.getInstance().logPromotion(
            item.title.orEmpty(),
            "SocialEcom - Videos",
            index.toString(),
            isClicked
        )
    }

    private fun setupRecyclerView() {
        binding.run {
            socialCommerceRv.adapter = socialAdapter
            paginationListener = object :
                EndlessRecyclerViewScrollListener(socialCommerceRv.layoutManager as GridLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The page argument is ignored; the view model supplies the page index and
                    // size, and loading stops once the item count reaches totalCount, for example
                    // 40 of 40.
                    if (totalItemsCount < viewModel.totalCount)
                        viewModel.getAllActiveForMobile(
                            viewModel.lastPageIndex,
                            viewModel.lastPageSize
                        )
                }
            }
            with(socialCommerceRv) {
                setHasFixedSize(false)
                // The pagination listener is added inside doOnLayout, so it is registered only
                // after the grid has been laid out once.
                doOnLayout {
                    addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
                }
                addOnScrollListener(gtmScrollListener)
            }
        }
    }

    private fun setupUI() {
        binding.run {
            // The tab title from newInstance is used when present; otherwise the remote "VIDEOS"
            // text is used, with the local string as fallback.
            if (tabTitle.isNotNullOrBlank())
                appbar.toolbarTitle.setText(tabTitle)
            else {
                PzDataManager.pazaramaAppTextKeys
                appbar.toolbarTitle.setText(
                    remoteStr = "VIDEOS",
                    localString = str(R.string.pz_social_videos_title)
                )
            }
            bottomNavHandler?.showTabView()
        }
        // The first page is requested here, and its result arrives through observe.
        viewModel.getAllActiveForMobile(
            viewModel.lastPageIndex,
            viewModel.lastPageSize
        )
        setupRecyclerView()
    }

    private fun showNotification(message: String?) {
        showNotification(NotificationType.ERROR, message.orEmpty())
    }

    private fun updateCommerceList(mobileVideo: SocialCommerceListResponse?) {
        binding.run {
            val items = mobileVideo?.result.orEmpty()
            // A missing pageResponse gives 0 >= 0, so isLastPage is true; pageIndex 2 with
            // totalPages 3 gives false.
            isLastPage = (mobileVideo?.pageResponse?.pageIndex ?: 0) >= (mobileVideo?.pageResponse?.totalPages ?: 0)
            // Pages accumulate in the view model's allItems, and the adapter always receives the
            // whole list.
            viewModel.allItems.addAll(items)
            socialAdapter.setItems(viewModel.allItems)
        }
    }

    companion object {
        /**
         * The arguments are set as fields after construction rather than in a Bundle.
         */
        fun newInstance(tabTitle: String?, bannerLocationId: String?): SocialCommerceListFragment {
            return SocialCommerceListFragment().apply {
                title = tabTitle
                this.tabTitle = tabTitle
                this.bannerLocationId = bannerLocationId
            }
        }
    }

}
