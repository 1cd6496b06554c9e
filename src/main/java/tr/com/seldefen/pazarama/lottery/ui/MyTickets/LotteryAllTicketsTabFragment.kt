/*
 * Shows the user's lottery orders as a paged list with a banner above it, and an empty-state
 * layout when there are none. The first page is requested from the initializer, before any view
 * exists. onViewCreated then attaches the adapter and scroll listener, fills the texts and starts
 * observing view-model events. Each successful orders event appends its draws to drawList and
 * rebinds the adapter, and scrolling near the end requests the next page. A draws-list event
 * stores banner and share data in the activity view model and redraws the banner.
 */
package tr.com.seldefen.pazarama.lottery.ui.MyTickets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.doOnLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import kotlin.LazyThreadSafetyMode.NONE

import org.koin.android.ext.android.inject

import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.adapters.LotteryOrdersResultedAdapter
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryTabFragmentAllBinding
import tr.com.seldefen.pazarama.lottery.ui.LotteryActivityViewModel
import tr.com.seldefen.pazarama.lottery.ui.LotteryFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryTicketsBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.ui.LotteryViewModel
import tr.com.seldefen.pazarama.network.PzLotteryDraws
import tr.com.seldefen.pazarama.network.response.Draw
import tr.com.seldefen.pazarama.network.response.PzLotteryOrdersResponse
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.logErr
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.recordCrashlyticsException
import tr.com.seldefen.pazarama.utils.setCrashlyticsKey
import tr.com.seldefen.pazarama.utils.viewBinding

