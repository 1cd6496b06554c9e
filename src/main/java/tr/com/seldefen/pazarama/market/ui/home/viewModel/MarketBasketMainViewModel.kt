/*
 * Holds the state and actions of the market basket screen: header and empty-basket texts, coupon
 * entry, favourite products with their badges, the identity-basket result and customer levels.
 * Each network action launches in viewModelScope, calls a repository and writes the result into a
 * private mutable flow that is exposed read-only. Most failures become an error notification.
 * Coupon entry runs from onApplyCouponClick through marketCheckDiscountCode into applyCouponEvent,
 * while posting and deleting codes emit one-shot values on buffered shared flows. Favourites load
 * in up to three hops: find the favourite list id, fetch its product ids, then fetch the products
 * and their badges.
 */
package tr.com.seldefen.pazarama.market.ui.home.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.request.CheckCouponRequest
import tr.com.seldefen.pazarama.market.data.request.DeleteCouponRequest
import tr.com.seldefen.pazarama.market.data.request.MarketBasketBasketId
import tr.com.seldefen.pazarama.market.data.request.PostCouponRequest
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketMyFavoritesRepository
import tr.com.seldefen.pazarama.market.repository.ProductsRepository
import tr.com.seldefen.pazarama.market.repository.basket.MarketBasketMainRepository
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader.MarketBasketHeaderUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.emptyBasketSection.EmptyBasketUIModel
import tr.com.seldefen.pazarama.market.ui.basket.state.MarketBasketUiState
import tr.com.seldefen.pazarama.market.ui.basket.textProvider.BasketTextProvider
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DeleteDiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCode
import tr.com.seldefen.pazarama.network.request.DiscountCodeRequest
import tr.com.seldefen.pazarama.network.request.FavoriteListType
import tr.com.seldefen.pazarama.network.request.GetFavoriteMarketListRequest
import tr.com.seldefen.pazarama.network.request.FavoriteProductIdModel
import tr.com.seldefen.pazarama.network.request.GetFavoriteProductListRequest
import tr.com.seldefen.pazarama.network.request.IdentityBasketRequest
import tr.com.seldefen.pazarama.network.request.MarketProductTagsLocationType
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.request.PostDiscountCode
import tr.com.seldefen.pazarama.network.request.ProductBadgeStampSubtitleRequest
import tr.com.seldefen.pazarama.network.request.ProductTagsRequest
import tr.com.seldefen.pazarama.network.response.CustomerLevels
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.network.response.toProductTagsMap
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.PzTextFieldState
import tr.com.seldefen.pazarama.utils.UIState
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.compose.TypeBottomSheetEnum
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.resources.R as ResR

private const val MARKET_BASKET_FAVORITE_LIST_SIZE = 9



/**
 * Loaders return at once and deliver their results later through the flows below, so callers must
 * collect the matching flow rather than expect a return value.
 */
