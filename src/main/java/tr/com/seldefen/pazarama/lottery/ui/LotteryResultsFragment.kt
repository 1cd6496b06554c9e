package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryResultsAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryFragmentResultBinding
import tr.com.seldefen.pazarama.lottery.ui.MyTickets.LotteryMyTicketsFragment
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Super Draw results: one card per finished draw with its winning tickets, loaded ten at a time
 * as the list scrolls, and the tab strip shared with the draws, my tickets and our winners screens.
 */
class LotteryResultsFragment : PzBaseFragment(
    R.layout.pz_lottery_fragment_result,
    "results",
    AnalyticsVerticalType.SuperDraw
) {
    companion object {
        private const val PAGE_INDEX_FIRST = "1"

        fun newInstance() = LotteryResultsFragment()
    }

    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private val binding by viewBinding(PzLotteryFragmentResultBinding::bind)
    private val viewModel: LotteryViewModel by inject()
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }

    /** Tapping a result opens the draws list, where tickets for the coming draws are sold. */
    private val resultsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LotteryResultsAdapter {
            navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
        }
    }

    private fun addLoadingMoreListener() {
        with(binding.rvLotteries) {
            scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // More results are asked only while fewer are shown than the server total.
                    if (totalItemsCount < viewModel.totalCount) {
                        viewModel.loadResultsPaging(false, page.toString())
                    }
                }
            }
            addOnScrollListener(scrollListener!!)
        }
    }

    private fun listener() = with(binding) {
        lotteryResultsAppbar.basketIcon.setOnSingleClickListener {
            loginIfNeeded { navigationListener.navigate(LotteryBasketFragment.newInstance()) }
        }
        lotteryResultsAppbar.shareIconToolbar.setOnSingleClickListener {
            activityViewModel.shareUrlLottery.value?.let { url -> shareUrl(url) }
        }
        lotteryResultsAppbar.pzBackButton.setOnSingleClickListener { navigationListener.onBackPressed() }
        lotteriesButton.setOnClickListener {
            navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
        }
        btnLotteries.setOnClickListener {
            navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
        }
        myTicketsButton.setOnClickListener {
            loginIfNeeded { navigationListener.navigate(LotteryMyTicketsFragment.newInstance()) }
        }
        ourWinnersButton.setOnClickListener {
            navigationListener.navigate(LotteryOurWinnersTabFragment.newInstance())
        }
    }

    private fun observeData() {
        viewModel.lotteryResultsEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is PagingResource.Success -> {
                    val hasResults = !it.list.isNullOrEmpty()
                    if (hasResults && it.isFirstReq) addLoadingMoreListener()
                    resultsAdapter.setItems(it.list?.toList())
                    // The empty state shows only when the first page brings nothing.
                    binding.noTicketsLayout.isVisible = !hasResults && it.isFirstReq
                    binding.rvLotteries.isVisible = hasResults || !it.isFirstReq
                }
                is PagingResource.Error -> showAlert("", it.message)
                else -> Unit
            }
        }

        LotteryBasketItemCountPublisher.itemCount.observe(viewLifecycleOwner) {
            LotteryBasketItemCountPublisher.basketHandler(
                it,
                binding.lotteryResultsAppbar.badgeCountLotteryBasket,
                binding.lotteryResultsAppbar.basketIcon
            )
        }
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lotteryResultsButton.isSelected = true
        binding.rvLotteries.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLotteries.adapter = resultsAdapter
        binding.lotteryResultsAppbar.badgeCountLotteryBasket.isVisible =
            PzDataManager.basketList?.isNotEmpty().orFalse()
        binding.lotteryResultsAppbar.toolbarTitle.text =
            getStringFromLocale("SUPER_DRAW", null, ResourcesR.string::class.java, "pz_super_draw", null)
        viewModel.loadResultsPaging(true, PAGE_INDEX_FIRST)
        listener()
        observeData()
    }
}
