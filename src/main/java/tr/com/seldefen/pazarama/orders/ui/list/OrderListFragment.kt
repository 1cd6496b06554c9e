/*
 * Shows the signed-in customer's orders as a paged list with four tabs (all, refunded, cancelled,
 * insured) and a date filter sheet. It also has a chatbot selection mode, where tapping an order
 * hands it back to the caller instead of opening its detail screen. onViewCreated sets the texts,
 * wires the RecyclerView to a ConcatAdapter made of the order rows and a loading footer,
 * subscribes to the view model's LiveData, and then attaches the toolbar, result and click
 * listeners. The view model holds the shared state: the current order type, the last chosen date
 * filter and its position, and totalCount. Every tab or filter change clears the adapter, updates
 * that state, restyles the tab buttons and asks for a first page. Paging events show or hide the
 * footer and lock the tab buttons until a success or error arrives.
 */
package tr.com.seldefen.pazarama.orders.ui.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import org.koin.android.ext.android.inject
import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.components.ItemLoadingAdapter
import tr.com.seldefen.pazarama.components.PzButtonStyle
import tr.com.seldefen.pazarama.components.PzButtonType
import tr.com.seldefen.pazarama.contracts.FeaturePazaramaNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.copyToClipBoard
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.models.OrderScreenType
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.network.response.PzChatCodeType
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.data.LabelKeyValue
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailFragment
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.utils.EndlessRecyclerViewScrollListener
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersFragmentBinding

/**
 * Passes this screen's layout, screen name and vertical type to the base fragment; binding is only
 * usable while the fragment has a view.
 */
