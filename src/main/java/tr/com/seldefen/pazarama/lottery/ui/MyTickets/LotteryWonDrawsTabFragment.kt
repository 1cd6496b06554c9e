/*
 * Shows the user's won lottery draws in a paged grid, or an empty-state message when there are
 * none. On view creation it attaches the adapter and an endless-scroll listener, wires the
 * lotteries button, subscribes to order results, requests the first page and sets the empty-state
 * texts. Each order result is appended to drawList and the whole list is pushed to the adapter.
 * The scroll listener and observeData share pageCount, which observeData resets to 1 before the
 * first request.
 */
package tr.com.seldefen.pazarama.lottery.ui.MyTickets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryOrdersResultedAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTabFragmentWonBinding
import tr.com.seldefen.pazarama.lottery.ui.LotteryActivityViewModel
import tr.com.seldefen.pazarama.lottery.ui.LotteryFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryTicketsBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryViewModel
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

internal class LotteryWonDrawsTabFragment :
        PzBaseFragment(
                R.layout.pz_lottery_tab_fragment_won,
                "tickets_won",
                AnalyticsVerticalType.SuperDraw
        ) {
    private val binding by viewBinding(PzLotteryTabFragmentWonBinding::bind)

    /**
     * Obtained from Koin instead of a ViewModelProvider, so its lifetime comes from the Koin
     * module rather than from this fragment.
     */
    private val viewModel: LotteryViewModel by inject()
    /**
     * Last page number requested: starts at 1, is reset to 1 for each new view, and is
     * pre-incremented by each load-more.
     */
    private var pageCount = 1
    /**
     * Accumulates draws from every page received, and the adapter is given the whole list each
     * time.
     */
    private var drawList = ArrayList<Draw>()
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()

    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    /**
     * Created on first access and cached. If the fragment has no context then, this stays null for
     * good, so every caller uses ?. on it. Tapping an item opens a bottom sheet built from the
     * tapped value.
     */
    private val wonDrawsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { context ->
            LotteryOrdersResultedAdapter(context) {
                showDialogFragment(
                        LotteryTicketsBottomSheetFragment.newInstance(it))
            }
        }
    }

    companion object {
        fun newInstance(): LotteryWonDrawsTabFragment {
            return LotteryWonDrawsTabFragment()
        }
    }

    private fun addLoadingMoreListener() {
        binding.rvLotteries.adapter = wonDrawsAdapter
        // The RecyclerView's layout manager must be a GridLayoutManager, or this cast throws.
        binding.rvLotteries.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.rvLotteries.layoutManager as GridLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Pre-increment: the first load-more requests page "2", then "3", and so on.
                // Results arrive through the same lotteryOrdersEvent observer.
                viewModel.getOrders(
                        "10",
                        (++pageCount).toString(),
                        "2")
            }
        })
    }

    private fun initView() {
        PzDataManager.pazaramaAppTextKeys
        binding.noTicketsDescription.text =
                "BUY_TICKET_FROM_DRAW_SECTION".getStringFromLocale(null,
                                                                  tr.com.seldefen.pazarama.resources.R.string::class.java,
                                                                  "pz_lottery_buy_ticket", null)
        PzDataManager.pazaramaAppTextKeys
        binding.noTicketsTitle.text =
                "NO_WON_DRAW".getStringFromLocale(null,
                                                 tr.com.seldefen.pazarama.resources.R.string::class.java,
                                                 "pz_lottery_no_won_text", null)
    }

    private fun listener() {
        binding.btnLotteries.setOnClickListener {
            // Passes the current activity-scoped scroll position to the new LotteryFragment.
            navigationListener.navigate(
                    LotteryFragment.newInstance(activityViewModel.getScrollPosition().value))
        }
    }

    private fun observeData() {
        // The fragment instance outlives its view, so without this reset a recreated view would
        // resume paging mid-list and re-append draws.
        pageCount = 1
        drawList.clear()
        // Only a null draws field can show the empty state, and only before anything was loaded. A
        // null result after earlier pages leaves the list unchanged.
        viewModel.lotteryOrdersEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                if (it.data.draws != null) {
                    drawList.addAll(it.data.draws!!)
                    wonDrawsAdapter?.setItems(drawList)
                    wonDrawsAdapter?.notifyDataSetChanged()
                } else if (drawList.isEmpty()) {
                    binding.noTicketsLayout.visibility = View.VISIBLE
                }
            }
        }
        viewModel.getOrders(
                "10",
                pageCount.toString(),
                "2")
        // Copies banners and the share URL into the activity-scoped view model. A null meta sets
        // both to null.
        viewModel.lotteryListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                activityViewModel.getMyTicketsBanners().value = it.data.meta?.banners?.myAllTicketsBanners
                activityViewModel.getShareUrlLottery().value = it.data.meta?.shareURL
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, and only when the host activity implements the handler.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the adapter before observeData issues the first request.
        addLoadingMoreListener()
        listener()
        observeData()
        initView()
    }
}
