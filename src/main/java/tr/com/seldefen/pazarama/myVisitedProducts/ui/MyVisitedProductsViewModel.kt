/*
 * Loads the user's recently viewed products page by page, deletes single entries from that history
 * and adds a product to the favorites list, reporting each outcome to the UI through one-shot
 * Event LiveData. The init block starts the first load. getVisitedProductList replaces or extends
 * favoriteList, and deleteVisitedItem edits that same list and republishes it with totalCount. All
 * LiveData writes happen inside viewModelScope coroutines, so they run on the main thread.
 */
package tr.com.seldefen.pazarama.myVisitedProducts.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.sendAddToWishlistGtm
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.request.VisitedProductItem
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.RecommendationRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.PagingResource
import tr.com.seldefen.pazarama.utils.Resource

class MyVisitedProductsViewModel(
    private val repository: RecommendationRepository,
    private val favRepository: MyFavoritesRepository,
) : ViewModel() {
    /**
     * Reset to 1 by a first-page request and incremented once for each appended page.
     */
    private var lastPageIndex = 1
    /**
     * Holds the size of the most recently received page, not the size of the whole list: after a
     * first page of 20 and a next page of 5, this is 5 while favoriteList holds 25.
     */
    var totalCount = 0
    /**
     * Holds the visited products gathered across pages, despite its name. A first request replaces
     * it and later pages append to it; deletions edit it in place.
     */
    var favoriteList: MutableList<ProductModel> = mutableListOf()

    private val _visitedListEvent = MutableLiveData<Event<PagingResource<ProductModel>>>()
    val visitedListEvent: LiveData<Event<PagingResource<ProductModel>>>
        get() = _visitedListEvent


    private val _deleteItemEvent = MutableLiveData<Event<Resource<*>>>()
    val deleteItemEvent: LiveData<Event<Resource<*>>>
        get() = _deleteItemEvent

    private val _addToFavoriteEvent = MutableLiveData<Event<Resource<ProductModel>>>()
    val addToFavoriteEvent: LiveData<Event<Resource<ProductModel>>>
        get() = _addToFavoriteEvent

    /**
     * Requests the first page with a default request, so observers get data as soon as the
     * ViewModel exists.
     */
    init {
        getVisitedProductList(true, VisitedProductsRequest())
    }


    /**
     * Sends an ADD_TO_FAVORITES status change for the product to the list held in
     * PzDataManager.favoriteListId. On success it emits the product itself, so the UI knows which
     * item changed. No Loading state is emitted first.
     */
    fun addFavoriteDeleteItem(product: ProductModel) = viewModelScope.launch {
        val model = UpdateFavoriteStatusModel(
            productId = product.id,
            favoriteStatus = FavoriteStatusType.ADD_TO_FAVORITES.tranType,
            listId = PzDataManager.favoriteListId
        )

        val result = favRepository.updateFavoriteStatus(model)

        when (result) {
            is NetworkResult.Failure -> {
                _addToFavoriteEvent.value =
                    Event(Resource.Error(result.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                _addToFavoriteEvent.value = Event(Resource.Success(product))
            }
        }

    }

    /**
     * A null id is sent to the server as an empty string, but local removal compares items against
     * the original, possibly null, id.
     */
    fun deleteVisitedItem(productId: String?) = viewModelScope.launch {
        _deleteItemEvent.value = Event(Resource.Loading)
        val result = repository.deleteRecentlyViewedProduct(
            VisitedProductItem(productId = productId.orEmpty())
        )

        when (result) {
            is NetworkResult.Failure -> {
                _deleteItemEvent.value =
                    Event(Resource.Error<Any>(result.resolveNetworkFailure()), true)
            }
            is NetworkResult.Success -> {
                // After a successful delete, the item is removed locally instead of reloading. The
                // list is republished as a non-first page with totalCount unchanged.
                _deleteItemEvent.value = Event(Resource.Success(result), true)
                (favoriteList).removeAll { it.id == productId }
                _visitedListEvent.value = Event(
                    PagingResource.Success(
                        favoriteList,
                        totalCount,
                        false
                    ), true
                )

            }
        }
    }


    fun getVisitedProductList(
        isFirstReq: Boolean,
        pagerInput: VisitedProductsRequest
    ) {

        // Returns early when the current value equals a fresh Loading event; whether this matches
        // depends on how Event and PagingResource define equality.
        if (_visitedListEvent.value == Event(PagingResource.Loading()))
            return
        _visitedListEvent.value = Event(PagingResource.Loading(isFirstReq))

        viewModelScope.launch {
            val result = repository.getRecentlyViewedProducts(pagerInput)
            when (result) {
                is NetworkResult.Success -> {

                    // A first request discards earlier pages; a missing productList yields an
                    // empty list.
                    if (isFirstReq) {
                        lastPageIndex = 1
                        favoriteList =
                            result.response?.data?.productList?.toMutableList() ?: mutableListOf()

                    } else {
                        // A missing productList appends nothing, but the page counter still
                        // advances.
                        ++lastPageIndex
                        with(favoriteList) {
                            addAll(
                                result.response?.data?.productList.orEmpty()
                            )
                        }
                    }

                    totalCount = result.response?.data?.productList?.size ?: 0

                    _visitedListEvent.value = Event(
                        PagingResource.Success(
                            favoriteList,
                            totalCount,
                            isFirstReq
                        ), true
                    )
                }
                is NetworkResult.Failure -> {
                    // On failure favoriteList, totalCount and lastPageIndex keep their previous
                    // values.
                    _visitedListEvent.value = Event(
                        PagingResource.Error(
                            result.resolveNetworkFailure(),
                            isFirstReq
                        ), true
                    )
                }
            }
        }
    }

    /**
     * Fires only an analytics event, pairing the item with a cart entry from the tag manager
     * singleton; it does not touch any LiveData.
     */
    fun sendAddToWishlistEvent(item: ProductModel) {
        // This passes the first cartItems entry whose sellerId matches, or null if none
        // does.
        sendAddToWishlistGtm(
            item,
            GoogleFirebaseTagManager.getInstance().cartItems.find { it.sellerId == item.productSellerId })
    }


}
