package tr.com.seldefen.pazarama.basket.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.basket.model.BaseSellerItemModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.request.UpdateFavoriteStatusModel
import tr.com.seldefen.pazarama.network.request.VisitedProductsRequest
import tr.com.seldefen.pazarama.network.response.BasketDetailsResponse
import tr.com.seldefen.pazarama.network.response.BasketMernis
import tr.com.seldefen.pazarama.network.response.BasketSelectRequestBody
import tr.com.seldefen.pazarama.network.response.DeleteInsuranceRequest
import tr.com.seldefen.pazarama.network.response.IdentityModelType
import tr.com.seldefen.pazarama.network.response.PetItem
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.toProductModel
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract
import tr.com.seldefen.pazarama.repository.BannerRepository
import tr.com.seldefen.pazarama.repository.BasketRepository
import tr.com.seldefen.pazarama.repository.MyFavoritesRepository
import tr.com.seldefen.pazarama.repository.ProductListRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.useCase.FavoriteListIdUseCaseContract
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource
import org.koin.java.KoinJavaComponent

/**
 * The basket tab: loads the basket, and changes it (quantities, removals, seller selection,
 * products added from the rows under the list). Every change that succeeds reloads the basket and
 * tells the shared count publisher, so the tab badge follows.
 */
