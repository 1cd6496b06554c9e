/*
 * Shows one tab's earning details as a paged list. It starts from the items handed to newInstance
 * and asks the view model for further pages as the user scrolls near the end. newInstance writes
 * the tab info, earning type, first items and more-data flag into fields, and also into the
 * arguments bundle. Each successful page response appends to allItems, advances currentPage,
 * clears isLoading and scrolls back to the last recorded position. isLoading stops a second
 * request from starting while one is still pending.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.earnings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isGreaterThan
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusFragmentDetailTabBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusEarningDetailAdapter
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusEarningViewModel
import tr.com.seldefen.pazarama.network.response.Details
import tr.com.seldefen.pazarama.network.response.DetailsType
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusEarningDetailFragment :
    PzBaseFragment(tr.com.seldefen.pazarama.lottery.R.layout.pz_plus_fragment_detail_tab) {

    private val viewModel: PlusEarningViewModel by inject()
    private val binding by viewBinding(PzPlusFragmentDetailTabBinding::bind)
    /**
     * Null when the hosting activity does not implement PzTabViewVisibilityHandler, so the tab
     * view is then left untouched.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) { activity as? PzTabViewVisibilityHandler }
    private val plusEarningDetailAdapter by lazy {
        PlusEarningDetailAdapter(requireContext())
    }
    /**
     * Page index for the next request; it only advances on success, so a failed page is asked for
     * again with the same index.
     */
    private var currentPage = 1
    private var isLoading = false
    private val pageSize = 10
    /**
     * Starts from the value given to newInstance and is then recomputed after each successful
     * page; while false, scrolling never requests more.
     */
    private var hasMoreData = false
    /**
     * Accumulates every loaded page, and each successful response hands the adapter this whole
     * list rather than just the new page.
     */
    private val allItems = mutableListOf<DetailsType>()

    /**
     * First visible position seen at the latest scroll event, reapplied after new items are set.
     */
    private var lastVisiblePosition = 0

    private var tabDetailData: Details? = null
    private var detailItem: List<DetailsType>? = null
    /**
     * newInstance overwrites this default of 1 with its argument, which may be null.
     */
    private var earningType: Int? = 1

    companion object {
        private const val EARNING_TYPE = "earning_type"
        private const val ARG_TAB_DATA = "tab_data"
        private const val ARG_TAB_DATA_DETAIL = "tab_data_detail"


        fun newInstance(
            detailsItemInfo: Details?,
            earningType: Int?,
            detailItem: List<DetailsType>? = null,
            hasMoreData: Boolean? = null
        ): PlusEarningDetailFragment {
            val fragment = PlusEarningDetailFragment()

            fragment.arguments = bundleOf(
                ARG_TAB_DATA to detailItem,
                ARG_TAB_DATA_DETAIL to detailsItemInfo,
                EARNING_TYPE to earningType
            )

            // The rest of the class reads these fields, while loadInitialData reads the items from
            // the bundle copy.
            fragment.detailItem = detailItem
            fragment.tabDetailData = detailsItemInfo
            fragment.earningType = earningType
            fragment.hasMoreData = hasMoreData.orFalse()
            return fragment
        }
    }

    private fun gtmEvent() {
        val gtm: GoogleFirebaseTagManager = GoogleFirebaseTagManager.getInstance()
        gtm.trackScreenWithDefaults(
            tabDetailData?.gtmScreenName.toString(),
            AnalyticsVerticalType.MarketPlace
        )
    }

    /**
     * Error only clears isLoading, so the next scroll near the end retries the same page. Other
     * states are ignored. On Success, null details count as an empty page. For example, pageCount
     * 3 and pageIndex 2 keep hasMoreData true, while pageIndex 3 ends paging.
     */
    private fun handleQuotaType(resource: Resource<QuotaEarningTypeResponse>) {
        when (resource) {
            is Resource.Error -> {
                isLoading = false
            }

            is Resource.Success -> {
                (resource.data.details ?: emptyList()).let { newItems ->
                    hasMoreData = resource.data.pageCount.isGreaterThan(resource.data.pageIndex)
                    allItems.addAll(newItems)
                    plusEarningDetailAdapter.setItems(allItems)
                    currentPage++
                    isLoading = false
                    restoreScrollPosition()
                }
            }

            else -> Unit
        }
    }

    private fun initList() {
        binding.earningDetailRcyclerView.adapter = plusEarningDetailAdapter
        // Visibility is decided once, from the items passed at creation; later pages do not change
        // it.
        binding.earningDetailRcyclerView.isVisible = detailItem.isNullOrEmpty().not()
        binding.earningEmpty.isVisible = detailItem.isNullOrEmpty()
        detailItem?.let { plusEarningDetailAdapter.setItems(it) }
    }

    private fun loadInitialData() {
        // allItems is still empty here, so the list becomes exactly the items stored in the
        // arguments.
        val initialItems = arguments?.getParcelableArrayList<DetailsType>(ARG_TAB_DATA) ?: emptyList()
        allItems.addAll(initialItems)
        plusEarningDetailAdapter.setItems(allItems)
    }

    private fun loadMoreData() {
        if (isLoading) return
        isLoading = true

        val quotaType = tabDetailData?.quotaType
        // Only the tab type of the first tabTypes entry is sent with the request.
        val tabType = tabDetailData?.tabTypes?.get(0)?.tabType
        viewModel.getQuotaTypeEarningsInfo(
            earningType,
            quotaType,
            tabType,
            currentPage,
            pageSize
        )
    }


    private fun observe() {
        viewModel.getQuotaTypeEarnings.observeEvent(viewLifecycleOwner, ::handleQuotaType)
    }

    private fun restoreScrollPosition() {
        (binding.earningDetailRcyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(lastVisiblePosition)
    }

    private fun setFirebaseStrings() {
        PzDataManager.pazaramaAppTextKeys
        binding.tvNoEarningsYet.text =
            getStringFromLocale("NO_EARNINGS_YET", null, R.string::class.java, "pz_lottery_plus_earning_not", null)
        PzDataManager.pazaramaAppTextKeys
        binding.tvPlusEarningSubtitle.text =
            getStringFromLocale("PLUS_EARNING_START_SHOPPING_NOW", null, R.string::class.java, "pz_lottery_plus_earning_empty_info", null)
    }

    private fun setupScrollListener() {
        binding.earningDetailRcyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val visibleItemCount = layoutManager?.childCount ?: 0
                val totalItemCount = layoutManager?.itemCount ?: 0
                val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0

                // Request the next page when the list is scrolled close to its end
                if (!isLoading) {
                    // With pageSize 10, 20 items loaded, 6 visible and the first visible at 12, 6
                    // + 12 = 18 meets 20 − 2, so the next page is requested. A list shorter than
                    // one page never pages. A first position of -1, meaning nothing is laid out,
                    // is rejected.
                    if (visibleItemCount + firstVisibleItem >= totalItemCount - 2 &&
                        totalItemCount >= pageSize &&
                        firstVisibleItem >= 0 &&
                        hasMoreData
                    ) {
                        loadMoreData()
                    }
                }
                // Recorded on every scroll event, even when no page is requested.
                lastVisiblePosition = firstVisibleItem
            }
        })
    }


    private fun setupUI() {
        bottomNavHandler?.hideTabView()
        setFirebaseStrings()
    }

    override fun onResume() {
        super.onResume()
        bottomNavHandler?.hideTabView()
    }

    /**
     * The observer is registered before the initial items load and before the scroll listener can
     * trigger a request, so no page response can arrive unobserved.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gtmEvent()
        setupUI()
        initList()
        observe()
        loadInitialData()
        setupScrollListener()
    }
}
