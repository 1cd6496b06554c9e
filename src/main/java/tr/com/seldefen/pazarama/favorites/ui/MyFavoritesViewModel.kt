/*
 * Holds the state behind a paged favorites screen and the actions on its items: loading favorites,
 * removing one, adding one to the basket and fetching a product's variants. Loading takes two
 * steps. getFavoriteList fetches a page of product ids, then getProductList fetches those
 * products, appends them to favoriteList and publishes the whole list with totalCount. Removal
 * shrinks the list and, when the server still holds more items than are loaded, pulls one
 * replacement through the same two steps. Each action reports Loading, Success or Error as an
 * Event on its own LiveData, and every request runs in viewModelScope.
 */
package tr.com.seldefen.pazarama.favorites.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

class MyFavoritesViewModel(
    private val productListRepository: ProductListRepository,
    private val favRepository: MyFavoritesRepository,
    private val basketRepository: BasketRepository,
    private val favoriteListIdUseCase: FavoriteListIdUseCaseContract
) : ViewModel() {
    /**
     * Reads the product half of productToLog. It is null until productToLog is set, and after
     * fetchProductVariants succeeds it returns the reduced variant model built there.
     */
    val selectedProduct: ProductModel?
        get() = productToLog?.first
    /**
     * Counts products from all pages so far that are still in favoriteList.
     */
    private var off = 0
    /**
     * Used as the next page number for ordinary loads, not as a size. It starts at 1 and goes up
     * by one after each successful non-removal fetch, so the first three loads ask for pages 1, 2
     * and 3.
     */
    private var pageSize = 1
    /**
     * Set from the server's count on each product fetch and lowered by one on each successful
     * removal. It is compared with off to decide whether a refill is needed.
     */
    var totalCount = 0
    /**
     * Grows only by appending in getProductList and shrinks only in removeFromFavorites and
     * clearList. This same list instance is sent in each Success event.
     */
    val favoriteList = mutableListOf<ProductModel>()
    private val _favListEvent = MutableLiveData<Event<PagingResource<ProductModel>>>()
    private val _updateFavEvent = MutableLiveData<Event<Resource<ProductModel>>>()
    private val _addBasketEvent = MutableLiveData<Event<Resource<ProductModel>>>()
    private val _productVariants=MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>?>>>()
    val addBasketEvent: LiveData<Event<Resource<ProductModel>>>
        get() = _addBasketEvent


    val favoriteListEvent: LiveData<Event<PagingResource<ProductModel>>>
        get() = _favListEvent

    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>?>>>
    get() = _productVariants

    /**
     * Both ids are stored before the variant request starts and stay set whether the request
     * succeeds or fails.
     */
    var lastSelectedVariantSellerId : String? = null
    var lastSelectedVariantProductId : String? = null
    val updateFavoriteEvent: LiveData<Event<Resource<ProductModel>>>
        get() = _updateFavEvent

    var gtmEventsBundleItemList: ArrayList<GTMModel> = ArrayList()
    /**
     * The Int half is carried over unchanged when fetchProductVariants replaces the product.
     */
    var productToLog: Pair<ProductModel, Int>? = null

    /**
     * Returns at once with a Job, and the use case runs in its own coroutine. A caller that does
     * not join the Job does not wait for it.
     */
    private fun getFavIdList(): Job = viewModelScope.launch {
        favoriteListIdUseCase.invoke()
    }

    /**
     * Loading is posted synchronously before the request starts. On success the event carries the
     * item passed in, not data from the response. An analytics event is then sent, with empty
     * strings for a missing id or seller id.
     */
    fun addBasket(postBasketItemRequest: PostBasketItemRequest, item:ProductModel) {
        _addBasketEvent.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result =
                basketRepository.createBasket(postBasketItemRequest)) {
                is NetworkResult.Success -> {
                    _addBasketEvent.value = Event(Resource.Success(item),true)
                    AdjustManager.getInstance().trackEvent(
						"Added to Cart",
						item.id ?: "",
						item.productSellerId ?: "",
						item.salePrice?.`value`.orZero()
                    )
                }
                is NetworkResult.Failure -> {
                    _addBasketEvent.value =
                        Event(Resource.Error(result.resolveNetworkFailure()),true)
                }
            }
        }
    }


    /**
     * Returns paging to page 1 and empties the list and both counters. Without this, the next
     * getFavoriteList appends to the old items.
     */
    fun clearList() {
        pageSize = 1
        favoriteList.clear()
        off = 0
        totalCount = 0
    }

    fun fetchProductVariants(sellerId: String, productId: String) {
        lastSelectedVariantSellerId=sellerId
        lastSelectedVariantProductId=productId

        _productVariants.value = Event(Resource.Loading)
        viewModelScope.launch {
            when (val result = productListRepository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> {
                    // Only the variant's title and image are kept for logging
                    val variantProduct = ProductModel(
                        displayName = result.response?.data?.displayName,
                        imageUrl = listOf(result.response?.data?.image?.imageUrl ?: "")
                    )
                    // Keeps the Int from the previous pair.
                    productToLog = Pair(variantProduct,productToLog?.second.safeGet())

                    _productVariants.value = Event(Resource.Success(result.response),true)
                }
                is NetworkResult.Failure -> _productVariants.value = Event(Resource.Error(result.resolveNetworkFailure()),true)
            }

        }
    }

    /**
     * Second step of a load. productIds come from one favorites page, and productCount is the
     * server's total.
     */
    fun getProductList(productCount: Int, productIds: List<String>) {
        viewModelScope.launch {

            when (val result = productListRepository.getProductListForFavorites(ArrayList(productIds))) {
                is NetworkResult.Success -> {
                    // Null entries are dropped, and every kept product is marked as a favorite.
                    val productList =
                        result.response?.data?.productList?.mapNotNull { productItem -> productItem?.copy(isFavorite = true) }

                    totalCount = productCount
                    off += productList?.size ?: 0
                    favoriteList.addAll(productList ?: emptyList())
                    // When a page yields no products, the next page is requested at once.
                    // getFavoriteList reads only the size from its pagerInput and takes the page
                    // number from the pageSize field, which it already advanced, so this retry
                    // asks for the following page. Only a non-empty result publishes Success here.
                    if (productList.isNullOrEmpty()) {
                        getFavoriteList(
                            fromItemRemovedAction = false,
                            pagerInput = PagerInputModel(pageSize)
                        )
                    } else {
                        _favListEvent.value =
                            Event(PagingResource.Success(favoriteList, totalCount),true)
                    }
                }
                is NetworkResult.Failure -> {
                    _favListEvent.value =
                        Event(PagingResource.Error(result.resolveNetworkFailure()),true)
                }
            }

        }

    }


    fun removeFromFavorites(item: ProductModel) {
        val model = UpdateFavoriteStatusModel(
            productId = item.id,
            favoriteStatus = FavoriteStatusType.REMOVE_FROM_FAVORITES.tranType,
            listId = PzDataManager.favoriteListId
        )

        viewModelScope.launch {
            // getFavIdList starts a sibling coroutine that is not joined, so the status update
            // below does not wait for the favorite-id refresh.
            getFavIdList()
            when (val result = favRepository.updateFavoriteStatus(model)) {
                is NetworkResult.Success -> {
                    // off drops only if the item was actually in the list, while totalCount drops
                    // on every successful removal.
                    if (favoriteList.remove(element = item)) off--
                    totalCount--

                    _updateFavEvent.value = Event(Resource.Success(item),true)
                    // Refills one item while the server holds more than are loaded. Example: with
                    // 20 favorites and 10 loaded, one removal gives off 9 and totalCount 19. After
                    // 500 ms, page 10 of size 1 is requested, which is the first item not yet
                    // shown.
                    if (off < totalCount) {
                        delay(500)
                        getFavoriteList(fromItemRemovedAction = true)
                    }
                }

                is NetworkResult.Failure -> {
                    _updateFavEvent.value =
                        Event(Resource.Error(result.resolveNetworkFailure()),true)
                }
            }
        }

    }


    /**
     * First step of a load. A removal refill leaves pageSize unchanged, so ordinary paging
     * continues from where it stopped.
     */
    fun getFavoriteList(
        fromItemRemovedAction: Boolean = false,
        pagerInput: PagerInputModel = PagerInputModel()
    ) {
        _favListEvent.value = Event(PagingResource.Loading())

        // A removal refill asks for one item at page number off + 1. Any other call asks for page
        // pageSize with the caller's size. For example, with off = 19 after a removal the request
        // is page 20, size 1.
        val updatedPager = PagerInputModel(
            pageIndex = if (fromItemRemovedAction) off + 1 else pageSize,
            pageSize = if (!fromItemRemovedAction) pagerInput.pageSize else 1
        )

        viewModelScope.launch {
            when (val result = favRepository.getFavoriteList(1, updatedPager)) {

                is NetworkResult.Success -> {
                    if (!fromItemRemovedAction) {
                        pageSize++
                    }
                    val productList = result.response?.productList
                    // An empty page ends the load by publishing the current list and totalCount
                    // unchanged. Otherwise the ids go to getProductList, which publishes after
                    // appending.
                    if (productList.isNullOrEmpty()) {
                        _favListEvent.value = Event(PagingResource.Success(favoriteList, totalCount),true)
                    } else {
                        getProductList(
                            productCount = result.response?.totalCount.safeGet(),
                            productIds = result.response?.productList ?: emptyList()
                        )
                    }

                }
                is NetworkResult.Failure -> _favListEvent.value =
                    Event(PagingResource.Error(result.resolveNetworkFailure()),true)
            }

        }

    }
}
