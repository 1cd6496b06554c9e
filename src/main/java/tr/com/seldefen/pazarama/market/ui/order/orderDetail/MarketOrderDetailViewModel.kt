/*
 * Runs an order detail screen: init loads the order through the repository into Compose state, and
 * onAction turns UI actions into repository calls for invoices, contracts, cancelling, refund
 * cancelling and stock. Every call returns a NetworkResult. A failure becomes an Error navigation
 * event, and a success either updates state or becomes a navigation event. onNavigationEvent sends
 * some destinations straight to marketNavigator and re-emits the rest on navigationEvents for the
 * screen to collect. sellerId is set only by a successful order fetch, so invoice requests sent
 * before that carry an empty seller id.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.data.request.MarketInvoiceLinkRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderDetailRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.market.repository.MarketOrderRepository
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet.MarketInvoiceLinkUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.contractList.MarketContractsUIModel
import tr.com.seldefen.pazarama.models.market.DeliverySlot
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.ui.base.getNetworkErrorText
import tr.com.seldefen.pazarama.util.PzBottomSheetState
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.toOrderDetailUIModel
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.toSendInvoiceDemandUIModel

/**
 * orderId defaults to null. In that case fetchOrderDetail sends no request, but the cancel, stock,
 * invoice and return calls still pass the null through.
 */
