/*
 * Holds a product listing's filter state and re-queries the repository strategy when the user
 * changes filters. toggleFilter and clearFilters rebuild the filter list with copies, then call
 * loadProductList. That method cancels any pending job, waits out a debounce and asks the strategy
 * for products with the selected filters. A search or products result updates the total count, the
 * loading state and, when present, the filter list. updateFilters and updateProductCount set state
 * directly and start no query.
 */
package tr.com.seldefen.pazarama.market.ui.filterAndSort

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.extension.toggleWithPolicy
import tr.com.seldefen.pazarama.market.repository.FilterRepositoryStrategy
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * T is the request type handed to the strategy; if request is null, every query stops before
 * reaching it.
 */
class MarketFilterViewModel<T, K>(
    private val strategy: FilterRepositoryStrategy<T, K>,
    private val request: T
) : ViewModel() {

    /**
     * Holds only the latest query; each new call cancels the previous one, so several toggles
     * within 250 ms lead to a single request.
     */
    private var filterJob: Job? = null

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private val _productListCount = MutableStateFlow(0)
    val productListCount: StateFlow<Int> = _productListCount

    private val _filterList = MutableStateFlow<List<MarketFilterParent>>(emptyList())
    val filterList: StateFlow<List<MarketFilterParent>> = _filterList.asStateFlow()

    /**
     * Flattens all parents, keeping only items flagged as selected, in parent order and then item
     * order.
     */
    private fun getSelectedFilters(): List<MarketFilter> {
        return _filterList.value.flatMap { parent ->
            parent.filterItems.filter { it.isSelectedFilter }
        }
    }

    private fun handleSuccessResult(response: Any?) {
        // Unwraps a PazaramaResponse so wrapped and bare payloads are handled alike; any other
        // payload type returns early.
        val data = if (response is PazaramaResponse<*>) response.data else response
        val (pageResponse, filters) = when (data) {
            is MarketSearchResult -> data.pageResponse to data.filters
            is MarketProductsResult -> data.pageResponse to data.filters
            else -> return
        }
        _productListCount.value = pageResponse?.totalCount.orZero()
        _loadingState.value = LoadingState.Success
        // A null filter list keeps the current filters instead of clearing them.
        if (filters != null) {
            _filterList.value = filters
        }
    }

    private fun loadProductList() {
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Debounce quick successive filter changes before querying
            delay(FILTER_DEBOUNCE_MS)
            _loadingState.value = LoadingState.Loading
            // With a null request the job stops here, with the state back at Idle.
            val request = request ?: run {
                _loadingState.value = LoadingState.Idle
                return@launch
            }
            // The selected filters are read here, after the delay, so they include every toggle
            // made during the debounce.
            val result = strategy.getProducts(request, getSelectedFilters()) as NetworkResult<*>
            // Non-success results return the state to Idle and leave the filters as they were.
            if (result is NetworkResult.Success) {
                handleSuccessResult(result.response)
            } else {
                _loadingState.value = LoadingState.Idle
            }
        }
    }

    /**
     * Cancels any pending query and empties the filters, but leaves the count and loading state as
     * they are.
     */
    fun clean() {
        filterJob?.cancel()
        _filterList.value = emptyList()
    }

    fun clearFilters() {
        // Copies every parent with all items deselected, so the state flow emits a new list and
        // the query then runs with no filters.
        _filterList.update { parents ->
            parents.map { parent ->
                parent.copy(filterItems = parent.filterItems.map { it.copy(isSelectedFilter = false) })
            }
        }
        loadProductList()
    }

    fun toggleFilter(parentName: String, filter: MarketFilter) {
        // Category items are passed to toggleWithPolicy with a separate flag; parents whose name
        // does not match are kept as they are.
        val isCategoryFilter = filter.filterField == FILTER_FIELD_CATEGORY_ID
        _filterList.update { parents ->
            parents.map { parent ->
                if (parent.parentName == parentName) {
                    parent.copy(filterItems = parent.filterItems.toggleWithPolicy(filter, isCategoryFilter))
                } else {
                    parent
                }
            }
        }
        loadProductList()
    }

    /**
     * Replaces the list outright and, unlike the toggle methods, starts no query.
     */
    fun updateFilters(initialFilters: List<MarketFilterParent>) {
        _filterList.value = initialFilters
    }

    fun updateProductCount(productCount: Int) {
        _productListCount.value = productCount
    }

    private companion object {
        /**
         * Wait in milliseconds before each query starts.
         */
        const val FILTER_DEBOUNCE_MS = 250L
        const val FILTER_FIELD_CATEGORY_ID = "CategoryId"
    }
}
