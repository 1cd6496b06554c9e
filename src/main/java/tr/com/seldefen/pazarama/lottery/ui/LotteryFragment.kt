/*
 * Shows lottery draws in a two-column grid, loads further pages as the user scrolls, and lets a
 * draw be opened in a detail bottom sheet or added to the basket. Results arrive as view-model
 * events registered in observeData. The list event fills the adapter, stores banners and the share
 * URL in the activity view model, then restores the scroll position. The scroll position is shared
 * with the activity view model: onPause saves the first visible item and isResumeScroll applies it
 * once. onViewCreated sets up the grid before the observers, since restoring the scroll needs the
 * layout manager.
 */
package tr.com.seldefen.pazarama.lottery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryListAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryFragmentAllLotteriesBinding
import tr.com.seldefen.pazarama.lottery.ui.MyTickets.LotteryMyTicketsFragment
import tr.com.seldefen.pazarama.network.LotteryBasketItem
import tr.com.seldefen.pazarama.network.PzLotteryDraws
import tr.com.seldefen.pazarama.network.PzLotteryListResponse
import tr.com.seldefen.pazarama.network.PzLotteryListResponseImage
import tr.com.seldefen.pazarama.network.response.PzLotteryDetailData
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.shareUrl
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryFragment : PzBaseFragment(
    R.layout.pz_lottery_fragment_all_lotteries,
    "lotteries",
    AnalyticsVerticalType.SuperDraw
) {
    private val binding by viewBinding(PzLotteryFragmentAllLotteriesBinding::bind)
    private val viewModel: LotteryViewModel by inject()
    /**
     * Null when the host activity does not implement the handler; onResume then leaves the tab
     * view alone.
     */
    private val bottomNavHandler: PzTabViewVisibilityHandler? by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    private var image: PzLotteryListResponseImage? = null
    private var mernisfound = false
    private var selectedLottery: PzLotteryListResponse? = null
    private var lotteryList: ArrayList<PzLotteryListResponse>? = null
    /**
     * Has three states: 0 means use the position saved in the activity view model, null means a
     * position was already applied, and any other value is a position to scroll to once.
     */
    private var scrollPosition: Int? = 0
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()

    companion object {
        // Both are sent as strings to getOrders on every load-more request.
        private const val STATUS = "2"
        private const val PAGE_SIZE = "10"

        fun newInstance(scrollPosition: Int? = 0) = LotteryFragment().apply {
            this.scrollPosition = scrollPosition
        }
    }

    private val lotteryAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The first callback handles a tap on a draw. It requests the draw's detail by id,
        // skipping the request when the id is null, and keeps the draw's image for the detail
        // sheet. The second callback records the draw and adds it to the basket.
        LotteryListAdapter({ response ->
            response.id?.let { viewModel.getLotteryById(it) }
            image = response.image
            GoogleFirebaseTagManager.getInstance()
                .logModelEvent(viewModel.getViewItemGtmModel(response))

        }, { response ->
            selectedLottery = response
            // selectedLottery is set first because showAddBasketNotification reads that field, not
            // the argument.
            addBasket(response)
        })
    }

    private fun addBasket(item: PzLotteryListResponse) {
        // A new basket entry always starts with a count of one, and its stock comes from the
        // draw's remaining tickets.
        val item = LotteryBasketItem(
            id = item.id,
            salePrice = item.amount,
            name = item.title,
            date = item.date,
            count = 1,
            imageUrl = item.image?.imageUrlM,
            sellerId = item.sellerId,
            sellerName = item.sellerName,
            drawCategory = item.drawCategory,
            stockCount = item.remainingTicket
        )
        var updated = false
        // Existing entries are matched by name, not id, and every entry is visited, so each entry
        // with that name is checked. A null basket list leaves updated false, and the item is
        // added as new.
        PzDataManager.basketList?.forEach {
            if (it.name == item.name) {
                // Caps one entry at 100 tickets. At 99 one more is added; at 100 an error is shown
                // and the count stays as it is.
                if (it.count >= 100) {
                    showNotification(
                        NotificationType.ERROR,
                        getStringFromLocale(
                            "MAX_TICKET_LIMIT_REACHED",
                            null,
                            tr.com.seldefen.pazarama.resources.R.string::class.java,
                            "pz_lottery_max_warning",
                            null
                        )
                    )
                } else {
                    showAddBasketNotification()
                    // Subtracting minus one raises the existing entry's count by one.
                    it.count -= -1
                }
                // Set even when the limit was hit, so a full entry is not added again as a new
                // item.
                updated = true
            }
        }
        // Only a draw not yet in the basket goes through the activity view model, which also
        // updates checkout.
        if (!updated) {
            showAddBasketNotification()
            activityViewModel.addBasket(item)
            activityViewModel.manageCheckout(item, true)
        }
        // Runs on every path, including the limit case, so the basket badge can refresh.
        LotteryBasketItemCountPublisher.notifyCountMayChanged(binding)
    }

    /**
     * Last page requested. It starts at 1, so the first load-more call asks for page "2".
     */
    private var pageCount = 1

    private fun addLoadingMoreListener() {
        binding.rvLotteries.apply {
            adapter = lotteryAdapter
            layoutManager = GridLayoutManager(this@LotteryFragment.context, 2)
            binding.rvLotteries.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
                layoutManager as GridLayoutManager
            ) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Incremented before the request, so each scroll trigger asks for the next
                    // page number.
                    pageCount++
                    viewModel.getOrders(PAGE_SIZE, pageCount.toString(), STATUS)
                }
            })
        }
    }

    /**
     * A zero position means none was passed in, so the position saved in the activity view model
     * is used. A non-zero position is scrolled to directly. The position is applied once and then
     * cleared, so later pages do not scroll the list back.
     */
    private fun isResumeScroll() {
        when {
            scrollPosition == 0 -> {
                // If nothing is saved yet, scrollPosition stays 0 and the next list event tries
                // again.
                activityViewModel.scrollPosition.value?.let {
                    scrollPosition = null
                    binding.rvLotteries.layoutManager?.scrollToPosition(it)
                }
            }
            // Example: newInstance(5) scrolls to item 5 on the first list event, and later events
            // leave the list where it is. A null value matches neither branch, so nothing scrolls.
            scrollPosition != null -> scrollPosition?.let {
                scrollPosition = null
                binding.rvLotteries.layoutManager?.scrollToPosition(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = binding.rvLotteries.layoutManager
        // GridLayoutManager is a LinearLayoutManager, so the grid passes this check.
        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            // NO_POSITION comes back when no item is visible, for example on an empty list. The
            // value saved earlier is then kept.
            if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                activityViewModel.saveScrollPosition(firstVisiblePosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting to 0 makes a recreated view restore from the position saved in onPause instead
        // of staying null.
        scrollPosition = 0
    }

    private fun listener() {
        binding.appbar.basketIcon.setOnSingleClickListener {
            // Opening the basket goes through loginIfNeeded first.
            loginIfNeeded {
                navigationListener.navigate(
                    LotteryBasketFragment.newInstance()
                )
            }
        }
        binding.appbar.shareIconToolbar.setOnSingleClickListener {
            // The share URL comes from the list response, so this does nothing until a list has
            // loaded, or when the response had no URL.
            activityViewModel.shareUrlLottery.value?.let {
                shareUrl(it)
            }
        }
        binding.appbar.pzBackButton.setOnSingleClickListener {
            navigationListener.onBackPressed()
        }
        binding.lotteryResultsButton.setOnClickListener {
            binding.root.contentDescription = "LotteryResults"
            navigationListener.navigate(LotteryResultsFragment.newInstance())
        }
        binding.myTicketsButton.setOnClickListener {
            binding.root.contentDescription = "LotteryMyTickets"
            // Logged-out users go through loginIfNeeded with navigation as the follow-up. The
            // return stops the direct navigation below from also running.
            if (!PzLoginManager.isLogin) {
                loginIfNeeded {
                    navigationListener.navigate(
                        LotteryMyTicketsFragment.newInstance()
                    )
                }
                return@setOnClickListener
            }
            navigationListener.navigate(LotteryMyTicketsFragment.newInstance())
        }
        binding.ourWinnersButton.setOnClickListener {
            binding.root.contentDescription = "ourWinners"
            navigationListener.navigate(
                LotteryOurWinnersTabFragment.newInstance()
            )
        }
    }

    private fun observeData() {
        observeLotteryDetailEvent()
        observeLotteryListEvent()
        observeGetMernisViewStateEvent()
        observeLotteryBasketItemCount()
    }

    private fun observeGetMernisViewStateEvent() {
        viewModel.getMernisViewState.observeEvent(viewLifecycleOwner) { view ->
            if (view is GetMernisViewState.GetMernisResult) {
                if (view.success) {
                    mernisfound = true
                } else {
                    // A failure with no message or a blank one shows nothing.
                    view.message?.let { error ->
                        if (error.isNotBlank()) {
                            showAlert(message = error)
                        }
                    }
                }
            }
        }
    }

    private fun observeLotteryBasketItemCount() {
        // Redraws the badge and the basket icon whenever the publisher's count changes.
        LotteryBasketItemCountPublisher.itemCount.observe(viewLifecycleOwner) { itemCount ->
            LotteryBasketItemCountPublisher.basketHandler(
                itemCount,
                binding.appbar.badgeCountLotteryBasket,
                binding.appbar.basketIcon
            )
        }
    }


    private fun observeLotteryDetailEvent() {
        viewModel.lotteryDetailEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    (response.data as PzLotteryDetailData?)?.let {
                        // The sheet uses the image kept from the most recent draw tap. A null
                        // detail shows nothing, and non-success results are ignored.
                        showDialogFragment(
                            LotteryInformationBottomSheetFragment.newInstance(
                                it,
                                image
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun observeLotteryListEvent() {
        viewModel.lotteryListEvent.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    (response.data as PzLotteryDraws).let {
                        // The share button reads the share URL stored here.
                        activityViewModel.myTicketsBanners.value = it.meta?.banners?.myAllTicketsBanners
                        activityViewModel.basketBanners.value = it.meta?.banners?.basketBanners
                        activityViewModel.shareUrlLottery.value = it.meta?.shareURL
                        lotteryList = it.draws
                        // Each response's draws are handed to the adapter. The scroll restore runs
                        // right after, once items are present.
                        lotteryAdapter.setItems(lotteryList)
                        isResumeScroll()
                        // Logs a category view using the first draw, or null when the list is
                        // empty.
                        GoogleFirebaseTagManager.getInstance().logModelEvent(
                            viewModel.getGtmModelForCategoryView(it.draws?.firstOrNull())
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun showAddBasketNotification() {
        // Nothing is shown or logged when no draw has been selected. A missing title or small
        // image falls back to empty text.
        selectedLottery?.let {
            showLotteryBasketNotification(
                it.title ?: "",
                it.image?.imageUrlS ?: ""
            )
            GoogleFirebaseTagManager.getInstance()
                .logModelEvent(viewModel.getGTMModelForAddToBasket(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the host's tab view every time the screen resumes.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Marks the lotteries tab as the selected one on this screen.
            lotteriesButton.isSelected = true
            root.contentDescription = "Lotteryes"
            appbar.toolbarTitle.text = getStringFromLocale(
                "SUPER_DRAW",
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_super_draw",
                null
            )
            tvWhatWeGained.text = getStringFromLocale(
                "WHAT_WE_GAINED",
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_lottery_my_tickets_our_winners",
                null
            )
        }
        // Triggers a basket count check as the view is created.
        LotteryBasketItemCountPublisher.notifyCountMayChanged(binding)
        // The grid and its layout manager are set up before the observers, so isResumeScroll, run
        // from the list event, has a layout manager to scroll.
        addLoadingMoreListener()
        listener()
        observeData()
    }
}
