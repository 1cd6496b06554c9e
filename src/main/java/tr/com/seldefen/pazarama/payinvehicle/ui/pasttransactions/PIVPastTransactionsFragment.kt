/*
 * Shows the user's past pay-in-vehicle transactions as a paged list. onViewCreated sets up a
 * RecyclerView whose ConcatAdapter puts the transaction rows above a loading footer, wires the
 * back button and observes the view model's paging events. A successful first page adds an
 * endless-scroll listener, which asks the view model for more pages while fewer items are loaded
 * than the reported total. Loading and error states use the full-screen state view for the first
 * request and the footer for later pages.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.PzButtonStyle
import tr.com.seldefen.pazarama.components.PzButtonType
import tr.com.seldefen.pazarama.components.decorations.VerticalSpaceItemDecoration
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.payinvehicle.PzPIVActivity
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PIVTransactionRequest
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVTransaction
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivPastTransactionsFragmentBinding
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PIVPastTransactionsFragment : PzBaseFragment(R.layout.pz_piv_past_transactions_fragment) {

    private val binding by viewBinding(PzPivPastTransactionsFragmentBinding::bind)
    /**
     * The view model gets transactionListReq, so its first request starts at page 1.
     */
    internal val viewModel: PIVPastTransactionViewModel by inject { parametersOf(transactionListReq) }
    private val transactionAdapter by lazy(LazyThreadSafetyMode.NONE) { PIVPastTransactionsAdapter() }
    private val loadingAdapter: ItemLoadingAdapter by lazy(LazyThreadSafetyMode.NONE) { ItemLoadingAdapter() }
    /**
     * The transaction rows come first and the loading or error footer comes last, so the footer
     * stays under the list.
     */
    private val concatRootAdapter by lazy { ConcatAdapter(transactionAdapter, loadingAdapter) }
    private val transactionListReq: PIVTransactionRequest = PIVTransactionRequest(PagerInputModel(pageIndex = 1))
    internal var paginationListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Set in onLoadMore and read by the footer retry, so a failed page is asked for again rather
     * than the next page.
     */
    private var lastRequestedPage: Int = 1

    companion object {
        fun newInstance() = PIVPastTransactionsFragment()
    }

    /**
     * The layoutManager cast depends on initView having set a LinearLayoutManager first.
     */
    private fun addLoadingMoreListener() {
        binding.rvTransactions.apply {
            paginationListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // One is taken off the listener's count before comparing it with totalCount.
                    // With 20 reported and totalCount 40, 19 < 40, so the page is fetched. With 41
                    // reported, 40 < 40 is false, so no more pages are requested.
                    if (totalItemsCount - 1 < viewModel.totalCount) {
                        // Stored before the request so that an error for this page can retry the
                        // same index.
                        lastRequestedPage = page
                        viewModel.getTransactions(false, PIVTransactionRequest(PagerInputModel(pageIndex = page)))
                    }
                }
            }
            // Attach the scroll listener only once the list has been laid out
            if (!isLaidOut || isLayoutRequested) {
                // This runs once: it removes itself on the first layout change and then adds the
                // scroll listener. That stops the listener from being added again on later
                // layouts.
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
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
                    }
                })
            } else {
                addOnScrollListener(paginationListener as EndlessRecyclerViewScrollListener)
            }
        }
    }

    private fun handleSuccessPastTransactions(isFirstRequest: Boolean, transactionList: List<PzPIVTransaction>?, totalCount: Int?) {
        // The "all expenses" header is shown only when this response has items.
        binding.llAllSpending.visibility = if (transactionList.isNotNullOrEmpty()) View.VISIBLE else View.GONE
        if (transactionList.isNotNullOrEmpty()) {
            // The scroll listener is added only after the first success, so later pages do not
            // stack more listeners on the list.
            if (isFirstRequest) {
                addLoadingMoreListener()
            }
            transactionAdapter.setItems(transactionList ?: emptyList())
            PzDataManager.getPazaramaAppTextKeys()
            // The header text is the localized label followed by the response's totalCount in
            // parentheses, for example "(42)".
            binding.allSpending.setText("${"ALL_EXPENSES".getLocaleText(str(ResR.string.pz_all_expenses))} ($totalCount)")
        } else {
            PzDataManager.getPazaramaAppTextKeys()
            val emptyText = "NO_PAST_EXPENSES".getLocaleText(str(ResR.string.pz_piv_none_transaction_message))
            PzDataManager.getPazaramaAppTextKeys()
            // An empty or null list on any request, first or later, shows the empty state. Its
            // button goes to the PIV home tab.
            binding.stateView.showEmptyState(
                emptyText,
                ResR.drawable.pz_ic_iade,
                PzButtonStyle(
                    PzButtonType.DEFAULT,
                    "BACK_TO_MAIN_PAGE".getLocaleText(str(ResR.string.pz_back_to_home))
                )
            ) {
                navigationListener.navigateTab(PazaramaTab.PIVHOME)
            }
        }
    }

    private fun handleTransactionsError(isFirstRequest: Boolean) {
        // A failed first request offers a full-screen retry with a default PagerInputModel and
        // marks it as a first request again. A failed later page offers a footer retry for
        // lastRequestedPage.
        if (isFirstRequest) {
            binding.stateView.showError { viewModel.getTransactions(true, PIVTransactionRequest(PagerInputModel())) }
        } else {
            loadingAdapter.showError { viewModel.getTransactions(false, PIVTransactionRequest(PagerInputModel(pageIndex = lastRequestedPage))) }
        }
    }

    /**
     * Sends the screen-view event and sets a localized title, with the string resource as
     * fallback. It also attaches the concat adapter, a linear layout manager and 16dp vertical
     * spacing between items.
     */
    private fun initView() = binding.rvTransactions.apply {
        TelnenixAnalyticsManager.instance.sendScreenView(activity, "pivPastTransactions")
        PzDataManager.getPazaramaAppTextKeys()
        binding.appbar.toolbarTitle.text = "MY_PAST_EXPENSES".getLocaleText(str(ResR.string.pz_my_past_expenses))
        binding.appbar.pzBackButton.setImageResource(ResR.drawable.pz_ic_arrow_left)
        adapter = concatRootAdapter
        setHasFixedSize(true)
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(VerticalSpaceItemDecoration(16.getDp()))
    }

    private fun listener() {
        // Selects the home tab in the host's bottom navigation, so the host activity must be a
        // PzPIVActivity.
        binding.appbar.pzBackButton.setOnSingleClickListener {
            (requireActivity() as PzPIVActivity).bottomNavigationView.selectedItemId = R.id.tabHome
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observers() {
        // Loading(true) marks first-page loading and shows the full-screen loader. Loading(false)
        // shows the footer loader, and any other resource hides both.
        viewModel.transactionsListData.observeEvent(viewLifecycleOwner) { resource ->
            if (resource == PagingResource.Loading(true)) binding.stateView.showLoading() else binding.stateView.hide()
            if (resource == PagingResource.Loading(false)) loadingAdapter.showLoading() else loadingAdapter.hide()
            when (resource) {
                is PagingResource.Success -> handleSuccessPastTransactions(resource.isFirstReq, resource.list, resource.totalCount)
                is PagingResource.Error -> handleTransactionsError(resource.isFirstReq)
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before observers, because a success result calls
        // addLoadingMoreListener, which needs the layout manager already set.
        initView()
        listener()
        observers()
    }

}
