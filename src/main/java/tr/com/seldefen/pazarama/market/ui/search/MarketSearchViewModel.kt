/*
 * Drives a market product search screen by keeping one immutable UI state in a StateFlow and
 * replacing it through copy on every change. That state covers the search text, history,
 * suggestions, sort options, filters and the paged product list. Text edits go through
 * updateSearchQuery, which switches between the history and suggestion views and starts a
 * debounced suggestion request. Product searches start from searchProducts or searchProductsByUrl:
 * each resets paging when fresh, marks loading, sends a request and merges the answer through one
 * success handler. Paging counters, the last URL, the default filter and the branch id live in
 * plain fields, and resetSearchIfNeeded clears them together with the state when the branch
 * changes.
 */
package tr.com.seldefen.pazarama.market.ui.search

import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.market.enums.SearchProductsListState
import tr.com.seldefen.pazarama.market.enums.SearchScreenState
import tr.com.seldefen.pazarama.market.model.sortingInfoDeeplinkModel
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.FilterRepositoryStrategy
import tr.com.seldefen.pazarama.market.repository.FilterSearchStrategy
import tr.com.seldefen.pazarama.market.repository.MarketSearchRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesProvider
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketSearchRequest
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.MarketSearchResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.utils.Resource
import java.util.UUID

/**
 * The two repositories serve search, suggestions, history and sorting info, and the navigator
 * carries out onAction. productPropertiesProvider supplies the current branch id and loads badges
 * for newly received products.
 */