class OrderListFragment :
    PzBaseFragment(
        contentLayoutId = R.layout.pz_orders_fragment,
        screenName = "myaccount_orders",
        verticalType = AnalyticsVerticalType.MarketPlace
    ) {
    private val binding by viewBinding(PzOrdersFragmentBinding::bind)

    /**
     * Set only by newInstance and never written to the arguments bundle; when it is null,
     * orderType maps it to OrderType.All.
     */
    private var screenType: OrderScreenType? = null

    /**
     * Created in listeners() and attached once the list is laid out; handleOrderListSuccess resets
     * its page counters when a first page arrives.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * A non-null value switches the screen into chatbot selection mode; the as? cast yields null
     * when the argument is missing or holds another type.
     */
    private val chatbotType by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(REQUEST_OBJECT) as? PzChatCodeType
    }

    private val viewModel: OrderListViewModel by inject()
    /**
     * Rows that are not CustomerOrder are ignored on click. In chatbot mode the tapped order goes
     * back to the caller; otherwise the detail screen opens with the order's mobile id and two
     * null arguments.
     */
    private val orderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        OrderListAdapter(
            onRowClick = { position, order ->
                if (order is CustomerOrder) {
                    if (chatbotType != null) {
                        // The result is published under TAG_SELECTED_ORDER before popping the back
                        // stack; the caller reads it with fromResult, which uses the same
                        // SELECTED_ORDER key.
                        setFragmentResult(TAG_SELECTED_ORDER, bundleOf(SELECTED_ORDER to order))
                        navigationListener.onBackPressed()
                    } else {
                        navigationListener.navigate(
                            OrderDetailFragment.newInstance(
                                order.customerOrderForMobile?.id,
                                null,
                                null
                            ),
                            "OrderDetailFragment"
                        )
                    }
                }
            },
            onOrderIdCopyClick = this::copyOrderIdToClipboard
        )
    }

    private val loadingAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ItemLoadingAdapter()
    }

    /**
     * The loading footer sits after the order rows; observeOrderListEvent adds it while a page
     * loads and removes it for every other event.
     */
    private val concatRootAdapter by lazy {
        ConcatAdapter(orderListAdapter, loadingAdapter)
    }

    /**
     * Uses the localized order-number string as the clipboard label and logs the copied id as an
     * analytics event.
     */
    private fun copyOrderIdToClipboard(orderId: String) {
        context?.copyToClipBoard(
            getString(tr.com.seldefen.pazarama.resources.R.string.pz_order_no),
            orderId
        )
        GoogleFirebaseTagManager.getInstance().logCopyTransactionId(orderId)
    }

    /**
     * A non-empty first page scrolls back to the top and resets the endless-scroll counters, so
     * page numbering restarts for the new tab or filter. Every non-empty page also records a page
     * view. The tab buttons are re-enabled even when the page is empty.
     */
    private fun handleOrderListSuccess(response: PagingResource.Success<CustomerOrder>) {
        val list = response.list
        if (!list.isNullOrEmpty()) {
            if (response.isFirstReq) {
                binding.ordersRecyclerView.scrollToPosition(0)
                scrollListener?.resetState()
            }
            TelnenixAnalyticsManager.getInstance().trackPageView(activity, "orderList")
        }
        loadingBlockButtons(true)
    }

    /**
     * Each label takes its text from the remotely supplied text keys and falls back to the given
     * string resource.
     */
    private fun initFirebaseString() {
        binding.apply {
            message.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().addCardForEasyPayment,
                tr.com.seldefen.pazarama.resources.R.string.pz_card_list_empty_detail
            )
            startShopping.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().startShopping,
                R.string.pz_start_shopping
            )
            allOrders.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().demandTypeAll,
                tr.com.seldefen.pazarama.resources.R.string.pz_demand_type_all
            )
            binding.smartSort.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().sortBy,
                tr.com.seldefen.pazarama.resources.R.string.pz_sort_by
            )
            binding.sortingTime.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().allMyOrders,
                tr.com.seldefen.pazarama.resources.R.string.pz_all_my_orders
            )

            refundedOrders.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().myReturns,
                tr.com.seldefen.pazarama.resources.R.string.pz_my_returns
            )
            cancelledOrders.text =
                getStringFromLocale(
                    PzDataManager.getPazaramaAppTextKeys().myCancellations,
                    tr.com.seldefen.pazarama.resources.R.string.pz_my_cancellations
                )
            insuredProducts.text =
                getStringFromLocale(
                    PzDataManager.getPazaramaAppTextKeys().insuredProducts,
                    tr.com.seldefen.pazarama.resources.R.string.pz_insured_products
                )
        }
    }

    /**
     * Called with false when a loading event arrives and with true after a success or error, so
     * the tab buttons stay disabled while a page request is in flight.
     */
    private fun loadingBlockButtons(canClickable: Boolean) {
        binding.apply {
            allOrders.isEnabled = canClickable
            refundedOrders.isEnabled = canClickable
            cancelledOrders.isEnabled = canClickable
            insuredProducts.isEnabled = canClickable
        }
    }

    /**
     * True shows an empty state and false hides the state view. In CHANGE_DELIVERY_ADDRESS chatbot
     * mode the message is the chatbot text, the subtitle is hidden, no button style is passed, and
     * the action relaunches the main navigation and finishes the current activity. Every other
     * case goes through setupEmptyOrderState with the texts for the current tab.
     */
    private fun observeIsOrderListEmpty() {
        viewModel.orderListIsEmptyLiveData.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) {
                var emptyOrderDescription = setEmptyContainerMessage().description
                val emptyOrderButtonText = setEmptyContainerMessage().buttonText
                if (chatbotType == PzChatCodeType.CHANGE_DELIVERY_ADDRESS) {
                    emptyOrderDescription =
                        getString(tr.com.seldefen.pazarama.resources.R.string.pz_order_not_found_message_chatbot)
                    binding.orderChatbotMessageDetail.isVisible = false
                    // Posting defers the state change to the view's message queue, so it runs
                    // after the current layout pass.
                    binding.ordersStateView.post {
                        binding.ordersStateView.showEmptyState(
                            emptyOrderDescription,
                            tr.com.seldefen.pazarama.resources.R.drawable.pz_shopping_cart_blue,
                            null
                        ) {
                            // The navigation contract is resolved from Koin only when the
                            // empty-state action fires.
                            val navigation: FeaturePazaramaNavigation by inject()
                            navigation.launch(
                                requireActivity(),
                                finishCurrent = true
                            )
                        }
                    }
                } else {
                    setupEmptyOrderState(emptyOrderDescription, emptyOrderButtonText)
                }
            } else {
                binding.ordersStateView.hide()
            }
        }
    }

    /**
     * The first order page is requested only after the date filters load successfully, so the
     * initial list depends on this event.
     */
    private fun observeOrderDateFilters() {
        viewModel.getOrderDateFilters().observeEvent(viewLifecycleOwner) {
            if (it is Resource.Success) {
                viewModel.fetchOrderListFirstPage()
            }
        }
    }

    /**
     * A null or empty list is passed to the adapter as null, which clears the rows.
     */
    private fun observeOrderList() {
        viewModel.orderListLiveData.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                orderListAdapter.setItems(list)
            } else {
                orderListAdapter.setItems(null)
            }
        }
    }

    /**
     * Only an event equal to PagingResource.Loading(false) counts as loading here. It adds and
     * shows the footer and locks the tabs. Any other event removes the footer before the success
     * and error handling below.
     */
    private fun observeOrderListEvent() {
        viewModel.getOrderListEvent().observeEvent(viewLifecycleOwner) {
            if (it == PagingResource.Loading(false)) {
                concatRootAdapter.addAdapter(loadingAdapter)
                loadingAdapter.showLoading()
                loadingBlockButtons(false)
            } else {
                concatRootAdapter.removeAdapter(loadingAdapter)
            }
            when (it) {
                is PagingResource.Success -> {
                    handleOrderListSuccess(it)
                }

                is PagingResource.Error -> {
                    // A failed later page shows a retry in the footer, and the retry asks for the
                    // next page of whichever tab is current. A failed first request replaces the
                    // list with a full-screen error whose retry calls fetchOrderListFirstPage.
                    if (!it.isFirstReq) {
                        loadingAdapter.showError {
                            when (viewModel.currentOrderType) {
                                OrderType.Refunded -> viewModel.fetchRefundedOrderListPage()
                                OrderType.Cancelled -> viewModel.fetchCancelledOrderListPage()
                                OrderType.Insured -> viewModel.fetchInsuredOrderListPage()
                                else -> viewModel.fetchOrderListForPaging()
                            }
                        }
                    } else {
                        binding.ordersStateView.showError(it.message) {
                            viewModel.fetchOrderListFirstPage()
                        }
                    }
                    loadingBlockButtons(true)
                }

                else -> Unit
            }
        }
    }

    /**
     * Observers are registered before prepareToolbar, so the filter flag set there for
     * CHANGE_DELIVERY_ADDRESS is applied after the list subscriptions exist.
     */
    private fun observers() {
        observeIsOrderListEmpty()
        observeOrderList()
        observeOrderListEvent()
        observeOrderDateFilters()
    }

    /**
     * Used only when the view model has no current type yet; for example, a screenType of CANCEL
     * makes init start on the Cancelled tab.
     */
    private fun orderType() = when (screenType) {
        null -> OrderType.All
        OrderScreenType.REFUND -> OrderType.Refunded
        OrderScreenType.CANCEL -> OrderType.Cancelled
        OrderScreenType.INSURANCE -> OrderType.Insured
    }

    /**
     * Chatbot mode hides the sorting panel and the tab buttons, uses the "choose order" title and
     * shows a subtitle that depends on the chatbot type. Only CHANGE_DELIVERY_ADDRESS also turns
     * on the view model's global order filter. Without a chatbot type the subtitle is hidden and
     * the normal orders title is used.
     */
    private fun prepareToolbar() {
        chatbotType?.let { chatbotType ->
            binding.sortingPanel.isVisible = false
            binding.buttonLayout.isVisible = false
            binding.appbarTitle.text =
                getString(tr.com.seldefen.pazarama.resources.R.string.pz_choose_order_title)
            binding.orderChatbotMessageDetail.isVisible = true
            when (chatbotType) {
                PzChatCodeType.CHANGE_DELIVERY_ADDRESS -> {
                    binding.orderChatbotMessageDetail.isVisible = true
                    binding.orderChatbotMessageDetail
                        .text = getString(tr.com.seldefen.pazarama.resources.R.string.pz_choose_order_address_subtitle)
                    viewModel.setGlobalFilteredOrder(true)
                }

                PzChatCodeType.BILL -> {
                    binding.orderChatbotMessageDetail.isVisible = true
                    binding.orderChatbotMessageDetail
                        .text = getString(tr.com.seldefen.pazarama.resources.R.string.pz_chatbot_bill_request_hint)
                }

                else -> {
                    binding.orderChatbotMessageDetail.isVisible = true
                    binding.orderChatbotMessageDetail
                        .text = getString(tr.com.seldefen.pazarama.resources.R.string.pz_chatbot_select_order)
                }
            }
        } ?: run {
            binding.orderChatbotMessageDetail.isVisible = false
            binding.appbarTitle.text = getStringFromLocale(
                PzDataManager.getPazaramaAppTextKeys().ordersTitle,
                R.string.pz_orders_title
            )
        }
    }

    /**
     * Clears the selected state of all four tab buttons and then selects one. Only the All branch
     * also rewrites the All label and sets sortingTime to the last filter label or the default
     * text. Any other value, including null, selects insuredProducts.
     */
    private fun setActiveButton() {
        binding.apply {
            listOf(allOrders, refundedOrders, cancelledOrders, insuredProducts).forEach { button ->
                button.isSelected = false
            }
            when (viewModel.currentOrderType) {
                OrderType.All -> {
                    allOrders.text = getStringFromLocale(
                        PzDataManager.getPazaramaAppTextKeys().demandTypeAll,
                        tr.com.seldefen.pazarama.resources.R.string.pz_demand_type_all
                    )
                    allOrders.isSelected = true
                    sortingTime.text =
                        viewModel.lastSelectedFiltreType?.label
                            ?: getStringFromLocale(
                                PzDataManager.getPazaramaAppTextKeys().allMyOrders,
                                tr.com.seldefen.pazarama.resources.R.string.pz_all_my_orders
                            )
                }

                OrderType.Refunded -> refundedOrders.isSelected = true

                OrderType.Cancelled -> cancelledOrders.isSelected = true

                else -> insuredProducts.isSelected = true
            }
        }
    }

    /**
     * Refunded and Cancelled share a button text but differ in description; Insured and All use
     * the generic empty-order texts.
     */
    private fun setEmptyContainerMessage(): EmptyOrderMessage {
        return when (viewModel.currentOrderType) {
            OrderType.Refunded ->
                EmptyOrderMessage(
                    getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_empty_cancel_and_refund_order),
                    getStringFromLocale(
                        PzDataManager.getPazaramaAppTextKeys().noReturnExists,
                        tr.com.seldefen.pazarama.resources.R.string.pz_no_return_exists
                    )
                )
            OrderType.Cancelled -> EmptyOrderMessage(
                getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_empty_cancel_and_refund_order),
                getStringFromLocale(
                    PzDataManager.getPazaramaAppTextKeys().noCancelledOrders,
                    tr.com.seldefen.pazarama.resources.R.string.pz_no_cancelled_orders
                )
            )
            else -> EmptyOrderMessage(
                getString(tr.com.seldefen.pazarama.resources.R.string.pz_btn_empty_order),
                getString(tr.com.seldefen.pazarama.resources.R.string.pz_order_not_found_message)
            )
        }
    }

    /**
     * Returns early when the fragment has no view, since binding needs one.
     */
    private fun setupEmptyOrderState(
        emptyOrderDescription: String,
        emptyOrderButtonText: String
    ) {
        if (view == null) return
        binding.ordersStateView.post {
            binding.ordersStateView.showEmptyState(
                message = emptyOrderDescription,
                resId = tr.com.seldefen.pazarama.resources.R.drawable.pz_siparis_empty,
                buttonStyle = PzButtonStyle(
                    buttonType = PzButtonType.DEFAULT,
                    title = emptyOrderButtonText
                )
            ) {
                // In chatbot mode the action leaves this screen and opens the home tab. On an
                // empty Cancelled or Refunded tab it switches back to All, resets the date filter
                // to position 0 with LabelKeyValue(0), reloads the first page and restores the
                // sortingTime label. Any other tab opens the home tab.
                if (chatbotType != null) {
                    navigationListener.onBackPressed()
                    navigationListener.navigateTab(PazaramaTab.HOME)
                } else {
                    if (viewModel.currentOrderType == OrderType.Cancelled ||
                        viewModel.currentOrderType == OrderType.Refunded
                    ) {
                        orderListAdapter.setItems(null)
                        viewModel.currentOrderType = OrderType.All
                        setActiveButton()
                        viewModel.setLastSelectedFiltreTypePosition(0)
                        viewModel.setLastSelectedFiltreType(LabelKeyValue(0))
                        viewModel.fetchOrderListFirstPage()
                        // The elvis applies to the whole locale lookup, so a null label falls back
                        // to the allMyOrders text, which in turn falls back to the
                        // pz_all_my_orders resource.
                        binding.sortingTime.text = viewModel
                            .lastSelectedFiltreType
                            ?.label ?: PzDataManager.getPazaramaAppTextKeys().allMyOrders
                            .getLocaleText(str(tr.com.seldefen.pazarama.resources.R.string.pz_all_my_orders))
                    } else {
                        navigationListener.navigateTab(PazaramaTab.HOME)
                    }
                }
            }
        }
    }

    /**
     * When a "cancel_order" result with true arrives, this screen is popped and a fresh instance
     * with default arguments is pushed, so the list reloads from its first page on the All tab.
     */
    private fun setFragmentResultListeners() {
        setFragmentResultListener("cancel_order") { _, bundle ->
            if (bundle.getBoolean("cancel_order")) {
                navigationListener.onBackPressed()
                navigationListener.navigate(newInstance())
            }
        }
    }

    /**
     * Must run before listeners(), which casts the layout manager set here to LinearLayoutManager.
     * The filter label and order type are read back from the view model. Only when no type is
     * stored does screenType decide the starting tab; all four stored types simply restyle the
     * buttons.
     */
    fun init() {
        binding.ordersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = concatRootAdapter
            setHasFixedSize(true)
        }

        viewModel.lastSelectedFiltreType?.label?.let {
            binding.sortingTime.text = it
        }
        viewModel.currentOrderType?.let {
            when (it) {
                OrderType.All -> setActiveButton()

                OrderType.Refunded -> setActiveButton()

                OrderType.Cancelled -> setActiveButton()

                OrderType.Insured -> setActiveButton()
            }
        } ?: run {
            viewModel.currentOrderType = orderType()
            setActiveButton()
        }
    }

    /**
     * Adds the order menu to the base toolbar. The filter item opens the same date-filter sheet as
     * the sorting panel, but its selection calls fetchOrderListFirstPage and does not update the
     * sortingTime label.
     */
    override fun initToolbar(toolbar: MaterialToolbar) {
        super.initToolbar(toolbar)
        with(toolbar) {
            inflateMenu(tr.com.seldefen.pazarama.resources.R.menu.pz_order)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    tr.com.seldefen.pazarama.resources.R.id.filter -> {
                        // If there are no date filters, no sheet is shown. Unlike the sorting
                        // panel, this path does not clear the list; it reloads the current
                        // tab's first page.
                        val dateFilterList = viewModel.getDateFilters()
                            ?.map { pzDateFilterModel ->
                                return@map LabelKeyValue(
                                    pzDateFilterModel.key?.toInt(),
                                    pzDateFilterModel.value
                                )
                            }
                        // Each filter key is converted with toInt(), so a key that is not a number
                        // throws NumberFormatException; a null key stays null.
                        val bottomSheetFragment = dateFilterList?.let {
                            OrderTypeBottomSheetFragment.newInstance(
                                it,
                                viewModel.lastSelectedFiltreTypePosition,
                            ) { filterType, position ->
                                viewModel.setLastSelectedFiltreTypePosition(position)
                                viewModel.setLastSelectedFiltreType(filterType)
                                viewModel.fetchOrderListFirstPage()
                            }
                        }
                        bottomSheetFragment?.let { orderTypeBottomSheetFragment ->
                            this@OrderListFragment.showDialogFragment(orderTypeBottomSheetFragment,
                                this@OrderListFragment.TAG
                            )
                        }
                    }
                }
                // Returning true marks every menu click as handled, including items other than the
                // filter.
                true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: texts are set first so init and setActiveButton can overwrite the tab and
     * filter labels; init creates the layout manager that listeners() needs; observers are in
     * place before prepareToolbar changes view-model state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFirebaseString()
        init()
        observers()
        prepareToolbar()
        setFragmentResultListeners()
        listeners()
    }

    /**
     * Every tab button follows the same steps: clear the rows, store the new type, restyle the
     * buttons, then request that type's first page. Only All also restores the last filter label.
     */
    private fun listeners() {
        binding.apply {
            pzBackButton.setOnSingleClickListener {
                navigationListener.onBackPressed()
            }
            refundedOrders.setOnSingleClickListener {
                orderListAdapter.setItems(null)
                viewModel.currentOrderType = OrderType.Refunded
                setActiveButton()
                viewModel.fetchOrderRefundedFirstPage()
            }
            allOrders.setOnSingleClickListener {
                orderListAdapter.setItems(null)
                viewModel.currentOrderType = OrderType.All
                setActiveButton()
                viewModel.lastSelectedFiltreType?.label?.let { sortingTime.text = it }
                viewModel.fetchOrderListFirstPage()
            }
            cancelledOrders.setOnSingleClickListener {
                orderListAdapter.setItems(null)
                viewModel.currentOrderType = OrderType.Cancelled
                setActiveButton()
                viewModel.fetchOrderCancelFirstPage()
            }
            insuredProducts.setOnSingleClickListener {
                orderListAdapter.setItems(null)
                viewModel.currentOrderType = OrderType.Insured
                setActiveButton()
                viewModel.fetchInsuredOrderListFirstPage()
            }

            // Asks for the next page of the current tab only while the loaded item count is below
            // the view model's totalCount. For example, with totalCount 45, a count of 20 triggers
            // a fetch, and at 45 no further request is made.
            scrollListener = object :
                EndlessRecyclerViewScrollListener(ordersRecyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    if (totalItemsCount < viewModel.totalCount) {
                        when (viewModel.currentOrderType) {
                            OrderType.All -> {
                                viewModel.fetchOrderListForPaging()
                            }

                            OrderType.Refunded -> viewModel.fetchRefundedOrderListPage()

                            OrderType.Cancelled -> viewModel.fetchCancelledOrderListPage()

                            OrderType.Insured -> viewModel.fetchInsuredOrderListPage()
                            else -> {}
                        }
                    }
                }
            }
            // Attach the paging listener only once the list has been laid out
            if (ordersRecyclerView.isLaidOut && !ordersRecyclerView.isLayoutRequested) {
                // Adding the scroll listener before layout would let it react to an unmeasured
                // list, so in that case a one-shot layout-change listener adds it later.
                ordersRecyclerView.addOnScrollListener(scrollListener!!)
            } else {
                ordersRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                        // The listener removes itself on the first callback, so later layouts
                        // never attach the scroll listener a second time.
                        v.removeOnLayoutChangeListener(this)
                        ordersRecyclerView.addOnScrollListener(scrollListener!!)
                    }
                })
            }

            // Opens no sheet when the view model has no date filters. A selection clears the rows,
            // stores the filter and its position, restyles the buttons, reloads the first page of
            // the current tab and shows the chosen label.
            sortingPanel.setOnSingleClickListener {
                val dateFilterList = viewModel.getDateFilters()
                    ?.map { pzDateFilterModel ->
                        return@map LabelKeyValue(
                            pzDateFilterModel.key?.toInt(),
                            pzDateFilterModel.value
                        )
                    }
                val bottomSheetFragment = dateFilterList?.let {
                    OrderTypeBottomSheetFragment.newInstance(
                        it,
                        viewModel.lastSelectedFiltreTypePosition
                    ) { filterType, position ->
                        orderListAdapter.setItems(null)
                        viewModel.setLastSelectedFiltreTypePosition(position)
                        viewModel.setLastSelectedFiltreType(filterType)
                        setActiveButton()

                        when (viewModel.currentOrderType) {
                            OrderType.All -> viewModel.fetchOrderListFirstPage()

                            OrderType.Refunded -> viewModel.fetchOrderRefundedFirstPage()

                            OrderType.Cancelled -> viewModel.fetchOrderCancelFirstPage()

                            OrderType.Insured -> viewModel.fetchInsuredOrderListFirstPage()
                            else -> {}
                        }

                        binding.sortingTime.text = filterType.label
                    }
                }
                bottomSheetFragment?.let { orderTypeBottomSheetFragment ->
                    this@OrderListFragment.showDialogFragment(orderTypeBottomSheetFragment,
                        this@OrderListFragment.TAG
                    )
                }
            }
        }
    }
    /**
     * Stored in the view model as currentOrderType; it decides which fetch functions, empty texts
     * and selected button apply.
     */
    enum class OrderType {
        All,
        Refunded,
        Cancelled,
        Insured
    }

    /**
     * The button text comes first, so setEmptyContainerMessage passes the button string before the
     * description.
     */
    data class EmptyOrderMessage(val buttonText: String, val description: String)

    companion object {
        /**
         * The argument and result keys are private; callers listen on TAG_SELECTED_ORDER and read
         * the order through fromResult.
         */
        private const val REQUEST_OBJECT = "REQUEST_OBJECT"
        private const val SELECTED_ORDER = "SELECTED_ORDER"
        const val TAG = "OrderListFragment"
        const val TAG_SELECTED_ORDER = "TAG_SELECTED_ORDER"

        /**
         * Only chatbotType goes into the arguments bundle. screenType is set directly on the new
         * instance.
         */
        fun newInstance(
            chatbotType: PzChatCodeType? = null,
            screenType: OrderScreenType? = null
        ) =
            OrderListFragment().apply {
                val args = bundleOf(
                    REQUEST_OBJECT to chatbotType
                )
                this.arguments = args
                this.screenType = screenType
            }

        /**
         * Returns null when the bundle has no SELECTED_ORDER entry or the stored Parcelable is not
         * a CustomerOrder.
         */
        fun fromResult(bundle: Bundle): CustomerOrder? {
            return bundle.getParcelable<Parcelable>(SELECTED_ORDER) as? CustomerOrder
        }
    }
}
