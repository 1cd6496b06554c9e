/*
 * Shows a paged grid of the user's draws, loaded through the injected LotteryViewModel.
 * onViewCreated first attaches the adapter and an endless-scroll listener, then subscribes to
 * order events and requests page 1, and finally fills in the empty-state texts. Each successful
 * response appends its draws to drawList, which feeds the adapter, while pageCount holds the last
 * page requested. Tapping a draw opens a tickets bottom sheet, and the button navigates to
 * LotteryFragment.
 */
package tr.com.seldefen.pazarama.lottery.ui.MyTickets

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryOrdersResultedAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTabFragmentResultedBinding
import tr.com.seldefen.pazarama.lottery.ui.LotteryFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryTicketsBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryViewModel
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.network.response.PzLotteryOrdersResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryResultedDrawsTabFragment : PzBaseFragment(
    R.layout.pz_lottery_tab_fragment_resulted,
    "tickets_results", AnalyticsVerticalType.SuperDraw
) {

    private val binding by viewBinding(PzLotteryTabFragmentResultedBinding::bind)
    internal val viewModel: LotteryViewModel by inject()
    /**
     * Last page requested; observeData resets it to 1 and each onLoadMore increments it.
     */
    internal var pageCount: Int = 1
    /**
     * Null when the host activity does not implement the handler, in which case onResume skips
     * hiding the tab view.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    /**
     * Accumulates draws across pages; the adapter receives this same list on every successful
     * response.
     */
    private var drawList : ArrayList<Draw> = ArrayList()

    /**
     * Created on first access and null if the fragment has no context then; every use goes through
     * ?. so list updates are skipped in that case.
     */
    private val ordersAdapter: LotteryOrdersResultedAdapter? by lazy(LazyThreadSafetyMode.NONE) {
        context?.let { mContext ->
            LotteryOrdersResultedAdapter(mContext) {
                showDialogFragment(LotteryTicketsBottomSheetFragment.newInstance(it))
            }
        }
    }

    private fun addLoadingMoreListener() {
        binding.rvLotteries.adapter = ordersAdapter
        // The cast requires rvLotteries to already have a GridLayoutManager, otherwise it throws
        // ClassCastException.
        val layoutManager: GridLayoutManager =
            binding.rvLotteries.layoutManager as GridLayoutManager
        val endlessListener: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Uses the fragment's own counter rather than the listener's page argument, so
                    // numbering follows the reset done in observeData.
                    pageCount += 1
                    // After the first load, pageCount goes from 1 to 2 and this requests
                    // getOrders("10", "2", "1").
                    viewModel.getOrders("10", pageCount.toString(), "1")
                }
            }
        binding.rvLotteries.addOnScrollListener(endlessListener)
    }

    private fun initView() {
        PzDataManager.getPazaramaAppTextKeys()
        binding.noTicketsDescription.text = getStringFromLocale(
            "BUY_TICKET_FROM_DRAW_SECTION",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_lottery_buy_ticket",
            null
        )


        PzDataManager.getPazaramaAppTextKeys()
        binding.noTicketsTitle.text = getStringFromLocale(
            "NO_PARTICIPATED_DRAW",
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_lottery_no_join_text",
            null
        )


    }

    private fun listeners() {
        with(binding) {
            btnLotteries.setOnClickListener {
                navigationListener.navigate(LotteryFragment.newInstance(null))
            }
        }
    }

    private fun observeData() {
        viewModel.lotteryOrdersEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val response = it.data as PzLotteryOrdersResponse
                    // A null draws list means nothing to add; the empty state appears only if no
                    // earlier page loaded anything, so a null later page keeps the existing rows.
                    if (response.draws != null) {
                        drawList.addAll(response.draws!!)
                        // Passes the whole accumulated list and redraws every row, not only the
                        // new page.
                        ordersAdapter?.setItems(drawList)
                        ordersAdapter?.notifyDataSetChanged()
                    } else {
                        if (drawList.isEmpty()) {
                            binding.noTicketsLayout.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                }
            }
        }
        // drawList and pageCount live on the fragment, so a recreated view starts again from page
        // 1 with an empty list instead of appending to old draws.
        pageCount = 1
        drawList.clear()
        ordersAdapter?.notifyDataSetChanged()
        viewModel.getOrders("10", pageCount.toString(), "1")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar stays hidden after returning from another screen.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and scroll listener are attached before observeData sends the first request.
        addLoadingMoreListener()
        listeners()
        observeData()
        initView()
    }

    companion object {
        fun newInstance(): LotteryResultedDrawsTabFragment {
            return LotteryResultedDrawsTabFragment()
        }
    }

}