class MarketBasketMainViewModel(
    private val repository: MarketBasketMainRepository,
    private val myFavoriteRepository: MarketMyFavoritesRepository,
    private val textProvider: BasketTextProvider,
    private val productsRepository: ProductsRepository,
    private val marketNavigator: MarketNavigator,
    ) : ViewModel() {

    /**
     * Mirrors the last value given to updateOrderSize. It is still null when createInitialState
     * runs, because that runs while _uiTextState is being initialised, so the first header always
     * starts with a null order size.
     */
    var orderSize: Int? = null

    /**
     * Default shared flow with no replay and no buffer: emit suspends until every current
     * collector has taken the event, and an event sent while nothing collects is dropped.
     */
    private val _basketEvents = MutableSharedFlow<MarketBasketUiEvents>()
    val basketEvents: SharedFlow<MarketBasketUiEvents> = _basketEvents
        .asSharedFlow()

    /**
     * Read once when the view model is built, so later badge requests keep this seller even if the
     * selected delivery slot changes.
     */
    private val sellerId =
        PzDataManager.lastSelectedMarketDeliverySlot?.sellerId ?: ""

    private val _uiTextState = MutableStateFlow(createInitialState())
    val uiTextState: StateFlow<MarketBasketUiState> = _uiTextState
        .asStateFlow()

    /**
     * Coupon list from the last successful getCoupons. It is null until then, and a success
     * without data sets it back to null.
     */
    private val _marketBasketCoupons = MutableStateFlow<DiscountCodeRequest?>(null)
    var marketBasketCoupons: StateFlow<DiscountCodeRequest?> = _marketBasketCoupons
        .asStateFlow()

    /**
     * Last code accepted by marketCheckDiscountCode; failed checks leave it untouched.
     */
    private val _marketBasketCheckCoupons = MutableStateFlow<DiscountCode?>(null)
    var marketBasketCheckCoupons: StateFlow<DiscountCode?> = _marketBasketCheckCoupons
        .asStateFlow()

    /**
     * Reply of the last successful removeAllBasketAndRefresh.
     */
    private val _marketRemoveAllBasket = MutableStateFlow<MarketBasketBasketId?>(null)
    var marketRemoveAllBasket: StateFlow<MarketBasketBasketId?> = _marketRemoveAllBasket
        .asStateFlow()

    /**
     * With no replay and one extra buffer slot, emit never suspends. When the slot is full the
     * oldest value is replaced, and a value emitted while nothing collects is lost rather than
     * kept for later subscribers.
     */
    private val _marketBasketPostCoupons = MutableSharedFlow<PostDiscountCode>(
        replay = REPLAY,
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    var marketBasketPostCoupons: SharedFlow<PostDiscountCode> =
        _marketBasketPostCoupons.asSharedFlow()

    /**
     * Same buffering as the post flow, carrying the codes removed by marketDeleteDiscountCode.
     */
    private val _marketBasketDeleteCoupons = MutableSharedFlow<DeleteDiscountCode>(
        replay = REPLAY,
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    var marketBasketDeleteCoupons: SharedFlow<DeleteDiscountCode> =
        _marketBasketDeleteCoupons.asSharedFlow()

    /**
     * Holds at most nine products, taken from the front of the last successful favourites fetch.
     */
    private val _favoriteProducts =
        MutableStateFlow<List<MarketProduct>>(emptyList())
    val favoriteProducts: StateFlow<List<MarketProduct>> = _favoriteProducts
        .asStateFlow()

    /**
     * Null means no result yet or a reset; true or false is the outcome of getIdentityBasket. A
     * state flow skips a value equal to its current one, so resetting to null lets a repeated true
     * reach collectors again.
     */
    private val _identityBasketSuccess = MutableStateFlow<Boolean?>(null)
    val identityBasketSuccess: StateFlow<Boolean?> = _identityBasketSuccess
        .asStateFlow()

    /**
     * Tag lists from the last successful fetchBadges. Each success replaces the whole map rather
     * than merging into it, so the call that finishes last wins.
     */
    private val _stampSubtitleBadgeEvent =
        MutableStateFlow<Map<String, List<Tag>>>(emptyMap())
    val stampSubtitleBadgeEvent =
        _stampSubtitleBadgeEvent.asStateFlow()

    /**
     * Empty while idle or after a reset, Error after a failed check, Success carrying the accepted
     * code.
     */
    private val _applyCouponEvent = MutableStateFlow<UIState<DiscountCode>>(UIState.Empty)
    val applyCouponEvent: StateFlow<UIState<DiscountCode>> = _applyCouponEvent.asStateFlow()

    /**
     * Uses the same no-replay buffering as the coupon flows, so a collector that subscribes late
     * misses earlier values.
     */
    private val _customerLevels = MutableSharedFlow<CustomerLevels?>(
        replay = REPLAY,
        extraBufferCapacity = EXTRA_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    var customerLevels: SharedFlow<CustomerLevels?> = _customerLevels
        .asSharedFlow()

    /**
     * Compose state, so composables that read it through getCouponErrorState recompose when the
     * text changes.
     */
    private var couponErrorStateDelegate: String by mutableStateOf("")

    /**
     * The lambda passed here accepts any non-blank text; onApplyCouponClick checks it before any
     * server call.
     */
    val couponDescription: PzTextFieldState = PzTextFieldState { it.isNotBlank() }

    /**
     * Builds one entry per product, each paired with the seller captured at construction, and
     * sends them in a single request; two products give two items.
     */
    private fun buildBadgesRequest(list: List<MarketProduct>): ProductTagsRequest {
        return ProductTagsRequest(
            items = ArrayList(list.map {
                ProductBadgeStampSubtitleRequest(
                    sellerId = sellerId,
                    productId = it.id
                )
            }),
            location = MarketProductTagsLocationType.ProductList.value
        )
    }

    /**
     * Assembles the first screen state from provider texts. The delete button starts hidden until
     * updateDeleteButtonVisibility changes it.
     */
    private fun createInitialState(): MarketBasketUiState {
        val emptyCartModel = EmptyBasketUIModel(
            title = textProvider.emptyTitle(),
            description = textProvider.emptyDescription(),
            buttonText = textProvider.startShopping(),
            iconResource = ResR.drawable.pz_ic_tab_basket_blue
        )

        val headerModel = MarketBasketHeaderUIModel(
            title = textProvider.headerTitle(),
            orderSize = orderSize,
            showDeleteButton = false,
            deleteConfirmationMessage = getLocaleText(
                "MARKET_TEXT_EMPTY_CART_QUESTION",
                str(R.string.pz_market_empty_cart_question)
            )
        )

        return MarketBasketUiState(
            emptyBasket = emptyCartModel,
            header = headerModel
        )
    }

    /**
     * Last hop of the favourites chain. It fetches the products for the current branch, requests
     * badges for every returned product, then keeps only the first nine for display. For example,
     * when 12 products come back, badges are requested for all 12 but the list holds 9.
     */
    private fun fetchFavoriteProductsByIds(productIds: List<String>) {
        viewModelScope.launch {
            val items = productIds.map { idStr -> FavoriteProductIdModel(idStr) }
            val request = GetFavoriteProductListRequest(
                productIds = items,
                branchId = PzDataManager.lastSelectedMarketDeliverySlot?.branchId
            )
            when (val response = myFavoriteRepository.getFavoriteProductListById(request)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    // A success without data yields an empty list, which clears the shown
                    // favourites and skips the badge call.
                    val result = response.response?.data?.productList.orEmpty()

                    fetchBadges(result)
                    _favoriteProducts.value = result.take(9)
                }
            }
        }
    }

    /**
     * Second hop: loads up to 50 product ids from the first page of the stored favourite list. A
     * missing or empty id list makes no further call, so the previous favourites stay on screen.
     */
    private fun getFavoriteIdList() {
        viewModelScope.launch {
            val response = myFavoriteRepository.getFavoriteIdList(
                GetFavoriteMarketListRequest(
                    listId = PzDataManager.marketFavoriteListId,
                    listType = 1,
                    pagerInput = PagerInputModel(pageIndex = 1, pageSize = 50)
                )
            )
            when (response) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    val idModelList = response.response?.data?.productList
                    idModelList?.takeIf { it.isNotEmpty() }?.let { fetchFavoriteProductsByIds(it) }
                }
            }
        }
    }

    /**
     * First hop, used when no list id is stored. It picks the first list whose type equals the
     * favourite ordinal, stores that list's id and runs loadFavoriteProducts again so the stored
     * id drives the next step. When no list matches, it clears the stored id and loading stops.
     */
    private fun getIdOfFavoriteList(listType: Int) {
        viewModelScope.launch {
            when (val response = myFavoriteRepository.getIdOfFavoriteList(listType = listType)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    response.response?.data?.list?.find {
                            val favoriteValue = it.type == FavoriteListType.FAVORITE.ordinal
                            favoriteValue
                        }
                        ?.also {
                            PzDataManager.marketFavoriteListId = it.id
                            loadFavoriteProducts()
                        } ?: run { PzDataManager.marketFavoriteListId = null }
                }
            }
        }
    }

    private fun setCouponErrorState(text: String) {
        couponErrorStateDelegate = text
    }


    /**
     * Returns before starting any coroutine when the list is empty. A failed call is ignored
     * without a notification and leaves the previous map in place.
     */
    fun fetchBadges(productList: List<MarketProduct>) {
        if (productList.isEmpty()) {
            return
        }
        viewModelScope.launch {
            val result =
                productsRepository.getProductBadgeStampSubtitles(request = buildBadgesRequest(productList))
            if (result is NetworkResult.Success) {
                result.response?.data?.let { productBadgeStampSubtitle ->
                    _stampSubtitleBadgeEvent.value =
                        productBadgeStampSubtitle.toProductTagsMap()

                }
            }
        }
    }

    fun getCouponErrorState(): String = couponErrorStateDelegate

    /**
     * Passes the basket id through as given, even when it is null; a failure keeps the previous
     * coupon list.
     */
    fun getCoupons(basketId: String?) {
        viewModelScope.launch {
            when (val response = repository.marketCouponBasket(basketId)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    _marketBasketCoupons.value = response.response?.data
                }
            }
        }
    }

    /**
     * On failure it both notifies the user and publishes false. On success it publishes the
     * server's success flag as is, and that flag may be null.
     */
    fun getIdentityBasket(identityBasketRequest: IdentityBasketRequest) {
        viewModelScope.launch {
            when (val response = repository.getIdentityBasket(identityBasketRequest)) {
                is NetworkResult.Failure -> {
                    showErrorNotification(response.getNetworkErrorText())
                    _identityBasketSuccess.value = false
                }
                is NetworkResult.Success -> {
                    _identityBasketSuccess.value = response.response?.success
                }
            }
        }
    }


    fun getInvalidCouponCodeMessage(): String =
        getStringFromLocale(
            "COMMON_TEXT_INVALID_COUPON_CODE",
            ResR.string.pz_market_invalid_coupon_code
        )

    /**
     * Called by onApplyCouponClick after the field passes validation. A success without data
     * changes nothing, so applyCouponEvent stays at the Empty value that onApplyCouponClick set.
     */
    fun marketCheckDiscountCode(checkCouponRequest: CheckCouponRequest?) {
        viewModelScope.launch {

            when (val result = repository.marketCheckCouponCode(checkCouponRequest)) {
                is NetworkResult.Failure -> {
                    showErrorNotification(result.getNetworkErrorText())
                    _applyCouponEvent.value = UIState.Error(result.getNetworkErrorText())
                }
                is NetworkResult.Success -> {
                    result.response?.data?.let {
                        _marketBasketCheckCoupons.value = it
                        _applyCouponEvent.value = UIState.Success(it)
                    }
                }
            }
        }
    }

    fun marketDeleteDiscountCode(deleteCouponRequest: DeleteCouponRequest?) {
        viewModelScope.launch {
            when (val response = repository.marketDeleteDiscountCode(deleteCouponRequest)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    // Without a reply body, the removal is reported with only the requested code,
                    // or with an empty list when the request has no code. For example, deleting
                    // code A with an empty reply emits a value holding just A.
                    val data =
                        response.response?.data
                            ?: DeleteDiscountCode(deleteCouponRequest?.discountCode?.let { arrayListOf(it) } ?: arrayListOf())
                    _marketBasketDeleteCoupons.emit(data)
                }
            }
        }
    }

    fun marketPostDiscountCode(
        postCodeRequest: PostCouponRequest
    ) {
        viewModelScope.launch {
            when (val response = repository.marketPostDiscountCode(postCodeRequest)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    // Without a reply body, the emitted value holds only the requested code, or a
                    // null list when the request has no code.
                    val data =
                        response.response?.data
                            ?: PostDiscountCode(postCodeRequest.discountCode?.let { listOf(it) })
                    // Writes the first applied code into the analytics manager's
                    // previousScreenName field; with no codes it sets that field to null.
                    GoogleFirebaseTagManager.getInstance()
                        .previousScreenName = data.discountCodes?.firstOrNull()
                    _marketBasketPostCoupons.emit(data)
                }
            }
        }
    }

    /**
     * Routes each request to the navigator inside viewModelScope. The two bottom-sheet branches
     * close over the action, so their callbacks use its basket id.
     */
    fun onAction(action: MarketBasketMainNavigation) {
        viewModelScope.launch {
            when (action) {
                is MarketBasketMainNavigation.OnNavigateHome ->
                    marketNavigator.navigateTab(action.destination)

                is MarketBasketMainNavigation.NavigateToProductDetail ->
                    marketNavigator.navigateToProductDetail(action.product)

                is MarketBasketMainNavigation.NavigateToDeeplink ->
                    marketNavigator.navigateToPz(action.url)

                is MarketBasketMainNavigation.NavigateToInfoBottomSheet -> {
                    // Emptying the whole basket is attached to the onCancel callback and uses the
                    // basket id carried by the action; the onApply callback is empty.
                    marketNavigator.showInfoBottomSheet(
                        icon = ResR.drawable.pz_ic_warning_blue,
                        description = getLocaleText(
                            "MARKET_TEXT_EMPTY_CART_QUESTION",
                            str(R.string.pz_market_empty_cart_question)
                        ),
                        type = TypeBottomSheetEnum.HORIZONTAL_TWO_BUTTON,
                        cancelText = PzContextManager.getString(ResR.string.pz_no),
                        applyText = PzContextManager.getString(ResR.string.pz_yes),
                        onApply = {},
                        onCancel = { removeAllBasketAndRefresh(action.basketId) }
                    )

                }

                is MarketBasketMainNavigation.NavigateToApplyBottomSheet -> {
                    // Posting the coupon from the action's args is attached to onCancel; with null
                    // args, the request carries a null code.
                    marketNavigator.showInfoBottomSheet(
                        icon = ResR.drawable.pz_ic_info,
                        title = PzContextManager.getString(ResR.string.pz_info_warning_title),
                        description = getStringFromLocale(
                            "COUPON_CODE_WARNING",
                            R.string.pz_market_coupon_applied_other_discounts_warning
                        ),
                        type = TypeBottomSheetEnum.HORIZONTAL_TWO_BUTTON,
                        cancelText = PzContextManager.getString(ResR.string.pz_cancel),
                        applyText = PzContextManager.getString(ResR.string.pz_apply),
                        onApply = {},
                        onCancel = {
                            marketPostDiscountCode(
                                PostCouponRequest(
                                    basketId = action.basketId,
                                    discountCode = action.args?.discountCode
                                )
                            )
                        }
                    )
                }

                is MarketBasketMainNavigation.NavigateToPaymentSummary -> {
                    marketNavigator.navigateToPaymentSummary()
                }
            }
        }
    }

    /**
     * Copies the header with only the delete-button flag changed. update retries the copy if
     * another update lands in between, so concurrent header changes are not lost.
     */
    fun updateDeleteButtonVisibility(hasItems: Boolean) {
        _uiTextState.update { currentState ->
            currentState.copy(
                header = currentState.header.copy(showDeleteButton = hasItems)
            )
        }
    }

    /**
     * Keeps the field and the header in step; the initial state is not rebuilt.
     */
    fun updateOrderSize(size: Int?) {
        orderSize = size
        _uiTextState.update { currentState ->
            currentState.copy(
                header = currentState.header.copy(orderSize = size)
            )
        }
    }

    /**
     * Sets the invalid-code message and flags the input field, for coupons that fail local
     * validation.
     */
    fun showCouponError() {
        onCouponErrorChanged(getInvalidCouponCodeMessage())
        couponDescription.showError()
    }

    /**
     * Returns the launched job; the text is shown as a success notification.
     */
    fun showCouponNotification(couponSuccessTxt: String) = viewModelScope.launch {
        NotificationPublisher.sendNotification(
            notificationType = NotificationTypeCompose.SUCCESS,
            message = couponSuccessTxt
        )
    }

    /**
     * Shared error path for every failed repository call in this class except loadCustomerLevels
     * and fetchBadges, which stay silent.
     */
    fun showErrorNotification(message: String) = viewModelScope.launch {
        NotificationPublisher.sendNotification(
            notificationType = NotificationTypeCompose.ERROR,
            message = message
        )
    }

    fun onCouponErrorChanged(newText: String) {
        setCouponErrorState(newText)
    }

    /**
     * Clears the previous result and error first, so a stale Success or message cannot show for
     * the new attempt. Text such as three spaces fails the non-blank check and takes the error
     * branch without any network call.
     */
    fun onApplyCouponClick(basketId: String) {
        _applyCouponEvent.value = UIState.Empty
        setCouponErrorState("")
        if (couponDescription.isTextValid()) {
            couponDescription.clearError()
            marketCheckDiscountCode(
                CheckCouponRequest(
                    basketId = basketId,
                    discountCode = couponDescription.getText()
                )
            )
        } else {
            couponDescription.setTouched()
            showCouponError()
        }
    }


    /**
     * On success it stores the reply and emits BasketDeleted. Because the event flow has no
     * buffer, that emit waits for the collectors and is dropped if none are collecting. A failure
     * emits no event.
     */
    fun removeAllBasketAndRefresh(basketId: String?) {
        viewModelScope.launch {
            when (val response = repository.marketRemoveAllBasket(basketId)) {
                is NetworkResult.Failure -> showErrorNotification(response.getNetworkErrorText())
                is NetworkResult.Success -> {
                    _marketRemoveAllBasket.value = response.response?.data
                    _basketEvents.emit(MarketBasketUiEvents.BasketDeleted)
                }
            }
        }
    }

    /**
     * Returns the coupon field, its error text and applyCouponEvent to their idle values.
     */
    fun resetApplyCoupon() {
        couponDescription.clear()
        setCouponErrorState("")
        _applyCouponEvent.value = UIState.Empty
    }

    /**
     * Call this after handling an outcome, so the next identical outcome is delivered.
     */
    fun resetIdentityBasketSuccess() {
        _identityBasketSuccess.value = null
    }

    /**
     * Failures are ignored without a notification; a success without data emits null.
     */
    fun loadCustomerLevels() {
        viewModelScope.launch {
            when (val response = repository.customerLevels()) {
                is NetworkResult.Success -> _customerLevels.emit(response.response?.data)
                is NetworkResult.Failure -> {}
            }
        }
    }

    /**
     * Entry point of the favourites chain. A non-blank stored list id skips the lookup hop.
     */
    fun loadFavoriteProducts() {
        if (PzDataManager.marketFavoriteListId.isNotNullOrBlank()) {
            getFavoriteIdList()
        } else {
            getIdOfFavoriteList(FavoriteListType.FAVORITE.listType)
        }
    }

    /**
     * Buffer settings shared by the coupon and customer-level flows.
     */
    companion object {
        private const val REPLAY = 0
        private const val EXTRA_BUFFER_CAPACITY = 1
    }
}
