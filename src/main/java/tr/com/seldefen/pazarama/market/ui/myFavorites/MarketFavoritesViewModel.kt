/*
 * Loads the user's favorite market products page by page and exposes them with a loading state.
 * getFavoriteProducts resets paging, then either finds the favorite list id through
 * getIdOfFavoriteList or goes straight to getFavoriteProductIds. Each page of ids goes through
 * handleFavoriteIds to fetchProducts, which requests the full products and appends them to
 * products. The paging fields and the current loadingState together decide whether another page
 * may be requested. The favorite list id is kept in PzDataManager, outside this class.
 */
package tr.com.seldefen.pazarama.market.ui.myFavorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketMyFavoritesRepository
import tr.com.seldefen.pazarama.market.viewModel.properties.ProductPropertiesProvider
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteListType
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteMarketListRequest
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.LoadingState

class MarketFavoritesViewModel(
    private val myFavoriteRepository: MarketMyFavoritesRepository,
    private val marketNavigator: MarketNavigator,
    val productPropertiesProvider: ProductPropertiesProvider
) : ViewModel() {
    /**
     * Incremented before each request, so the first page requested is 1.
     */
    private var currentPage = 0
    /**
     * Turns false once a page returns no ids; shouldSkipLoading then blocks paging until
     * clearFields resets it.
     */
    private var hasMoreItems = true
    private val itemsPerPage = 12

    private val _products = MutableStateFlow<List<MarketProduct>>(emptyList())
    val products: StateFlow<List<MarketProduct>> = _products.asStateFlow()

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private fun clearFields() {
        currentPage = 0
        hasMoreItems = true
        _products.value = emptyList()
    }

    private fun fetchProducts(productIds: List<String>?) {
        if (productIds?.isNotEmpty() == true) {
            viewModelScope.launch {
                val request = GetFavoriteProductListRequest(
                    productIds = productIds.map { FavoriteProductIdModel(productId = it) },
                    branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId
                )

                when (val result = myFavoriteRepository.getFavoriteProductListById(request = request)) {
                    is NetworkResult.Failure -> handleError(result)
                    is NetworkResult.Success -> {
                        // Only here or in handleError does the state leave Loading or LoadingMore,
                        // so paging stays blocked until the product fetch for the page finishes.
                        _loadingState.value = LoadingState.Idle
                        _products.update {
                            // Appends rather than replaces, so pages accumulate; a null product
                            // list adds nothing.
                            it + result.response?.data?.productList.orEmpty()
                        }
                    }
                }
            }
        } else {
            // A null or empty id list sets an Error state without sending any request.
            _loadingState.value = LoadingState.Error("No products found")
        }
    }

    private fun getIdOfFavoriteList() {
        viewModelScope.launch {
            when (val result =
                myFavoriteRepository.getIdOfFavoriteList(listType = FavoriteListType.FAVORITE.listType)) {
                is NetworkResult.Failure -> {
                    // On failure the state becomes Idle rather than Error, and the stored list id
                    // is left unchanged.
                    _loadingState.value = LoadingState.Idle
                }

                is NetworkResult.Success -> result.response?.data?.list?.firstOrNull { it.type == FavoriteListType.FAVORITE.ordinal }
                    ?.let {
                        // The first entry whose type equals the ordinal of FAVORITE supplies the
                        // id, which the following getFavoriteProductIds call sends as listId.
                        PzDataManager.marketFavoriteListId = it.id
                        getFavoriteProductIds(true)
                    }
                    ?: run {
                        // With no matching list, the id is cleared and no products are requested.
                        PzDataManager.marketFavoriteListId = null
                    }
            }
        }
    }

    private fun handleError(result: NetworkResult.Failure<*>) {
        _loadingState.value = LoadingState.Error(result.getNetworkErrorText())
    }

    private fun handleFavoriteIds(productIds: List<String>?) {
        // A page with any ids keeps paging open; an empty page ends it.
        hasMoreItems =
            productIds?.size.safeGet() > 0 // set true if more items are available

        if (hasMoreItems) {
            fetchProducts(productIds)
            // The ids are passed on as soon as the product fetch is launched, before its products
            // arrive.
            productPropertiesProvider.insertFavoriteIds(productList = productIds)
        } else {
            _loadingState.value = LoadingState.Idle
        }
    }

    /**
     * Skips when paging has ended or a load is running, so repeated triggers do not request
     * overlapping pages.
     */
    private fun shouldSkipLoading(): Boolean {
        return !hasMoreItems || _loadingState.value in listOf(
            LoadingState.Loading, LoadingState.LoadingMore
        )
    }

    /**
     * Keeps only products whose id is still in favoriteIds; paging state is untouched, so the next
     * page index does not change.
     */
    fun filterFavorites(favoriteIds: List<String>) {
        _products.update { currentList ->
            currentList.filter { it.id in favoriteIds }
        }
    }

    fun getFavoriteProductIds(isFreshList: Boolean) {
        if (shouldSkipLoading()) return

        // Loading marks the first page and LoadingMore a later one.
        _loadingState.value = if (isFreshList) {
            LoadingState.Loading
        } else {
            LoadingState.LoadingMore
        }

        viewModelScope.launch {
            // Not rolled back on failure, so after a failed page 2 the next call asks for page 3.
            currentPage++
            val request = GetFavoriteMarketListRequest(
                listId = PzDataManager.marketFavoriteListId,
                listType = 1,
                pagerInput = PagerInputModel(
                    pageIndex = currentPage, pageSize = itemsPerPage
                )
            )

            when (val result = myFavoriteRepository.getFavoriteIdList(request)) {
                is NetworkResult.Failure -> handleError(result)
                is NetworkResult.Success -> {
                    handleFavoriteIds(result.response?.data?.productList)
                }
            }
        }
    }

    fun getFavoriteProducts() {
        // Resets paging so hasMoreItems is true again, though a load still in progress makes the
        // following call skip.
        clearFields()
        if (PzDataManager.marketFavoriteListId.isNotNullOrBlank()) {
            getFavoriteProductIds(true)
        } else {
            getIdOfFavoriteList()
        }
    }

    /**
     * Returns the launched Job so the caller can wait for or cancel the navigation.
     */
    fun onAction(action: MarketFavoritesNavigation): Job {
        return viewModelScope.launch {
            when (action) {
                is MarketFavoritesNavigation.NavigateToProductDetail -> {
                    marketNavigator.navigateToProductDetail(action.product)
                }

                is MarketFavoritesNavigation.OnNavigateBack -> marketNavigator.navigateToBack()
            }
        }
    }
}
