package tr.com.seldefen.pazarama.orders.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.network.response.DisplayItemModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.orders.data.LabelKeyValue
import tr.com.seldefen.pazarama.orders.ui.list.OrderListFragment.OrderType
import tr.com.seldefen.pazarama.orders.ui.list.repository.OrderListRepository
import tr.com.seldefen.pazarama.orders.utils.OrderStatusItemEnum
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The customer's orders, one tab at a time (all, returns, cancellations, insured), page by page
 * and within the chosen date filter (its id is the number of days, 0 for all).
 */
class OrderListViewModel(
    private val repository: OrderListRepository
) : ViewModel() {

    var currentOrderType: OrderType? = null

    private var selectedFilterType: LabelKeyValue? = null
    val lastSelectedFiltreType: LabelKeyValue?
        get() = selectedFilterType

    fun setLastSelectedFiltreType(filterType: LabelKeyValue) {
        selectedFilterType = filterType
    }

    private var selectedFilterPosition = 0
    val lastSelectedFiltreTypePosition: Int
        get() = selectedFilterPosition

    fun setLastSelectedFiltreTypePosition(position: Int) {
        selectedFilterPosition = position
    }

    /** The number of orders of the current tab on the server. */
    var totalCount: Int = 0
        private set

    private var isGlobalFiltered = false

    /** Set when the orders are listed to pick one (the assistant's address change). */
    fun setGlobalFilteredOrder(filtered: Boolean) {
        isGlobalFiltered = filtered
    }

    private var pageNumber = FIRST_PAGE
    private val orders = mutableListOf<CustomerOrder>()
    private var dateFilters: List<DisplayItemModel>? = null

    private val _orderListLiveData = MutableLiveData<List<CustomerOrder>?>()
    val orderListLiveData: LiveData<List<CustomerOrder>?> = _orderListLiveData

    private val _orderListIsEmptyLiveData = MutableLiveData<Boolean>()
    val orderListIsEmptyLiveData: LiveData<Boolean> = _orderListIsEmptyLiveData

    private val orderListEvent = MutableLiveData<Event<PagingResource<CustomerOrder>>>()

    fun getOrderListEvent(): LiveData<Event<PagingResource<CustomerOrder>>> = orderListEvent

    fun getDateFilters(): List<DisplayItemModel>? = dateFilters

    /** Loads the date filters once per call; the list keeps them for the filter sheet. */
    fun getOrderDateFilters(): LiveData<Event<Resource<List<DisplayItemModel>>>> {
        val result = MutableLiveData<Event<Resource<List<DisplayItemModel>>>>()
        viewModelScope.launch {
            when (val response = repository.getOrderDateFilters()) {
                is NetworkResult.Success -> {
                    val filters = response.response?.data.orEmpty()
                    dateFilters = filters
                    result.value = Event(Resource.Success(filters))
                }

                is NetworkResult.Failure -> result.value = Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
        return result
    }

    private val dayCount: Int
        get() = selectedFilterType?.id ?: 0

    /** The first page of the current tab: the screen asks it as it opens, on the tab its link names. */
    fun fetchOrderListFirstPage() = when (currentOrderType) {
        OrderType.Refunded -> fetchOrderRefundedFirstPage()
        OrderType.Cancelled -> fetchOrderCancelFirstPage()
        OrderType.Insured -> fetchInsuredOrderListFirstPage()
        else -> load(isFirstReq = true) { repository.getOrderList(PAGE_SIZE, dayCount, pageNumber, isGlobalFiltered) }
    }

    fun fetchOrderListForPaging() = load(isFirstReq = false) {
        repository.getOrderList(PAGE_SIZE, dayCount, pageNumber, isGlobalFiltered)
    }

    fun fetchOrderRefundedFirstPage() = loadByStatus(isFirstReq = true, REFUND_STATUSES)

    fun fetchRefundedOrderListPage() = loadByStatus(isFirstReq = false, REFUND_STATUSES)

    fun fetchOrderCancelFirstPage() = loadByStatus(isFirstReq = true, CANCEL_STATUSES)

    fun fetchCancelledOrderListPage() = loadByStatus(isFirstReq = false, CANCEL_STATUSES)

    fun fetchInsuredOrderListFirstPage() = loadByStatus(isFirstReq = true, emptyList(), getInsured = true)

    fun fetchInsuredOrderListPage() = loadByStatus(isFirstReq = false, emptyList(), getInsured = true)

    private fun loadByStatus(isFirstReq: Boolean, statuses: List<Int>, getInsured: Boolean = false) =
        load(isFirstReq) {
            repository.getOrderListByStatus(PAGE_SIZE, pageNumber, dayCount, statuses, getInsured)
        }

    /**
     * A first request starts the list over; a later one appends the next page. The count of the
     * current tab comes with each order of the answer.
     */
    private fun load(
        isFirstReq: Boolean,
        call: suspend () -> NetworkResult<PazaramaResponse<List<CustomerOrder>>>,
    ) {
        if (isFirstReq) {
            pageNumber = FIRST_PAGE
            orders.clear()
            totalCount = 0
        }
        orderListEvent.value = Event(PagingResource.Loading(isFirstReq))
        viewModelScope.launch {
            when (val response = call()) {
                is NetworkResult.Success -> {
                    val page = response.response?.data.orEmpty()
                    page.firstOrNull()?.let { totalCount = countOf(it) }
                    orders.addAll(page)
                    if (page.isNotEmpty()) pageNumber++
                    _orderListLiveData.value = orders.toList()
                    _orderListIsEmptyLiveData.value = orders.isEmpty()
                    orderListEvent.value = Event(PagingResource.Success(page, totalCount, isFirstReq))
                }

                is NetworkResult.Failure -> orderListEvent.value =
                    Event(PagingResource.Error(response.resolveNetworkFailure(showError = false), isFirstReq))
            }
        }
    }

    private fun countOf(order: CustomerOrder): Int = when (currentOrderType) {
        OrderType.Refunded -> order.refundedOrderCount
        OrderType.Cancelled -> order.canceledOrderCount
        else -> order.totalCustomerOrderCount
    } ?: order.totalOrderNumber ?: 0

    private companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 1
        val REFUND_STATUSES = listOf(
            OrderStatusItemEnum.REFUND_REQUESTED,
            OrderStatusItemEnum.REFUND_REVIEWING,
            OrderStatusItemEnum.REFUND_APPROVED,
            OrderStatusItemEnum.REFUND_REJECTED,
            OrderStatusItemEnum.REFUND,
        ).map { it.value }
        val CANCEL_STATUSES = listOf(
            OrderStatusItemEnum.CANCEL_REQUESTED,
            OrderStatusItemEnum.CANCELED,
        ).map { it.value }
    }
}
