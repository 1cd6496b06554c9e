/*
 * Shows a paged list of the user's past invoices and opens a chosen invoice's document.
 * onViewCreated requests page 1 through the injected view model, registers observers and adds a
 * scroll listener that asks for later pages. Each successful page is appended to allItems, the
 * adapter gets the whole list, and currentPage moves forward. isLoading keeps page requests from
 * overlapping, and lastPagingControl limits the header and empty-state setup to one run per view.
 * A non-blank value from the adapter callback fetches that invoice's link, which opens through an
 * ACTION_VIEW intent; a blank value or blank link shows an "invoice not created yet" bottom sheet
 * instead.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusPastBillsBottomSheetBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusBillsAdapter
import tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets.PlusCanceledBottomSheetFragment
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.network.request.PaymentInvoiceRequest
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.InvoiceListInfo
import tr.com.seldefen.pazarama.network.response.PageInfo
import tr.com.seldefen.pazarama.network.response.PaymentInvoiceResponse
import tr.com.seldefen.pazarama.network.response.PlusInvoiceResponse
import tr.com.seldefen.pazarama.network.response.bottomSheetType
import tr.com.seldefen.pazarama.network.response.cancellationStatus
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusPastBillsFragment : PzBaseFragment(tr.com.seldefen.pazarama.lottery.R.layout.pz_plus_past_bills_bottom_sheet) {

    private val binding: PzPlusPastBillsBottomSheetBinding by viewBinding(
        PzPlusPastBillsBottomSheetBinding::bind
    )

    /**
     * Null when the host activity does not implement PzTabViewVisibilityHandler, and then onResume
     * hides nothing. NONE skips lazy locking, so it should only be read from one thread.
     */
    private val bottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    private val viewModel: PlusManageViewModel by inject()
    /**
     * Holds the rows of the most recent page; loadInitialData reads it.
     */
    private var newItems: List<InvoiceListInfo>? = null
    /**
     * Keeps the latest page response, because setupUI takes the header and next-date texts from
     * it.
     */
    private var invoice: PaymentInvoiceResponse? = null
    /**
     * True from a loadMoreData request until its response arrives, whether it succeeds or fails.
     */
    private var isLoading = false
    private var lastPagingControl = false
    /**
     * The first visible row at the last scroll event; restoreScrollPosition returns to it after
     * each page.
     */
    private var lastVisiblePosition = 0
    /**
     * Page index for the next request. It starts at 1 and is raised after each successful page.
     */
    private var currentPage = 1
    private val pageSize = 10
    /**
     * Rows from every page received so far, in arrival order; the adapter always shows this whole
     * list.
     */
    private val allItems = mutableListOf<InvoiceListInfo>()


    // Bills Adapter
    private val billsAdapter: PlusBillsAdapter by lazy {
        // The callback gets a nullable string. A non-blank value asks the view model for that
        // invoice, and handlePlusInvoice handles the answer; otherwise the info sheet is shown.
        PlusBillsAdapter() {
            if (it.isNotNullOrBlank())
                viewModel.getPlusInvoice(it!!)
            else
                invoiceNot()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tab bar stays hidden even after returning from the opened
        // invoice.
        bottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so the first response for this view runs the one-time setup against the new
        // binding.
        lastPagingControl = false
        viewModel.getPaymentInvoice(
            PaymentInvoiceRequest(
                userId = PzLoginManager.getUserId(),
                pageIndex = currentPage,
                pageSize = pageSize
            )
        )
        setupUI()
        setClickListeners()
        observeViewModel()
        // Runs before any response has arrived. On a new fragment, newItems and invoice are still
        // null, so this does nothing.
        loadInitialData()
        setupScrollListener()
    }

    private fun setupUI() {
        binding.appbar.toolbarTitle.setText("MY_PAST_BILLS", str(R.string.pz_lottery_plus_past_invoices))
        binding.billsNotTitle.setText("LOYALTY_PLUS_SHOW_INVOICE_FROM_CHANNEL", str(R.string.pz_lottery_plus_show_invoice_from_channel))
    }

    private fun setClickListeners() {
        binding.appbar.icBack.setOnClickListener {
            navigationListener.onBackPressed()
        }
    }

    private fun observeViewModel() {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getPaymentInvoice.observeEvent(viewLifecycleOwner) { handleBills(it) }
        viewModel.getPlusInvoice.observeEvent(viewLifecycleOwner) { handlePlusInvoice(it) }
    }

    private fun handleBills(state: Resource<PaymentInvoiceResponse>) {
        when (state) {
            is Resource.Error -> {
                // Clearing the flag lets a later scroll ask for the same page again.
                isLoading = false
                showNotification(notificationType = NotificationType.ERROR, message = state.message)
            }

            is Resource.Success -> {
                val response = state.data
                invoice = response
                // A missing list counts as empty. An empty page adds no rows but still advances
                // currentPage.
                newItems = response.invoiceList?.data ?: listOf()
                allItems.addAll(newItems ?: listOf())
                billsAdapter.setItems(allItems)
                // Example: once page 1 succeeds, currentPage is 2, so the next loadMoreData asks
                // for pageIndex 2.
                currentPage++
                isLoading = false
                setupUI(allItems)
                restoreScrollPosition()
            }
            else -> {}
        }
    }

    private fun loadInitialData() {
        // Fills allItems only when it is empty, so rows are not added twice.
        newItems?.let { if (allItems.isEmpty()) allItems.addAll(it) }
        invoice?.let { billsAdapter.setItems(it.invoiceList?.data) }
    }

    private fun setupUI(invoiceList: List<InvoiceListInfo>?) {
        // Runs only for the first successful response after the view is created, so the header
        // texts and the empty-state choice are set once per view. Later pages only append rows.
        if (!lastPagingControl) {
            // An empty first page hides the list and shows the "see invoice from channel" message.
            binding.rvBills.isVisible = !invoiceList.isNullOrEmpty()
            binding.billsNotLl.isVisible = invoiceList.isNullOrEmpty()
            binding.billsDateLl.isVisible = true
            binding.billsLl.isVisible = true
            binding.bilsInfoText.setText(invoice?.invoiceHeaderText.fromHtmlWithColor())
            binding.billsDate.setText(invoice?.nextInvoiceDateText.fromHtmlWithColor())
            initList()
            lastPagingControl = true
        }
    }

    private fun initList() {
        // The adapter is attached only here, after the first successful response.
        binding.rvBills.adapter = billsAdapter
    }

    private fun setupScrollListener() {
        binding.rvBills.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                val visibleItemCount = layoutManager?.childCount ?: 0
                val totalItemCount = layoutManager?.itemCount ?: 0
                val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0

                // Loads when the user is within two rows of the end. Example: 10 rows, first
                // visible 3, 5 visible gives 8 >= 8, so a request goes out. A list shorter than
                // pageSize never pages. firstVisibleItem >= 0 skips -1, which is returned when no
                // row is visible.
                if (!isLoading && (visibleItemCount + firstVisibleItem >= totalItemCount - 2) &&
                    totalItemCount >= pageSize && firstVisibleItem >= 0
                ) {
                    loadMoreData()
                }
                // Recorded on every scroll event, whether or not a page is requested.
                lastVisiblePosition = firstVisibleItem
            }
        })
    }

    private fun restoreScrollPosition() {
        val layoutManager = binding.rvBills.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPosition(lastVisiblePosition)
    }

    private fun loadMoreData() {
        // A second guard, since the scroll listener has already checked isLoading.
        if (isLoading) return

        // Set before the request so scroll events during the wait do not ask for the same page
        // again.
        isLoading = true
        viewModel.getPaymentInvoice(
            PaymentInvoiceRequest(
                userId = PzLoginManager.getUserId(),
                pageIndex = currentPage,
                pageSize = pageSize
            )
        )
    }

    private fun handlePlusInvoice(state: Resource<PlusInvoiceResponse?>) {
        when (state) {
            is Resource.Error -> {
                showNotification(notificationType = NotificationType.ERROR, message = state.message)
            }

            is Resource.Success -> {
                // Only logoBillUrl is used; a null response or a blank URL goes to the info sheet.
                val response = state.data?.logoBillUrl
                if (response.isNotNullOrBlank()) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                        ).setData(response?.let { Uri.parse(it) })
                    )
                } else {
                    invoiceNot()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the cancellation bottom sheet in INVOICE / INFOCLOSE mode. The request fields are all
     * null and both actions do nothing. Each text is looked up by key through getLocaleText, which
     * is given the matching string resource.
     */
    private fun invoiceNot() {
        showDialogFragment(
            PlusCanceledBottomSheetFragment.newInstance(
                type = cancellationStatus.INVOICE,
                selectedOperation = bottomSheetType.INFOCLOSE,
                request = PlusUserRequest(null, null, null, null),
                cancellationInformationQueryResponse = CancellationInformationQueryResponse(
                    icon = null,
                    title = "INVOICE_HASNT_YET_BEEN_CREATED".getLocaleText(str(R.string.pz_invoice_not_created_yet)),
                    pageInfo = PageInfo(
                        "YOU_CAN_VIEW_IT_HERE_WITHIN_A_WEEK_OF_YOUR_SUBSCRIPTION_DATE".getLocaleText(
                            str(
                                R.string.pz_lottery_plus_showed_invoice
                            )
                        ),
                        null,
                        null
                    )
                ),
                positiveAction = {},
                negativeClick = {}
            ),
        )
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets no arguments bundle.
         */
        fun newInstance(): PlusPastBillsFragment {
            return PlusPastBillsFragment()
        }
    }
}
