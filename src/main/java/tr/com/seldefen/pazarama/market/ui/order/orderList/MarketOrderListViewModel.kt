/*
 * Shows a paged list of market orders. Creation loads the date filters. Each call to
 * fetchOrderList then requests the next page, filtered by the selected date filter and order type,
 * and appends it to a StateFlow of paging UI state. The running fetch is kept in fetchJob, so a
 * non-fresh call made while it is active does nothing, and a fresh search cancels it through
 * resetPaging. UI actions either navigate through the navigator or, on the empty-state action, go
 * back to default filters and start a fresh search.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRequestModel
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketOrderRepository
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderListUIModel
import tr.com.seldefen.pazarama.market.ui.order.util.LabelKeyValue
import tr.com.seldefen.pazarama.market.ui.order.util.MarketOrderType
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.utils.PagingState
import tr.com.seldefen.pazarama.utils.PagingUIState

class MarketOrderListViewModel(
    private val repository: MarketOrderRepository,
    private val marketNavigator: MarketNavigator,
) : ViewModel() {

    private companion object {
        /**
         * Page size used both for the PagingState and for the pager sent in each request.
         */
        const val ITEMS_PER_PAGE = 10
    }

    /**
     * Stays null until gerOrderDateFilters succeeds; then holds the filters sorted by key.
     */
    var dateFilters: List<LabelKeyValue>? = null
    var lastSelectedFilterTypePosition = 0
    var lastSelectedFilterType: MutableState<LabelKeyValue?> = mutableStateOf(null)
    var currentOrderType: MutableState<MarketOrderType> = mutableStateOf(MarketOrderType.All)
    private val _uiState = MutableStateFlow<PagingUIState<MarketOrderListUIModel>>(PagingUIState.Empty)
    val uiState: StateFlow<PagingUIState<MarketOrderListUIModel>> = _uiState.asStateFlow()
    /**
     * Job of the most recent fetch, checked to drop overlapping page loads and cancelled on a
     * fresh search.
     */
    private var fetchJob: Job? = null

    init {
        // Until this request succeeds, lastSelectedFilterType is null, so requests send -1 as
        // dateCount.
        gerOrderDateFilters()
    }

    fun fetchOrderList(
        orderType: MarketOrderType? = null,
        isFreshSearch: Boolean = false
    ) = viewModelScope.launch {
        // A fresh search skips the active-job check, because resetPaging has already cancelled the
        // old job and set an empty Success state.
        if (isFreshSearch) {
            resetPaging()
        } else if (fetchJob?.isActive == true) {
            return@launch
        }
        // Stores this coroutine's own Job, so later calls can see that it is still running.
        fetchJob = coroutineContext[Job]
        if (orderType != null) {
            currentOrderType.value = orderType
        }
        val currentState = _uiState.value
        // Nothing more to load once the last page has been reached
        if ((currentState as? PagingUIState.Success<MarketOrderListUIModel>)?.paging?.hasNextPage == false) return@launch

        // The first page, or the first after a non-Success state, starts from a new PagingState.
        val oldPageInfo = (currentState as? PagingUIState.Success<MarketOrderListUIModel>)?.paging ?: PagingState(ITEMS_PER_PAGE)
        // Items already loaded stay visible with isAppending set; otherwise the whole list shows
        // Loading.
        _uiState.value = if (currentState is PagingUIState.Success) {
            currentState.copy(isAppending = true)
        } else {
            PagingUIState.Loading
        }

        val response = repository.getOrderList(getOrderListRequest(oldPageInfo))
        // If resetPaging cancelled this job during the request, this throws, so an out-of-date
        // page never overwrites the new state.
        ensureActive()
        if (response is NetworkResult.Success) {
            // currentState was read before the request, so the new page is appended to the list as
            // it was then.
            val oldList = (currentState as? PagingUIState.Success)?.items ?: emptyList()
            val pageResponse = response.response?.data?.pageResponse
            val orderList = pageResponse?.totalCount.orZero()
            // For example, with currentPage 2 and 3 total pages, the next state has page 3 and
            // hasNextPage true (3 >= 3).
            val newPageInfo = PagingState(
                pageSize = oldPageInfo.pageSize,
                currentPage = oldPageInfo.currentPage + 1,
                totalItems = orderList,
                hasNextPage = pageResponse?.totalPages.orZero() >= oldPageInfo.currentPage + 1
            )
            // A failed response or a null order list leaves the state that was set before the
            // request.
            response.response?.data?.orders?.toUIModelList()?.let {
                _uiState.value =
                    PagingUIState.Success(oldList + it, newPageInfo, false)
            }
        }
    }

    fun getOrderListRequest(pageInfo: PagingState): MarketOrderRequestModel {
        // -1 is sent when no date filter is selected.
        val orderFilterId = lastSelectedFilterType.value?.id ?: -1
        // Order types map to request codes: All is -1, Cancelled is 0, Refunded is 1.
        val type = when (currentOrderType.value) {
            MarketOrderType.All -> -1
            MarketOrderType.Cancelled -> 0
            MarketOrderType.Refunded -> 1
        }
        return MarketOrderRequestModel(
            dateCount = orderFilterId,
            orderType = type,
            pager = PagerInputModel(
                pageIndex = pageInfo.currentPage,
                pageSize = ITEMS_PER_PAGE
            )
        )
    }

    /**
     * Recomputed on each read from the current order type.
     */
    val emptyContainerMessage: MarketEmptyMessageProvider.EmptyMessage
        get() = MarketEmptyMessageProvider.getMessage(currentOrderType.value)

    fun onAction(action: MarketOrderListAction) = viewModelScope.launch {
        when (action) {
            is MarketOrderListAction.OnItemClicked -> onNavigationEvent(
                MarketOrderListNavigation.NavigateToOrderDetail(
                    action.item
                )
            )

            // Under the Cancelled or Refunded types, this resets to All with the first date filter
            // and searches again. Under All, it navigates to the home tab.
            MarketOrderListAction.EmptyMessageContentClicked -> {
                when (currentOrderType.value) {
                    MarketOrderType.Cancelled, MarketOrderType.Refunded -> {
                        currentOrderType.value = MarketOrderType.All
                        lastSelectedFilterTypePosition = 0
                        lastSelectedFilterType.value =
                            dateFilters?.firstOrNull()?.let { LabelKeyValue(it.id, it.label) }

                        // Runs as its own coroutine; being a fresh search, it cancels any fetch
                        // still in flight.
                        fetchOrderList(isFreshSearch = true)
                    }
                    else -> {
                        onNavigationEvent(
                            MarketOrderListNavigation.OnNavigateHome(MarketDestinations.Home)
                        )
                    }
                }

            }
        }
    }

    /**
     * A null orderId is passed to detail navigation as an empty string.
     */
    fun onNavigationEvent(action: MarketOrderListNavigation) = viewModelScope.launch {
        when (action) {
            is MarketOrderListNavigation.OnNavigateBack ->
                marketNavigator.navigateToBack()

            is MarketOrderListNavigation.OnNavigateHome ->
                marketNavigator.navigateTab(action.destination)

            is MarketOrderListNavigation.NavigateToOrderDetail ->
                marketNavigator.navigateToMarketOrderDetail(action.order.orderId.orEmpty())
        }
    }

    fun resetPaging() {
        fetchJob?.cancel()
        // isAppending is true here, so the empty list reads as loading until the first page
        // arrives.
        _uiState.value = PagingUIState.Success(emptyList(), PagingState(ITEMS_PER_PAGE), true)
    }

    /**
     * Only updates the type; fetchOrderList must be called to reload.
     */
    fun setOrderType(orderType: MarketOrderType) {
        currentOrderType.value = orderType
    }

    fun gerOrderDateFilters() = viewModelScope.launch {
        val response = repository.getOrderDateFilters()
        if (response is NetworkResult.Success) {
            // A missing list becomes empty. Sorting by key makes the lowest key the default
            // filter.
            val orderDateType = response.response?.data?.orderDateType.orEmpty().sortedBy { it.key }
            dateFilters = orderDateType.map {
                LabelKeyValue(it.key, it.description)
            }
            // Selects the first filter, replacing any selection made before this response arrived.
            lastSelectedFilterType.value =
                orderDateType.firstOrNull()?.let { LabelKeyValue(it.key, it.description) }
        }
    }
}