class BasketViewModel(
    private val basketRepository: BasketRepository,
    private val productListRepository: ProductListRepository,
    private val myFavoritesRepository: MyFavoritesRepository,
    private val bannerRepository: BannerRepository,
    private val favoriteListIdUseCase: FavoriteListIdUseCaseContract,
) : ViewModel() {

    private val _basketDetailsEvent = MutableLiveData<Event<Resource<BasketDetailsResponse>>>()
    val basketDetailsEvent: LiveData<Event<Resource<BasketDetailsResponse>>> = _basketDetailsEvent

    /** The seller rows of the last loaded basket, as the list shows them. */
    private val _basketItems = MutableLiveData<List<List<BaseSellerItemModel>>>()
    val basketItems: LiveData<List<List<BaseSellerItemModel>>> = _basketItems

    private val _loadingState = MutableLiveData<BasketLoadingState>()
    val loadingState: LiveData<BasketLoadingState> = _loadingState

    private val _errorEvent = MutableLiveData<Event<BasketErrorState>>()
    val errorEvent: LiveData<Event<BasketErrorState>> = _errorEvent

    /** The product added from the visited/favourite rows, for the add-to-cart event. */
    private val _addBasketEvent = MutableLiveData<Event<Resource<ProductModel>>>()
    val addBasketEvent: LiveData<Event<Resource<ProductModel>>> = _addBasketEvent

    /** The rows under the basket: products the user visited, and the user's favourites. */
    private val _visitedProducts = MutableLiveData<List<ProductModel>>()
    val visitedProducts: LiveData<List<ProductModel>> = _visitedProducts

    private val _favoriteProducts = MutableLiveData<List<ProductModel>>()
    val favoriteProducts: LiveData<List<ProductModel>> = _favoriteProducts

    var basketDetails: BasketDetailsResponse? = null
        private set

    private val countPublisher: BasketItemCountPublisherContract by lazy {
        KoinJavaComponent.get(BasketItemCountPublisherContract::class.java)
    }

    /**
     * Reloads the basket. [transparent] keeps the list visible under the progress (a reload after
     * a change); the first load covers the screen.
     */
    fun fetchDetailsAsync(transparent: Boolean = true): Job = viewModelScope.launch {
        _loadingState.value = if (transparent) BasketLoadingState.LOADING_TRANSPARENT else BasketLoadingState.LOADING
        _basketDetailsEvent.value = Event(Resource.Loading)
        when (val result = basketRepository.getDetails()) {
            is NetworkResult.Success -> {
                val details = result.response?.data ?: BasketDetailsResponse()
                basketDetails = details
                val showCargoName = details.sellerItems.orEmpty().size > 1
                _basketItems.value = details.sellerItems.orEmpty().map { convertToListItemModel(it, showCargoName) }
                _basketDetailsEvent.value = Event(Resource.Success(details))
            }
            is NetworkResult.Failure -> {
                val message = result.resolveNetworkFailure(showError = false)
                _basketDetailsEvent.value = Event(Resource.Error(message))
                _errorEvent.value = Event(BasketErrorState(message, showIcon = true))
            }
        }
        _loadingState.value = BasketLoadingState.DISMISS
        countPublisher.notifyCountMayChanged()
    }

    /** A failed look-up leaves the row empty. */
    fun loadVisitedProducts(): Job = viewModelScope.launch {
        _visitedProducts.value = when (val result = bannerRepository.getRecentlyViewedProducts(VisitedProductsRequest())) {
            is NetworkResult.Success -> result.response?.data?.productList.orEmpty().map { it.toProductModel() }
            is NetworkResult.Failure -> emptyList()
        }
    }

    /**
     * The favourite list answers with product ids; the products are then fetched by id. The
     * favourite-id cache is refreshed first so the product cards show their hearts.
     */
    fun loadFavoriteProducts(): Job = viewModelScope.launch {
        favoriteListIdUseCase()
        val ids = (myFavoritesRepository.getFavoriteList(FAVORITE_LIST_TYPE, PagerInputModel()) as? NetworkResult.Success)
            ?.response?.productList
        _favoriteProducts.value = if (ids.isNullOrEmpty()) {
            emptyList()
        } else {
            (productListRepository.getProductListForFavorites(ArrayList<String?>(ids)) as? NetworkResult.Success)
                ?.response?.data?.productList.orEmpty().filterNotNull()
        }
    }

    /**
     * Sets a basket line to [quantity] (0 removes it). [onResult] gets whether the backend took
     * the change, so the quantity view can settle on the new count or go back to the old one.
     */
    fun updateQuantity(basketItemId: String, quantity: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val result = if (quantity == 0) {
                basketRepository.deleteItems(basketItemId)
            } else {
                basketRepository.updateQuantity(basketItemId, quantity)
            }
            val success = result is NetworkResult.Success<*>
            if (result is NetworkResult.Failure<*>) {
                _errorEvent.value = Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
            }
            onResult(success)
            if (success) fetchDetailsAsync()
        }
    }

    /**
     * Puts [productId] on the favourite list, then removes the line whatever the favourite call
     * answered (the user chose to remove it).
     */
    fun addToFavoriteAndDelete(productId: String?, basketItemId: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            myFavoritesRepository.updateFavoriteStatus(
                UpdateFavoriteStatusModel(
                    productId = productId,
                    favoriteStatus = FavoriteStatusType.ADD_TO_FAVORITES.tranType,
                    listId = PzDataManager.favoriteListId
                )
            )
            updateQuantity(basketItemId, 0, onResult)
        }
    }

    /** Removes one insurance from the line it covers. */
    fun deleteInsurance(request: DeleteInsuranceRequest) {
        viewModelScope.launch {
            when (val result = basketRepository.deleteInsurance(request)) {
                is NetworkResult.Success<*> -> fetchDetailsAsync()
                is NetworkResult.Failure<*> -> _errorEvent.value =
                    Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
                null -> Unit
            }
        }
    }

    /** Empties the basket: every line of every seller. */
    fun deleteAll() {
        val ids = basketDetails?.sellerItems.orEmpty()
            .flatMap { it.items.orEmpty() }
            .mapNotNull { it.id }
        if (ids.isEmpty()) return
        viewModelScope.launch {
            when (val result = basketRepository.deleteBasketItemsAll(ArrayList(ids))) {
                is NetworkResult.Success -> fetchDetailsAsync()
                is NetworkResult.Failure -> _errorEvent.value =
                    Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
            }
        }
    }

    /** Selects or clears the lines of a seller for checkout ([selectType] as the backend codes it). */
    fun selectUpdate(selectType: Int, sellerId: String) {
        viewModelScope.launch {
            when (val result = basketRepository.basketSelectUpdate(BasketSelectRequestBody(selectType, sellerId))) {
                is NetworkResult.Success -> fetchDetailsAsync()
                is NetworkResult.Failure -> _errorEvent.value =
                    Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
            }
        }
    }

    /** Adds one of [product] (from the visited or favourite rows). */
    fun addBasket(product: ProductModel) {
        viewModelScope.launch {
            val request = PostBasketItemRequest(
                sellerId = product.sellerId.orEmpty(),
                productId = product.id.orEmpty(),
                quantity = 1,
                categoryId = product.categoryId
            )
            _addBasketEvent.value = when (val result = basketRepository.createBasket(request)) {
                is NetworkResult.Success -> Event(Resource.Success(product))
                is NetworkResult.Failure -> Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    /** Adds one of a product offered in the promotion row; [onResult] gets whether it was taken. */
    fun addPromotionItem(product: ProductModel, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            val request = PostBasketItemRequest(
                sellerId = product.sellerId.orEmpty(),
                productId = product.id.orEmpty(),
                quantity = 1,
                categoryId = product.categoryId
            )
            val result = basketRepository.createBasket(request)
            if (result is NetworkResult.Failure) result.resolveNetworkFailure()
            onResult(result is NetworkResult.Success)
        }
    }

    /**
     * Sends the buyer's identity that the basket asks for ([BasketDetailsResponse.identityModelType]):
     * the full Mernis check, or the identity number alone; [onVerified] runs once the backend takes it.
     */
    fun verifyIdentity(mernis: BasketMernis, onVerified: () -> Unit) {
        viewModelScope.launch {
            val result = if (basketDetails?.identityModelType == IdentityModelType.MERNIS) {
                basketRepository.getMernis(mernis)
            } else {
                basketRepository.getIdentity(mernis)
            }
            when (result) {
                is NetworkResult.Success -> onVerified()
                is NetworkResult.Failure -> _errorEvent.value =
                    Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
            }
        }
    }

    /** Adds one donation product of the pet row, then reloads. */
    fun addBasketPet(item: PetItem) {
        viewModelScope.launch {
            val request = PostBasketItemRequest(
                sellerId = item.sellerId.orEmpty(),
                productId = item.id.orEmpty(),
                quantity = 1,
                categoryId = null
            )
            when (val result = basketRepository.createBasket(request)) {
                is NetworkResult.Success -> fetchDetailsAsync()
                is NetworkResult.Failure -> _errorEvent.value =
                    Event(BasketErrorState(result.resolveNetworkFailure(showError = false), showAsToast = true))
            }
        }
    }

    private companion object {
        /** The list type the favourites screen asks for (the user's own favourites). */
        const val FAVORITE_LIST_TYPE = 1
    }
}