class MarketOrderDetailViewModel(
    private val repository: MarketOrderRepository,
    private val orderId: String? = null,
    private val marketNavigator: MarketNavigator
) : ViewModel() {

    /**
     * Stays null until a fetch succeeds with non-null data, and is replaced by each later
     * successful fetch, including the refetch after a refund is cancelled.
     */
    val orderDetailResponse: MutableState<MarketOrderDetailUIModel?> = mutableStateOf(null)
    /**
     * Set by agreementItems just before the contract navigation event is sent, so it holds the
     * last contract that was fetched.
     */
    val agreementItemsResponse: MutableState<AgreementItemsResponse?> = mutableStateOf(null)

    /**
     * MutableSharedFlow() with no replay and no buffer. An event emitted while nobody collects is
     * dropped, and emit suspends until every current collector has received it.
     */
    private val _navigationEvents = MutableSharedFlow<MarketOrderDetailNavigation>()
    val navigationEvents = _navigationEvents.asSharedFlow()

    val cancelBottomSheetState = PzBottomSheetState(false)
    val canceledBottomSheetState = PzBottomSheetState(false)
    val invoiceLinkNotFoundBottomSheetState = PzBottomSheetState<MarketInvoiceLinkUIModel>(null)
    val invoiceLinksBottomSheetState = PzBottomSheetState<String>(null)
    val contractBottomSheetState = PzBottomSheetState<MarketContractsUIModel>(null)
    /**
     * Unlike the neighbouring states, this is a plain MutableState. getProductsStockInfo fills it
     * with the stock response data, which may itself be null.
     */
    val reOrderBottomSheetState = mutableStateOf<MarketOrderStockResponse?>(null)
    val cancelRefundBottomSheetState = PzBottomSheetState("")


    /**
     * Filled from the order's seller info after a successful fetch and read by both invoice
     * requests. It stays "" if the fetch has not finished, has failed or returned no seller.
     */
    private var sellerId = ""

    /**
     * Loading starts as soon as the ViewModel is created, so the screen does not have to request
     * the first fetch.
     */
    init {
        fetchOrderDetail()
    }

    /**
     * A null contract key becomes "" both in the request and in the model sent on. The navigation
     * event pairs that key with the fetched text as its value. A success whose data is null does
     * nothing at all.
     */
    private fun agreementItems(contractsUIModel: MarketContractsUIModel) = viewModelScope.launch {
        val result = repository.agreementItems(
            contractsUIModel.key ?: ""
        )
        when (result) {
            is NetworkResult.Success -> {
                result.response?.data?.let { agreementData ->
                    agreementItemsResponse.value = agreementData

                    onNavigationEvent(
                        MarketOrderDetailNavigation.NavigateToContract(
                            MarketContractsUIModel(
                                key = contractsUIModel.key ?: "",
                                value = agreementData.text
                            )
                        )
                    )

                }
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * On success nothing is changed locally. Instead the whole order is fetched again, so
     * orderDetailResponse reflects the cancelled refund once that second call returns.
     */
    private fun cancelStartedRefund(refundId: String) = viewModelScope.launch {
        val result = repository.cancelRefund(refundId)

        when (result) {
            is NetworkResult.Success -> {
                fetchOrderDetail()
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * The orderId is qualified with this@ so it reads the ViewModel's property and not a
     * same-named parameter of the request. A success forwards the response's userMessage, which
     * may be null.
     */
    private fun fetchInvoiceLink() = viewModelScope.launch {
        val request = MarketInvoiceLinkRequest(
            orderId = this@MarketOrderDetailViewModel.orderId,
            sellerId = sellerId
        )

        val result = repository.getInvoiceLink(request)

        when (result) {
            is NetworkResult.Success -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.NavigateToSuccessRequestInvoice(
                        result.response?.userMessage
                    )
                )
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * Public so the screen can trigger a refresh. Each call launches a new coroutine, so two
     * overlapping calls may finish in either order, and the last one to finish wins.
     */
    fun fetchOrderDetail() = viewModelScope.launch {
        if (orderId == null) return@launch

        val request = MarketOrderDetailRequest(orderId)
        val result = repository.getOrderDetail(request)

        when (result) {
            is NetworkResult.Success -> {
                result.response?.data?.let {
                    orderDetailResponse.value =
                        it.toOrderDetailUIModel()
                    // orEmpty turns a missing seller or seller id into "", and it overwrites any
                    // earlier value.
                    sellerId = it.sellerInfo?.sellerId.orEmpty()
                }

            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * A success sends NavigateToOrderCanceledBottomSheet. onNavigationEvent has no branch for it,
     * so it reaches the screen through navigationEvents.
     */
    private fun orderCancel() = viewModelScope.launch {
        val result = repository.orderCancel(
            orderId
        )

        when (result) {
            is NetworkResult.Success -> {
                onNavigationEvent(MarketOrderDetailNavigation.NavigateToOrderCanceledBottomSheet)
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * The branch comes from the delivery slot last stored in PzDataManager. If no slot was ever
     * selected, branchId is sent as null.
     */
    fun getProductsStockInfo() = viewModelScope.launch {
        val lastSelectedMarketDeliverySlot: DeliverySlot? =
            PzDataManager.lastSelectedMarketDeliverySlot

        val result = repository.getProductsStockInfo(
            MarketOrderStockRequest(
                orderId = orderId,
                branchId = lastSelectedMarketDeliverySlot?.branchId
            )
        )

        when (result) {
            is NetworkResult.Success -> {
                reOrderBottomSheetState.value = result.response?.data
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * The flow navigates only when both the response data and its mapped UI model are non-null.
     * Otherwise a success shows nothing.
     */
    private fun sendInvoiceDemand() = viewModelScope.launch {
        val result = repository.sendInvoiceDemand(
            MarketInvoiceLinkRequest(
                orderId = orderId,
                sellerId = sellerId
            )
        )

        when (result) {
            is NetworkResult.Success -> {
                result.response?.data?.let {
                    it.toSendInvoiceDemandUIModel()?.let { uiModel ->

                        onNavigationEvent(
                            MarketOrderDetailNavigation.NavigateToDemandSuccess(
                                uiModel = uiModel
                            )
                        )

                    }
                }
            }

            is NetworkResult.Failure -> {
                onNavigationEvent(
                    MarketOrderDetailNavigation.Error(
                        result.getNetworkErrorText()
                    )
                )
            }
        }
    }

    /**
     * Each branch starts its own coroutine, so the Job returned here completes once the action is
     * dispatched, not when the network call ends.
     */
    fun onAction(action: MarketOrderDetailAction) = viewModelScope.launch {
        when (action) {
            is MarketOrderDetailAction.BuyToAgainClicked -> {

            }

            is MarketOrderDetailAction.OnInvoiceClicked -> fetchInvoiceLink()
            is MarketOrderDetailAction.GenerateInvoiceLinkButtonClicked -> sendInvoiceDemand()

            is MarketOrderDetailAction.ContractClicked -> agreementItems(action.contract)
            is MarketOrderDetailAction.OrderCancelBottomSheetClicked -> orderCancel()
            is MarketOrderDetailAction.CancelRefund -> cancelStartedRefund(action.refundId)
            is MarketOrderDetailAction.ShowInvoiceReceipt -> {
                // NavigateToShowInvoice has no dedicated branch below, so it is emitted on
                // navigationEvents for the screen.
                onNavigationEvent(
                    MarketOrderDetailNavigation.NavigateToShowInvoice(receiptUrl = action.receiptUrl)
                )
            }
        }
    }


    fun onNavigationEvent(action: MarketOrderDetailNavigation) = viewModelScope.launch {
        // Back, return screen, demand success, profile, deep link and product detail are handled
        // here through marketNavigator. Every other event, including Error, contract, invoice
        // success, cancelled sheet and show invoice, falls to else and is emitted on
        // navigationEvents. For product detail, a MarketProduct is built with only id, stockId and
        // a one-item image list, using "" when the image url is null.
        when (action) {
            is MarketOrderDetailNavigation.OnNavigateBack -> marketNavigator.navigateToBack()

            is MarketOrderDetailNavigation.NavigateToReturnScreen -> {
                // Passes the ViewModel's orderId as is, even when it is null.
                marketNavigator.navigateToMarketOrderReturnTypes(orderId)
            }

            is MarketOrderDetailNavigation.NavigateToDemandSuccess -> {
                marketNavigator.navigateToMarketOrderMakeDemandSuccess(args = action.uiModel)
            }

            is MarketOrderDetailNavigation.OnNavigateProfile -> {
                marketNavigator.navigateToBack("market_profile")
            }

            is MarketOrderDetailNavigation.NavigateToPz -> {
                marketNavigator.navigateToPz(
                    "pazarama.app://${action.deeplinkId.removePrefix("pazarama.app://")}"
                )
            }

            is MarketOrderDetailNavigation.NavigateToProductDetail -> marketNavigator.navigateToProductDetail(
                product = MarketProduct(
                    id = action.orderProduct.productId,
                    imageUrls = listOf(action.orderProduct.imageUrl ?: ""),
                    stockId = action.orderProduct.stockId
                )
            )

            else -> _navigationEvents.emit(action)
        }
    }
}
