/*
 * Shows a paged list of lottery winners as one tab of the lottery screens, with an app bar and
 * buttons that switch to the other lottery tabs. onViewCreated asks LotteryViewModel for page one,
 * binds the adapter, wires the buttons and observes paging events. The first non-empty successful
 * page attaches an endless scroll listener, which asks for more pages while fewer items are loaded
 * than the view model's total. lastRequestedPage and retriedAfterError are shared by the scroll
 * listener and the error branch, so a failed load is retried once with the same page. Tapping a
 * winner copies its ticket number and shows a notification.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.reloadUISafely
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryOurWinnersAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTabFragmentOurWinnersBinding
import tr.com.seldefen.pazarama.lottery.ui.MyTickets.LotteryMyTicketsFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryOurWinnersTabFragment :
    PzBaseFragment(
        contentLayoutId = R.layout.pz_lottery_tab_fragment_our_winners,
        screenName = "allwins",
        verticalType = AnalyticsVerticalType.SuperDraw
    ) {
    companion object {

        /**
         * Kept as a String because getOurWinnersPaging takes its page as text.
         */
        const val PAGE_INDEX_FIRST = "1"

        fun newInstance() = LotteryOurWinnersTabFragment()
    }

    /**
     * Stays null until addLoadingMoreListener runs after a non-empty first page.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Holds the last page the scroll listener asked for, so the error branch can ask for that same
     * page again.
     */
    private var lastRequestedPage = PAGE_INDEX_FIRST
    /**
     * Allows only one retry in a row: the first error sets it and only a Success clears it. For
     * example, if page 3 fails, it is asked for again once; if that also fails, no request follows
     * until a later success.
     */
    private var retriedAfterError = false
    private val binding by viewBinding(PzLotteryTabFragmentOurWinnersBinding::bind)
    private val viewModel: LotteryViewModel by inject()
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()
    /**
     * Is null when the host activity does not implement the handler, and onResume then skips
     * hiding the tab view.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }

    private val winnerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Each item click copies that item's ticketNo as text.
        LotteryOurWinnersAdapter { item ->
            copyCode(item.ticketNo.toString())
        }
    }

    private fun addLoadingMoreListener() {
        with(binding) {
            // Needs the list to use a LinearLayoutManager; any other layout manager makes this
            // cast throw.
            scrollListener = object : EndlessRecyclerViewScrollListener(winnerrRcylr.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Paging stops once the loaded count reaches viewModel.totalCount. With a
                    // total of 45 and 40 items loaded, the next page is asked for; with 45 loaded,
                    // nothing is asked for.
                    if (totalItemsCount < viewModel.totalCount) {
                        lastRequestedPage = page.toString()
                        viewModel.getOurWinnersPaging(isFirstReq = false, page = lastRequestedPage)
                    }
                }
            }
            // Attach the paging listener only once the list has been laid out.
            if (winnerrRcylr.isLaidOut && !winnerrRcylr.isLayoutRequested) {
                winnerrRcylr.addOnScrollListener(scrollListener!!)
            } else {
                winnerrRcylr.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removes itself on the first layout pass, so the scroll listener is added
                        // only once through this route.
                        view.removeOnLayoutChangeListener(this)
                        winnerrRcylr.addOnScrollListener(scrollListener!!)
                    }
                })
            }
        }
    }

    /**
     * Copies the given text under the clip label "drawId" and then shows a success notice made of
     * that text plus the localized "copied" string. The copy is skipped without a context, but the
     * notice is still shown.
     */
    private fun copyCode(drawId: String) {
        context?.let {
            it.copyToClipBoard("drawId", drawId)
        }
        PzDataManager.pazaramaAppTextKeys
        showNotification(
            NotificationType.SUCCESS,
            drawId + " " + getStringFromLocale("COPIED", null, ResourcesR.string::class.java, "pz_copied", null)
        )
    }

    private fun listener() {
        with(binding) {
            binding.lotteryResultsAppbar.basketIcon.setOnSingleClickListener {
                // Opening the basket goes through loginIfNeeded.
                loginIfNeeded {
                    navigationListener.navigate(LotteryBasketFragment.newInstance())
                }
            }
            binding.lotteryResultsAppbar.shareIconToolbar.setOnSingleClickListener {
                // Does nothing while the activity has no share URL.
                activityViewModel.shareUrlLottery.value?.let { url ->
                    shareUrl(url)
                }
            }
            binding.lotteryResultsAppbar.pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
            binding.lotteriesButton.setOnClickListener {
                binding.root.setContentDescription("Lotteryes")
                // Passes the activity's stored scroll position to the lottery list it opens.
                navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
            }
            binding.lotteryResultsButton.setOnClickListener {
                binding.root.setContentDescription("LotteryResults")
                navigationListener.navigate(LotteryResultsFragment.newInstance())
            }
            binding.myTicketsButton.setOnClickListener {
                binding.root.setContentDescription("LotteryMyTickets")
                // A logged-out user goes through loginIfNeeded first, while a logged-in user is
                // taken straight to the tickets screen.
                if (!PzLoginManager.isLogin()) {
                    loginIfNeeded {
                        navigationListener.navigate(LotteryMyTicketsFragment.newInstance())
                    }
                } else {
                    navigationListener.navigate(LotteryMyTicketsFragment.newInstance())
                }
            }
        }
    }

    private fun observeData() {
        viewModel.lotteryOurWinnersEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PagingResource.Success -> {
                    retriedAfterError = false
                    // A non-empty page replaces the adapter items with the event's list. Only an
                    // event marked as the first request attaches the paging listener.
                    if (!it.list.isNullOrEmpty()) {
                        if (it.isFirstReq) {
                            addLoadingMoreListener()
                        }
                        winnerAdapter.setItems(it.list ?: emptyList())
                        winnerAdapter.reloadUISafely()
                        // Fills the count label from the view model's totalvalue.
                        binding.setCount(viewModel.totalvalue.toString())
                    } else {
                        // An empty or null list clears the adapter.
                        winnerAdapter.setItems(emptyList())
                        winnerAdapter.reloadUISafely()
                    }
                }
                is PagingResource.Error -> {
                    if (!retriedAfterError) {
                        retriedAfterError = true
                        // A failed first request starts again from page "1"; a later failure asks
                        // for lastRequestedPage again.
                        if (it.isFirstReq) {
                            viewModel.getOurWinnersPaging(isFirstReq = true, page = "1")
                        } else {
                            viewModel.getOurWinnersPaging(isFirstReq = false, page = lastRequestedPage)
                        }
                    }
                }
                else -> Unit
            }
        }

        // Updates the basket badge and icon from the shared basket item count.
        LotteryBasketItemCountPublisher.itemCount.observe(viewLifecycleOwner) {
            LotteryBasketItemCountPublisher.basketHandler(
                itemCount = it,
                tvBadgeCount = binding.lotteryResultsAppbar.badgeCountLotteryBasket,
                imgShoppingBasket = binding.lotteryResultsAppbar.basketIcon
            )
        }
    }

    private fun scrollPosition() {
        val lotteryResultsLotteryButtons = binding.lotteryResultsLotteryButtons
        // Runs after layout, so the button's right and top are measured; it scrolls the tab strip
        // to show the our-winners button.
        lotteryResultsLotteryButtons.post {
            val ourWinnersButton = binding.ourWinnersButton
            lotteryResultsLotteryButtons.scrollTo(ourWinnersButton.right, ourWinnersButton.top)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the strip is scrolled again after the user comes back to this
        // screen.
        scrollPosition()
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Marks this tab as the selected one in the tab strip.
        binding.ourWinnersButton.setSelected(true)
        // The result arrives through the observer that observeData registers later in this method.
        viewModel.getOurWinnersPaging(isFirstReq = true, page = PAGE_INDEX_FIRST)
        binding.winnerrRcylr.adapter = winnerAdapter
        // The badge shows only when the basket list is non-null and non-empty.
        binding.lotteryResultsAppbar.badgeCountLotteryBasket.isVisible =
            PzDataManager.basketList?.isNotEmpty().orFalse()
        PzDataManager.pazaramaAppTextKeys
        binding.lotteryResultsAppbar.toolbarTitle.text =
            getStringFromLocale("SUPER_DRAW", null, ResourcesR.string::class.java, "pz_super_draw", null)
        PzDataManager.pazaramaAppTextKeys
        binding.winnerLotteryCount.text =
            getStringFromLocale("TOTAL_AWARDS", null, ResourcesR.string::class.java, "pz_lottery_my_tickets_winners_count", null)
        // Click handlers and observers are registered after the first request and the adapter are
        // set up.
        listener()
        observeData()
    }
}
