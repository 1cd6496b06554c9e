/*
 * Holds the market product list screen's state in a single StateFlow and fills it from the
 * products repository. At creation the screen either loads straight from a deep link URL (when
 * uriString is non-blank and there is no initial category) or takes the initial category and
 * fetches the category tabs; sorting options are fetched in both cases. Category loads are
 * debounced through searchJob, and each request is built from the filters, the checked sort entry
 * and the category in state at the moment it fires. Each successful load refreshes the product,
 * filter and subcategory lists and asks productPropertiesProvider for badges, while navigation
 * actions are passed on to marketNavigator.
 */
package tr.com.seldefen.pazarama.market.ui.productList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.equalIgnoreTurkishAndCase
import tr.com.seldefen.pazarama.extensions.getUrlParameter
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.market.extension.toSubCategoryList
import tr.com.seldefen.pazarama.market.model.sortingInfoDeeplinkModel
import tr.com.seldefen.pazarama.market.navigation.MarketDestinations
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.FilterProductListStrategy
import tr.com.seldefen.pazarama.market.repository.FilterRepositoryStrategy
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesProvider
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketFilter
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.MarketProductFilterBundle
import tr.com.seldefen.pazarama.network.request.MarketProductListRequest
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.BreadcrumbResponseModel
import tr.com.seldefen.pazarama.network.response.MarketProductsResult
import tr.com.seldefen.pazarama.network.response.MarketSortingInfoResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.utils.Resource

/**
 * uriString is a var because fetchProductListByPage sets it to null on its first call, and
 * createSubCategoryList reads its h2 parameter only while it is still set.
 */
