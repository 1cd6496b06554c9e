/*
 * A view model shared by the order return screens loads the refund types once when it is created,
 * checks whether a clicked product can be returned, loads the order's returnable products and
 * submits the refund. Data that screens read over time goes into Compose state
 * (orderTypesResponse, returnProductsResponse), while one-off results are emitted on screenStates,
 * and any network failure becomes an error notification. Screens fill selectedType and
 * selectedProductList as the user works through the flow, and returnSelectedProducts reads both
 * when it builds the request, so they must be set before it is called.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundableProductModel
import tr.com.seldefen.pazarama.market.data.request.MarketRefundProductModel
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketOrderRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.DocumentObject
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.util.NotificationPublisher
import tr.com.seldefen.pazarama.util.NotificationTypeCompose
import tr.com.seldefen.pazarama.util.PzBottomSheetState

class MarketOrderReturnSharedViewModel(
    private val repository: MarketOrderRepository,
    val orderId: String,
    private val marketNavigator: MarketNavigator
) : ViewModel() {

    /**
     * Set before the returnability request is sent, so the screen can tell which item and list
     * index a later IsItemReturnableResponse refers to; a newer click overwrites it even if an
     * older response is still pending.
     */
    var lastClickedItemForRefundableRequestPair:
            Pair<MarketOrderRefundableProductModel, Int>? = null

    /**
     * Stays null until the refund types load, and also stays null when a successful response
     * carries no data.
     */
    val orderTypesResponse =
        mutableStateOf<List<OrderDemandModel>?>(null)

    var selectedType: MutableState<OrderDemandModel?> =
        mutableStateOf(null)

    val returnProductsResponse =
        mutableStateOf<MarketOrderRefundProductsResponse?>(null)

    /**
     * Replaced as a whole by the screens; if it is still empty at submit time, the request carries
     * an empty refundProducts list.
     */
    var selectedProductList: List<MarketOrderRefundableProductModel> = emptyList()

    /**
     * With no replay, an event emitted while nothing collects is lost, so a screen sees only the
     * results that arrive while it is collecting.
     */
    private val _screenStates = MutableSharedFlow<MarketOrderReturnProductScreenStates>()

    val screenStates: SharedFlow<MarketOrderReturnProductScreenStates> = _screenStates.asSharedFlow()

    /**
     * Starts holding no item and is kept here so that its content survives across the screens that
     * share this view model.
     */
    var returnableItemCountBottomSheetState:
            PzBottomSheetState<MarketOrderRefundableProductModel> =
        PzBottomSheetState(null)

    init {
        // Runs once per view model instance, so the refund types are fetched once for the whole
        // return flow.
        getRefundTypes()
    }

    private fun getRefundTypes() {
        viewModelScope.launch {
            repository.getRefundTypes().apply {
                when (this) {
                    is NetworkResult.Success -> {
                        orderTypesResponse.value = response?.data
                    }

                    is NetworkResult.Failure -> {
                        val errorResource = this.resolveNetworkFailure()
                        NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorResource)
                    }
                }
            }
        }
    }

    fun checkItemIsRefundable(item: MarketOrderRefundableProductModel, index: Int) {
        viewModelScope.launch {
            lastClickedItemForRefundableRequestPair = Pair(item, index)
            // Each product is checked on its own against this view model's orderId rather than an
            // id taken from the item.
            repository.marketOrderRefundReturnable(
                OrderRefundReturnableRequest(
                    orderId = orderId,
                    productId = item.productId
                )
            ).apply {
                when (this) {
                    is NetworkResult.Success -> {
                        _screenStates.emit(
                            MarketOrderReturnProductScreenStates.IsItemReturnableResponse(
                                refundableResponse = response?.data
                            )
                        )
                    }

                    is NetworkResult.Failure -> {
                        val errorResource = this.resolveNetworkFailure()
                        NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorResource)
                    }
                }
            }
        }
    }

    fun getReturnProducts() {
        viewModelScope.launch {
            repository.getReturnProducts(orderId = orderId).apply {
                when (this) {
                    is NetworkResult.Success -> {
                        // The event is emitted before the state is written, and emit can suspend
                        // until the collectors have taken it, so returnProductsResponse may update
                        // a little later than the event arrives.
                        _screenStates.emit(
                            MarketOrderReturnProductScreenStates.ReturnProductsResponse(
                                data = response?.data
                            )
                        )
                        returnProductsResponse.value = response?.data
                    }

                    is NetworkResult.Failure -> {
                        val errorResource = this.resolveNetworkFailure()
                        NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorResource)
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job; every branch runs inside viewModelScope, so nothing runs once the
     * view model is cleared.
     */
    fun onAction(action: MarketOrderReturnNavigation) = viewModelScope.launch {
        when (action) {
            is MarketOrderReturnNavigation.NavigateToReturnProductSelection -> {
                marketNavigator.navigateToMarketOrderReturnProductSelection(action.orderId)
            }

            is MarketOrderReturnNavigation.NavigateToReturnReasonDetail -> {
                marketNavigator.navigateToMarketOrderReturnReasonDetail(action.orderId)
            }

            is MarketOrderReturnNavigation.NavigateToReturnSuccess -> {
                marketNavigator.navigateToMarketOrderReturnSuccess(action.orderRefundResponse)
            }

            MarketOrderReturnNavigation.OnNavigateBack -> {
                marketNavigator.navigateToBack()
            }

            is MarketOrderReturnNavigation.ShowErrorMessage -> {
                NotificationPublisher.sendNotification(
                    NotificationTypeCompose.ERROR, action.message
                )
            }
        }
    }

    fun returnSelectedProducts(returnImagesList: List<DocumentObject>, commentText: String) {
        viewModelScope.launch {
            // Only images that have a uri are sent
            val files = returnImagesList.toMutableList().apply {
                // The removal works on a copy made by toMutableList, so the caller's list is left
                // unchanged; with three images of which one has no uri, two are sent.
                removeAll { it.uri.isNull() }
            }
            // refundType is null when no type has been selected, and description is sent as given,
            // even when it is empty.
            repository.orderRefund(
                MarketOrderRefundRequest(
                    orderId = orderId,
                    refundProducts = selectedProductList.map {
                        // Each selected product becomes one entry, and the quantity returned is
                        // the refundCount the user chose for it.
                        MarketRefundProductModel(orderItemId = it.orderItemId, quantity = it.refundCount)
                    },
                    refundType = selectedType.value?.type,
                    description = commentText,
                    documentObjects = files
                )
            ).apply {
                when (this) {
                    is NetworkResult.Success -> {
                        _screenStates.emit(
                            MarketOrderReturnProductScreenStates.ReturnSuccess(
                                response = response?.data
                            )
                        )
                    }

                    is NetworkResult.Failure -> {
                        // Unlike the other failure branches, this one builds its message with
                        // getNetworkErrorText instead of resolveNetworkFailure.
                        val errorResource = this.getNetworkErrorText()
                        NotificationPublisher.sendNotification(NotificationTypeCompose.ERROR, errorResource)
                    }
                }
            }
        }
    }

}