class LotteryAllTicketsTabFragment : PzBaseFragment(
    R.layout.pz_lottery_tab_fragment_all,
    "tickets_all",
    AnalyticsVerticalType.SuperDraw
) {

    private var openLink = false
    private val binding by viewBinding(PzLotteryTabFragmentAllBinding::bind)
    /**
     * Resolved through Koin on first access, which happens in the init block, so the view model
     * exists before the fragment has a context or view.
     */
    internal val viewModel by inject<LotteryViewModel>()
    private val activityViewModel: LotteryActivityViewModel by activityViewModels()

    /**
     * Page number last requested: 1 for the constructor request, then incremented once per
     * load-more callback and never reset in this fragment.
     */
    var pageCount = 1
    /**
     * Collects draws from every page; the adapter is given this same growing list on each update,
     * so items are only appended.
     */
    private var drawList = ArrayList<Draw>()
    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, and onResume then
     * does nothing.
     */
    private val bottomNavHandler by lazy(NONE) { activity as? PzTabViewVisibilityHandler }

    init {
        // Asks for page 1 of 10 orders; the result comes back through lotteryOrdersEvent, which is
        // observed only from onViewCreated.
        viewModel.getOrders("10", pageCount.toString(), "0")
    }

    /**
     * Created on first use; if there is no context at that moment it stays null and every
     * orders_adapter?. call is skipped. Tapping a draw opens its tickets bottom sheet.
     */
    private val orders_adapter by lazy(NONE) {
        context?.let {
            LotteryOrdersResultedAdapter(it) { draw ->
                showDialogFragment(
                    LotteryTicketsBottomSheetFragment.newInstance(draw)
                )
            }
        }
    }

    private fun addLoadingMoreListener() {
        binding.rvLotteries.adapter = orders_adapter
        // The cast throws unless rvLotteries already has a LinearLayoutManager.
        val l = object : EndlessRecyclerViewScrollListener(binding.rvLotteries.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                pageCount++
                viewModel.getOrders("10", pageCount.toString(), "0")
            }


        }

        // Adds the listener only once the list has been laid out, so the first load-more check
        // sees measured item positions.
        binding.rvLotteries.doOnLayout { //One-time
            binding.rvLotteries.addOnScrollListener(l)
        }
    }

    private fun handleBanners() {
        // The same drawable serves as placeholder and error image, so a failed load or a null
        // banner URL shows the broken-image icon.
        val placeholder = AppCompatResources.getDrawable(
            binding.orderImage.context,
            tr.com.seldefen.pazarama.resources.R.drawable.pz_broken_image_v1
        )
        Glide.with(binding.orderImage)
            .load(activityViewModel.myTicketsBanners.value?.getOrNull(0)?.icon?.imageUrl)
            .clone()
            .placeholder(placeholder)
            .error(placeholder)
            .into(binding.orderImage)
        // Fields come from the first banner through getOrNull, so an empty or missing list leaves
        // the texts null instead of throwing.
        binding.message.text = activityViewModel.myTicketsBanners.value?.getOrNull(0)?.text
        binding.clickMpi.underline()
        binding.clickMpi.text = activityViewModel.myTicketsBanners.value?.getOrNull(0)?.link?.text

        binding.clickMpi.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            try {

                // Here get(0) is used: an empty list, a null href or no activity able to open the
                // link throws, and the catch logs and records it.
                intent.data =
                    Uri.parse(activityViewModel.myTicketsBanners.value?.get(0)?.link?.href)

                startActivity(intent)
            } catch (e: Exception) {
                logErr(e.toString(), TAG)
                // Stores the URI that failed, or an empty string when parsing never set one.
                setCrashlyticsKey("failed_intent_data", (intent.dataString ?: ""))
                recordCrashlyticsException(e)
            }
        }


    }

    /**
     * Runs after handleBanners in onViewCreated, so these localized texts replace the banner text
     * and link label until a later lotteryListEvent calls handleBanners again.
     */
    private fun initview() {
        PzDataManager.pazaramaAppTextKeys
        binding.noTicketsDescription.text = "BUY_TICKET_FROM_DRAW_SECTION".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_lottery_buy_ticket",
            null
        )
        PzDataManager.pazaramaAppTextKeys
        binding.noTicketsTitle.text = "NO_PARTICIPATED_DRAW".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_lottery_no_join_text",
            null
        )
        PzDataManager.pazaramaAppTextKeys
        binding.clickMpi.text = "SWEEPSTAKES_INFORMATION".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_sweepstakes_information",
            null
        )
        PzDataManager.pazaramaAppTextKeys
        binding.message.text = "LOTTERY_INFO_VISIT_MPI".getStringFromLocale(
            null,
            tr.com.seldefen.pazarama.resources.R.string::class.java,
            "pz_lottery_info_visit_mpi",
            null
        )


    }

    private fun listeners() {
        binding.btnLotteries.setOnClickListener {
            // Opens the lottery list and passes along the scroll position kept in the activity
            // view model.
            navigationListener.navigate(LotteryFragment.newInstance(activityViewModel.scrollPosition.value))
        }
    }

    private fun observeData() {
        viewModel.lotteryOrdersEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A page with draws is appended and the whole list is redrawn. A null draws field
                // shows the empty state only when no earlier page added anything, so a later empty
                // page leaves the list visible.
                if ((it.data as PzLotteryOrdersResponse).draws != null) {
                    drawList.addAll((it.data as PzLotteryOrdersResponse).draws!!)
                    orders_adapter?.setItems(drawList)
                    orders_adapter?.notifyDataSetChanged()
                } else if (drawList.isEmpty()) {
                    binding.noTicketsLayout.visibility = View.VISIBLE
                    binding.container.visibility = View.GONE
                }
            }
        }
        viewModel.lotteryListEvent.observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // Banner and share URL live in the activity view model, so they outlive this
                // fragment's view.
                activityViewModel.myTicketsBanners.value =
                    (it.data as PzLotteryDraws).meta?.banners?.myAllTicketsBanners

                activityViewModel.shareUrlLottery.value = (it.data as PzLotteryDraws).meta?.shareURL

                handleBanners()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the tab bar on every resume, not only the first.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addLoadingMoreListener()

        listeners()
        handleBanners()
        observeData()

        initview()

    }

    companion object {

        /**
         * Sets openLink on the new instance after construction.
         */
        fun newInstance(openLink: Boolean = false) = LotteryAllTicketsTabFragment().apply {
            this.openLink = openLink
        }


    }

}