class MarketProductListViewModel(
    private val productsRepository: ProductsRepository,
    private val marketNavigator: MarketNavigator,
    private val initialCategory: MarketCategory?,
    private var uriString: String? = null,
    val productPropertiesProvider: ProductPropertiesProvider,
) : ViewModel() {
    /**
     * Every category request asks for page 1 with a page size of 10000, so the whole result comes
     * back in one request and no later pages are requested.
     */
    private companion object {
        const val FILTER_CATEGORY_ID = "CategoryId"
        const val FILTER_PRODUCT_CATEGORY = "ProductCategory"
        private const val PAGE_INDEX = 1
        private const val PAGE_SIZE = 10000
        const val debounceTimeMs = 100L
    }

    /**
     * Holds the delayed request started by loadProductListByCategory, so a newer call can cancel
     * it before it reaches the repository.
     */
    private var searchJob: Job? = null
    private val _uiState = MutableStateFlow(
        MarketProductListUIState()
    )

    val uiState: StateFlow<MarketProductListUIState> = _uiState.asStateFlow()

    val sortBottomSheetState: PzBottomSheetState<AboutSorting> = PzBottomSheetState()
    val filterBottomSheetState: PzBottomSheetState<MarketProductFilterBundle> = PzBottomSheetState()

    /**
     * Because this is a getter, every read builds a new FilterProductListStrategy around the same
     * repository.
     */
    val strategy: FilterRepositoryStrategy<MarketProductFilterBundle, NetworkResult<PazaramaResponse<MarketProductsResult>>>
        get() = FilterProductListStrategy(productsRepository)

    /**
     * fetchSortingInfo runs alongside either load path, so a category request can fire before the
     * sort list arrives and then has no checked sort id.
     */
    init {
        if (!uriString.isNullOrBlank() && initialCategory == null) {
            loadProductListByUrl()
        } else {
            _uiState.update { it.copy(selectedCategory = initialCategory) }
            fetchCategories()
        }
        fetchSortingInfo()
    }

    /**
     * A failed call or a null response leaves categories unchanged, while a successful response
     * with no category data sets an empty list.
     */
    private fun fetchCategories() = viewModelScope.launch {
        when (val result = productsRepository.getCategoryList()) {
            is NetworkResult.Success -> {
                result.response?.let { response ->
                    val categories = response.data?.main?.categories ?: emptyList()

                    _uiState.update { state ->
                        state.copy(
                            categories = categories
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Builds a selected CategoryId filter from the current category. When no category is selected,
     * its id and title come from orEmpty.
     */
    private fun getInitialFilter(): MarketFilter {
        val selectedCategory = _uiState.value.selectedCategory

        return MarketFilter(
            id = selectedCategory?.id.orEmpty(),
            title = selectedCategory?.name.orEmpty(),
            type = FILTER_PRODUCT_CATEGORY,
            filterField = FILTER_CATEGORY_ID,
            seoUrl = null,
            isSelectedFilter = true
        )
    }

    /**
     * Example: a Brand parent with one selected item and no selected CategoryId item gives the
     * filter list [brand item, initial category filter]. orderBy is the id of the first checked
     * sort entry, passed through safeGet.
     */
    private fun getProductListRequest(): MarketProductListRequest {
        // Tüm seçili filtreleri al
        val selectedFilters = _uiState.value.filterList
            .flatMap { parent ->
                parent.filterItems.filter { it.isSelectedFilter }
            }
            .toMutableList()

        // Eğer CategoryId filtresi yoksa, varsayılan filtreyi ekle
        if (selectedFilters.none { it.filterField == FILTER_CATEGORY_ID && it.isSelectedFilter }) {
            selectedFilters.add(getInitialFilter())
        }

        return MarketProductListRequest(
            branchId = productPropertiesProvider.branchId,
            filterModel = selectedFilters,
            orderBy = _uiState.value.sortList.find { it.isChecked == true }?.id.safeGet(),
            pagerInput = PagerInputModel(
                pageIndex = PAGE_INDEX,
                pageSize = PAGE_SIZE
            )
        )
    }

    /**
     * Only the first breadcrumb entry becomes the selected category. A null or empty breadcrumb
     * leaves the category unchanged and skips the category fetch.
     */
    private fun setSelectedCategory(breadcrumb: List<BreadcrumbResponseModel>?) {
        if (breadcrumb.isNullOrEmpty()) return
        val response = breadcrumb.first()
        _uiState.update {
            it.copy(
                selectedCategory = MarketCategory(
                    id = response.categoryId,
                    name = response.name,
                    url = response.url
                )
            )
        }
        fetchCategories()
    }

    /**
     * When any ProductCategory item is selected, only those items are shown and scrollToSubIndex
     * keeps its value. Otherwise all ProductCategory items are shown and the scroll target is
     * chosen from the URL.
     */
    fun createSubCategoryList(filters: List<MarketFilterParent>?) {
        val selectedItems = filters
            ?.flatMap { it.filterItems }
            ?.filter { it.type == FILTER_PRODUCT_CATEGORY && it.isSelectedFilter }
            ?: emptyList()

        if (selectedItems.isNotEmpty()) {
            _uiState.update { it.copy(subCategoryList = selectedItems.toSubCategoryList()) }
            return
        }

        val subCategoryList = (filters
            ?.flatMap { it.filterItems }
            ?.filter { it.type == FILTER_PRODUCT_CATEGORY } ?: emptyList()).toSubCategoryList()
        // The h2 value is compared ignoring case and Turkish letters. Example: with subcategories
        // [Meyve, Sebze] and an h2 that matches Sebze, the index is 1. A missing h2, a cleared
        // uriString or no match gives -1.
        val h2Parameter = uriString?.getUrlParameter("h2")
        val selectedCategoryIndex = if (h2Parameter != null) {
            subCategoryList.indexOfFirst { it.name?.equalIgnoreTurkishAndCase(h2Parameter) == true }
        } else -1
        _uiState.update {
            it.copy(
                subCategoryList = subCategoryList,
                scrollToSubIndex = selectedCategoryIndex
            )
        }
    }

    /**
     * page is an index into categories. An index out of range returns with no change.
     */
    fun fetchProductListByPage(page: Int) {
        // While a deep link URL is pending, the first page call only clears it. This keeps the
        // list loaded from the URL from being replaced.
        if (uriString != null) {
            uriString = null
            return
        }
        val category = _uiState.value.categories.getOrNull(page) ?: return

        // filterList is cleared before loading because getProductListRequest reads it, so the
        // previous category's selected filters are not sent with the new category.
        _uiState.update {
            it.copy(
                productList = emptyList(),
                subCategoryList = emptyList(),
                filterList = emptyList()
            )
        }

        loadProductListByCategory(category)
    }

    /**
     * A successful result with a null response or null data sets sortList to empty and
     * aboutSorting to null. A failure leaves both unchanged.
     */
    fun fetchSortingInfo() = viewModelScope.launch {
        when (val result = productsRepository.fetchSortingInfo()) {
            is NetworkResult.Success -> {
                result.response.let { response ->
                    val sortingInfo: MarketSortingInfoResponse? = response?.data

                    val orderedList = sortingInfo?.orderList?.toMutableList() ?: mutableListOf()
                    val hasChecked = orderedList.any { it.isChecked == true }
                    // If no entry is checked, the first one is checked. Example: [A, B, C] with
                    // none checked becomes [A checked, B, C]. An empty list stays empty.
                    val defaultList = if (!hasChecked && orderedList.isNotEmpty()) {
                        orderedList.mapIndexed { index, item ->
                            if (index == 0) item.copy(isChecked = true) else item
                        }
                    } else orderedList

                    _uiState.update {
                        it.copy(
                            sortList = defaultList,
                            aboutSorting = sortingInfo?.aboutSorting
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The category and the Loading state are set at once, but the request waits for the debounce.
     * The returned Job is the outer launch, not searchJob.
     */
    fun loadProductListByCategory(category: MarketCategory) = viewModelScope.launch {
        _uiState.update {
            it.copy(
                selectedCategory = category,
                loadingState = LoadingState.Loading
            )
        }
        // Example: sortProducts and then updateFilters within 100 ms cancel the first delayed job,
        // so only one request is sent.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(debounceTimeMs)
            // The request is built after the delay, so it includes any filter or sort changes made
            // during the wait.
            val input = getProductListRequest()

            when (val result = productsRepository.getProductListByCategory(input)) {
                is NetworkResult.Failure -> {
                    val resource = Resource.Error<Nothing>(result.resolveNetworkFailure())
                    _uiState.update {
                        it.copy(
                            loadingState = LoadingState.Error(resource.message)
                        )
                    }
                }

                is NetworkResult.Success -> {
                    val response = result.response
                    val productList = response?.data

                    _uiState.update {
                        it.copy(
                            productList = productList?.products ?: emptyList(),
                            filterList = productList?.filters ?: emptyList(),
                            totalProductCount = productList?.pageResponse?.totalCount.safeGet(),
                            loadingState = LoadingState.Success
                        )
                    }
                    // Subcategories and badges are computed from this response, after the state
                    // update above.
                    createSubCategoryList(productList?.filters)
                    productPropertiesProvider.fetchBadges(productList?.products.orEmpty())
                }
            }
        }
    }

    /**
     * URL loads are not debounced and are not tracked by searchJob. The guard is repeated here
     * because this method is public.
     */
    fun loadProductListByUrl() = viewModelScope.launch {
        if (uriString.isNullOrBlank()) return@launch
        _uiState.update {
            it.copy(loadingState = LoadingState.Loading)
        }
        val url = uriString.orEmpty()

        when (
            val result = productsRepository.searchProductsByUrl(
                url,
                productPropertiesProvider.branchId
            )
        ) {
            is NetworkResult.Failure -> {
                _uiState.update {
                    it.copy(loadingState = LoadingState.Error(Resource.Error<Nothing>(result.resolveNetworkFailure()).message))
                }
            }

            is NetworkResult.Success -> {
                val data = result.response?.data
                val products = data?.products ?: emptyList()
                val filters = data?.filters ?: emptyList()
                val breadcrumb = data?.breadcrumb ?: emptyList()

                _uiState.update {
                    it.copy(
                        productList = products,
                        filterList = filters,
                        totalProductCount = data?.pageResponse?.totalCount.safeGet(),
                        loadingState = LoadingState.Success
                    )
                }

                // setSelectedCategory runs before createSubCategoryList and also starts a category
                // fetch, so the category tabs arrive after the products.
                setSelectedCategory(breadcrumb)
                createSubCategoryList(filters)
                productPropertiesProvider.fetchBadges(products)

                // A second after the load, the scroll target set by createSubCategoryList is reset
                // to -1, so later state emissions no longer carry the h2 index.
                delay(1000)
                _uiState.update {
                    it.copy(scrollToSubIndex = -1)
                }
            }
        }
    }

    /**
     * Each navigation action maps to exactly one navigator call, made inside viewModelScope.
     */
    fun onAction(action: MarketProductListNavigation) = viewModelScope.launch {
        when (action) {
            MarketProductListNavigation.OnNavigateBack -> marketNavigator.navigateToBack()
            is MarketProductListNavigation.NavigateToProductDetail -> {
                marketNavigator.navigateToProductDetail(action.product)
            }

            MarketProductListNavigation.OnNavigateHome -> {
                marketNavigator.navigateTab(MarketDestinations.Home)
            }

            is MarketProductListNavigation.NavigateToSortingPanel -> {
                // The sorting panel is opened through the navigator, using a deeplink model built
                // from the action's sorting info.
                marketNavigator.navigateToPz(
                    action.sortingInfo.sortingInfoDeeplinkModel()
                )
            }
        }
    }

    /**
     * A null selection does nothing. If no entry's id matches, every entry ends up unchecked.
     */
    fun sortProducts(selectedSort: SmartSortingType?) {
        selectedSort?.let {
            val updatedSortList = _uiState.value.sortList
                .map { sort -> sort.copy(isChecked = false) }
                .toMutableList()
                .apply {
                    // Setting isChecked here changes only the copies made by map, never the items
                    // already in state.
                    find { it.id == selectedSort.id }?.isChecked = true
                }

            _uiState.update { state ->
                state.copy(sortList = updatedSortList)
            }

            // With no selected category, only the sort state changes and no reload is started.
            val selectedCategory = _uiState.value.selectedCategory ?: return@let
            loadProductListByCategory(selectedCategory)
        }
    }

    /**
     * The new filter list replaces the old one completely. The debounced request reads it when the
     * delay ends, and without a selected category no reload is started.
     */
    fun updateFilters(items: List<MarketFilterParent>) {
        _uiState.update { oldState -> oldState.copy(filterList = items) }

        val selectedCategory = _uiState.value.selectedCategory ?: return

        loadProductListByCategory(selectedCategory)
    }

}