class MarketSearchViewModel(
    private val repository: MarketSearchRepository,
    private val productsRepository: ProductsRepository,
    private val marketNavigator: MarketNavigator,
    val productPropertiesProvider: ProductPropertiesProvider
) : ViewModel() {

    /**
     * The single source of screen state. Every method writes it through update or direct
     * assignment, and the screen only reads uiState.
     */
    private val _uiState = MutableStateFlow(MarketSearchUIState())
    val uiState: StateFlow<MarketSearchUIState> = _uiState.asStateFlow()

    /**
     * Held here for the screen to use; no method in this class reads or writes either sheet state.
     */
    val sortBottomSheetState = PzBottomSheetState<AboutSorting>()
    val filterBottomSheetState = PzBottomSheetState<MarketSearchRequest>()

    /**
     * Pending suggestion request, kept so each new keystroke can cancel the previous one before
     * its debounce delay ends.
     */
    private var searchJob: Job? = null
    /**
     * Running product search. Fresh searches and URL searches cancel it so a late result cannot
     * append to a list that was just emptied.
     */
    private var productsJob: Job? = null
    /**
     * Index of the last loaded page. searchProducts asks for currentPage + 1, so 0 makes the next
     * request fetch page 1.
     */
    private var currentPage = 0
    /**
     * When false, shouldSkipSearch blocks further paging requests.
     */
    private var hasMoreItems = true
    /**
     * URL of the latest URL-based search. It is cleared when that load fails and when the branch
     * changes, so the same link can load again.
     */
    private var lastSearchUrl: String? = null
    /**
     * Filter taken from a history entry. While set, it is added to every request and decides
     * whether the typed text is sent as searchKey.
     */
    private var defaultSearchFilter: MarketFilter? = null
    /**
     * Branch id seen on the last resetSearchIfNeeded call. It starts null, so the first call
     * resets state whenever the provider already reports a branch id.
     */
    private var localBranchId: String? = null

    init {

        // History is read straight from the repository inside update, while sorting info loads in
        // its own coroutine.
        getAllSearchHistory()
        fetchSortingInfo()
    }

    private fun getAllSearchHistory() {
        _uiState.update { currentState ->
            currentState.copy(
                searchHistory = repository.getAllSearchHistory()
            )
        }
    }

    /**
     * History is reloaded after clearing so the state shows the now empty list.
     */
    fun clearSearchHistory() {
        repository.clearSearchHistory()
        getAllSearchHistory()
    }

    /**
     * Only resets paging and the list. Callers cancel productsJob first, because an older job
     * finishing afterwards would append its page to the emptied list.
     */
    private fun refreshData() {
        currentPage = 0
        hasMoreItems = true
        _uiState.update {
            it.copy(
                productListState = SearchProductsListState.SHOW,
                products = emptyList()
            )
        }
    }

    /**
     * Reads the query from state rather than taking an argument, so updateSearchQuery must store
     * the text first. A query shorter than two characters cancels any pending request and leaves
     * earlier suggestions in place.
     */
    fun fetchSearchSuggestion() {
        val query = _uiState.value.searchQuery.text
        searchJob?.cancel()
        if (query.length >= MIN_SEARCH_LENGTH) {
            searchJob = viewModelScope.launch {
                // Debounce typing before requesting suggestions
                delay(DEBOUNCE_TIME_MS)

                when (val networkResult = repository.fetchSearchSuggestions(query)) {
                    is NetworkResult.Success -> {
                        // A success with a null response or null data leaves the suggestions
                        // unchanged.
                        networkResult.response?.data?.let { suggestions ->
                            _uiState.update { currentState ->
                                currentState.copy(searchSuggestions = suggestions)
                            }
                        }
                    }

                    is NetworkResult.Failure -> showNotification(
                        networkResult.resolveNetworkFailure(showError = false)
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job. A failure is ignored, so the sort list keeps its previous value,
     * which is empty after construction or a reset.
     */
    fun fetchSortingInfo() = viewModelScope.launch {
        when (val networkResult = productsRepository.fetchSortingInfo()) {
            is NetworkResult.Success -> {
                val response = networkResult.response ?: return@launch
                _uiState.update { currentState ->
                    currentState.copy(
                        aboutSorting = response.data?.aboutSorting
                    )
                }

                // Example: orders [A unchecked, B unchecked] become [A checked, B unchecked]. [A
                // unchecked, B checked] stays as is, and an empty list stays empty.
                val sortList = response.data?.orderList.orEmpty()
                val hasSelection = sortList.any { it.isChecked == true }
                // Select the first option when none is checked
                val normalizedSorting = if (!hasSelection && sortList.isNotEmpty()) {
                    sortList.mapIndexed { index, sortingType ->
                        sortingType.copy(isChecked = index == 0)
                    }
                } else {
                    sortList
                }

                _uiState.update { currentState ->
                    currentState.copy(sortList = normalizedSorting)
                }
            }

            is NetworkResult.Failure -> Unit
        }
    }

    /**
     * Collects the selected items of every filter parent into one flat list, then appends the
     * default filter marked as selected.
     */
    fun getSearchRequest(page: Int): MarketSearchRequest {
        val filters = _uiState.value.filterList
            .flatMap { parent -> parent.filterItems.filter { it.isSelectedFilter } }
            .toMutableList()

        defaultSearchFilter?.let { filters.add(it.copy(isSelectedFilter = true)) }

        // True when there is no default filter or its type is "Search". Otherwise searchKey is
        // sent empty, so a chip from history searches by its filter alone.
        val isTextFiltering = defaultSearchFilter?.let { it.type == FILTER_FIELD_SEARCH_ID } ?: true

        val searchQuery = _uiState.value.searchQuery.text

        val branchId = productPropertiesProvider.branchId

        // orderBy is the id of the first checked sort, or 0 when none is checked or its id is
        // null. The requested page size is always 12.
        return MarketSearchRequest(
            branchId = branchId,
            searchKey = if (isTextFiltering) searchQuery else "",
            filterModel = filters,
            orderBy = _uiState.value.sortList.find { it.isChecked == true }?.id ?: 0,
            pagerInput = PagerInputModel(page, ITEMS_PER_PAGE),
            initialFilter = defaultSearchFilter
        )
    }

    /**
     * A typed search drops any default filter, so the next request uses the text alone. A
     * logged-out user is stored with an empty user id. The history shown in state is not refreshed
     * here.
     */
    fun insertSearchHistory(text: String) {
        defaultSearchFilter = null
        val searchHistoryEntity = MarketSearchHistoryEntity(
            userId = PzLoginManager.userId ?: "",
            query = text,
            chipText = text,
            timestamp = System.currentTimeMillis(),
            id = UUID.randomUUID().toString()
        )
        repository.insertSearchHistory(searchHistoryEntity)
    }

    /**
     * Re-searching from a history entry adopts that entry's filter as the default filter. If the
     * entry has none, the current filters are also cleared so the old selection does not carry
     * over.
     */
    fun insertSearchHistoryEntity(entity: MarketSearchHistoryEntity) {
        defaultSearchFilter = entity.filterModel

        if (defaultSearchFilter == null) {
            _uiState.update { currentState ->
                currentState.copy(filterList = emptyList())
            }
        }

        repository.insertSearchHistory(entity)
    }

    /**
     * Runs in viewModelScope and returns the Job. Each action maps to exactly one navigator call.
     */
    fun onAction(action: MarketSearchNavigation) = viewModelScope.launch {
        when (action) {
            MarketSearchNavigation.OnNavigateBack -> {
                marketNavigator.navigateToBack()
            }

            is MarketSearchNavigation.NavigateToProductList -> {
                marketNavigator.navigateToProductList(action.category)
            }

            is MarketSearchNavigation.NavigateToProductDetail -> {
                marketNavigator.navigateToProductDetail(action.product)
            }

            MarketSearchNavigation.NavigateToHome -> {
                marketNavigator.navigateTab(MarketDestinations.Home)
            }

            is MarketSearchNavigation.NavigateToSortingPanel -> {
                marketNavigator.navigateToPz(action.sortingInfo.sortingInfoDeeplinkModel())
            }
        }
    }

    fun resetSearchIfNeeded() {
        // A branch change discards all search state, including the UI state, which goes back to
        // its defaults before history and sorting are loaded again.
        if (localBranchId != productPropertiesProvider.branchId) {
            defaultSearchFilter = null
            lastSearchUrl = null
            currentPage = 0
            hasMoreItems = true
            _uiState.value = MarketSearchUIState()
            getAllSearchHistory()
            fetchSortingInfo()
        }

        // Recorded on every call, so a later call resets only if the branch changed in between.
        localBranchId = productPropertiesProvider.branchId
    }

    fun searchProducts(
        isFreshSearch: Boolean = false
    ) {
        when {
            // A fresh search cancels and resets before the guard below, so it always proceeds even
            // while loading.
            isFreshSearch -> {
                productsJob?.cancel()
                refreshData()
            }
        }
        // This stops a second paging request while one is loading, which would otherwise fetch the
        // same next page twice. A fresh search cancels the running request instead.
        if (!isFreshSearch && shouldSkipSearch()) return

        // This sets Loading or LoadingMore before the request starts, so any further paging call
        // is skipped until this one ends.
        prepareForSearch(isFreshSearch = isFreshSearch)

        productsJob = viewModelScope.launch {
            // Example: after page 1 is loaded, currentPage is 1 and this requests page 2.
            val nextPage = currentPage + 1
            val request = getSearchRequest(nextPage)
            when (val networkResult = repository.searchProducts(request = request)) {
                is NetworkResult.Failure -> searchProductsHandleFailure(networkResult)
                is NetworkResult.Success -> searchProductsHandleSuccess(networkResult.response?.data)
            }
        }
    }

    fun searchProductsByUrl(uriString: String) {
        // The same URL twice in a row is ignored unless its last load failed, so opening the same
        // link again does not reload the list.
        if (lastSearchUrl != uriString) {
            lastSearchUrl = uriString
        } else {
            return
        }
        // A new URL always replaces the running search and empties the list, as a fresh search
        // does.
        productsJob?.cancel()
        refreshData()

        prepareForSearch(isFreshSearch = true)

        productsJob = viewModelScope.launch {
            // The branch is read when the coroutine runs, not when the method is called.
            val currentLocalBranchId = productPropertiesProvider.branchId

            when (val networkResult = repository.searchProductsByUrl(uriString, currentLocalBranchId)) {

                is NetworkResult.Failure -> {
                    lastSearchUrl = null
                    searchProductsHandleFailure(networkResult)
                }

                is NetworkResult.Success -> {
                    // The "q" parameter, or empty text if it is missing, becomes the text field
                    // with the cursor at the end. Unlike updateSearchQuery, this does not clear
                    // filters or fetch suggestions.
                    val query = Uri.parse(uriString).getQueryParameter("q").orEmpty()
                    _uiState.update {
                        it.copy(searchQuery = TextFieldValue(query, TextRange(query.length)))
                    }
                    searchProductsHandleSuccess(networkResult.response?.data)
                }
            }
        }
    }

    /**
     * Fresh searches show Loading and paging shows LoadingMore, and shouldSkipSearch treats both
     * as busy.
     */
    private fun prepareForSearch(isFreshSearch: Boolean) {
        _uiState.update { it.copy(productListState = SearchProductsListState.SHOW) }
        _uiState.update { it.copy(searchScreenState = SearchScreenState.RESULT) }
        _uiState.update {
            it.copy(
                loadingState = if (isFreshSearch) LoadingState.Loading else LoadingState.LoadingMore
            )
        }
    }

    /**
     * Already loaded products are kept, and the list shows EMPTY only when nothing was loaded. The
     * Error state does not block shouldSkipSearch, so the next paging call can retry the same
     * page.
     */
    private fun searchProductsHandleFailure(
        result: NetworkResult.Failure<PazaramaResponse<MarketSearchResult>>
    ) {
        val errorMessage = result.getNetworkErrorText()
        val error = Resource.Error<MarketSearchResult>(errorMessage)
        _uiState.update {
            it.copy(
                loadingState = LoadingState.Error(error.message),
                productListState = if (it.products.isEmpty()) {
                    SearchProductsListState.EMPTY
                } else {
                    SearchProductsListState.SHOW
                }
            )
        }
        showNotification(errorMessage)
    }

    private fun searchProductsHandleSuccess(
        response: MarketSearchResult?
    ) {
        // New items are appended to the existing list. The total count and filter list are
        // replaced by each page's values, with 0 and an empty list when missing.
        val newItems = response?.products.orEmpty()
        val combinedItems = _uiState.value.products + newItems

        _uiState.update { existingState ->
            existingState.copy(
                loadingState = LoadingState.Idle,
                productListState = if (combinedItems.isEmpty()) {
                    SearchProductsListState.EMPTY
                } else {
                    SearchProductsListState.SHOW
                },
                products = combinedItems,
                totalProductCount = response?.pageResponse?.totalCount?.toInt() ?: 0,
                filterList = response?.filters.orEmpty()
            )
        }

        // The page index comes from the server and defaults to 1. Example: 24 items loaded of a
        // total of 30 leaves hasMoreItems true, and a missing total counts as 0, which ends
        // paging.
        currentPage = response?.pageResponse?.pageIndex?.toInt() ?: 1
        hasMoreItems = combinedItems.size < _uiState.value.totalProductCount
        if (newItems.isNotEmpty()) {
            productPropertiesProvider.fetchBadges(newItems)
        }
    }

    /**
     * True when paging is exhausted or any load is still running.
     */
    private fun shouldSkipSearch() =
        !hasMoreItems || _uiState.value.loadingState == LoadingState.LoadingMore || _uiState.value.loadingState == LoadingState.Loading

    /**
     * Removes both the history-derived filter and the shown filters without starting a search.
     */
    fun clearDefaultFilter() {
        defaultSearchFilter = null
        _uiState.update { it.copy(filterList = emptyList()) }
    }

    /**
     * A null selection does nothing. Otherwise every option whose id matches is checked and every
     * other one is unchecked. If none matches, orderBy falls back to 0. The search then restarts
     * from page 1.
     */
    fun sortProducts(selectedSort: SmartSortingType?) {
        selectedSort?.let {
            val updatedSortList = _uiState.value.sortList.map {
                it.copy(isChecked = it.id == selectedSort.id)
            }
            _uiState.update {
                it.copy(sortList = updatedSortList)
            }
            searchProducts(isFreshSearch = true)
        }
    }

    /**
     * The selection is stored and searched from page 1. The response's filters then replace this
     * list in searchProductsHandleSuccess.
     */
    fun updateFilters(items: List<MarketFilterParent>) {
        _uiState.update {
            it.copy(filterList = items)
        }
        searchProducts(isFreshSearch = true)
    }

    fun updateSearchQuery(newValue: TextFieldValue, shouldFetchSuggestions: Boolean = true) {
        // Every edit clears the filter selection.
        _uiState.update { it.copy(searchQuery = newValue, filterList = emptyList()) }

        val searchQuery = newValue.text
        // Empty text shows history. Non-empty text switches to suggestions only when fetching is
        // requested; otherwise the screen state stays as it was.
        when {
            searchQuery.isEmpty() -> {
                _uiState.update { it.copy(searchScreenState = SearchScreenState.HISTORY) }
                getAllSearchHistory()
            }

            shouldFetchSuggestions -> {
                _uiState.update { it.copy(searchScreenState = SearchScreenState.SUGGESTION) }
                fetchSearchSuggestion()
            }
        }
    }

    fun updateSearchQuery(newQuery: String, shouldFetchSuggestions: Boolean = true) {
        // Unchanged text is ignored, except empty text, which always goes through so the history
        // view is shown again. The cursor is placed at the end.
        if (newQuery != _uiState.value.searchQuery.text || newQuery.isEmpty()) {
            updateSearchQuery(
                TextFieldValue(newQuery, TextRange(newQuery.length)),
                shouldFetchSuggestions
            )
        }
    }

    /**
     * Computed from the current state on each read. The default filter is not counted, because it
     * is not part of filterList.
     */
    val selectedFilterCount: Int
        get() = _uiState.value.filterList.sumOf { parent ->
            parent.filterItems.count { it.isSelectedFilter }
        }

    /**
     * Builds a new strategy over the same repository on each access.
     */
    val strategy: FilterRepositoryStrategy<MarketSearchRequest, NetworkResult<PazaramaResponse<MarketSearchResult>>>
        get() = FilterSearchStrategy(repository = repository)

    /**
     * Launched in viewModelScope so the non-suspending handlers above can publish an error
     * notification.
     */
    private fun showNotification(message: String) = viewModelScope.launch {
        NotificationPublisher.sendNotification(
            notificationType = NotificationTypeCompose.ERROR,
            message = message
        )
    }

    private companion object {
        /**
         * Queries need at least two characters before suggestions are fetched, pages hold 12
         * products, and typing is debounced for 200 ms.
         */
        const val MIN_SEARCH_LENGTH = 2
        const val ITEMS_PER_PAGE = 12
        const val DEBOUNCE_TIME_MS = 200L
        const val FILTER_FIELD_SEARCH_ID = "Search"
    }
}
