package tr.com.seldefen.pazarama.orders.ui.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ChangeOrderAdressRequest
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.request.OrderCancelPartialRequest
import tr.com.seldefen.pazarama.network.request.OrderDetailRequest
import tr.com.seldefen.pazarama.network.request.OrderInsuranceItemsReq
import tr.com.seldefen.pazarama.network.request.OrderInsurancePolicyCancelReq
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLink
import tr.com.seldefen.pazarama.network.response.InvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.OrderCancelPartialResponse
import tr.com.seldefen.pazarama.network.response.OrderCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyViewResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.OrderProductGroupNew
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderProgress
import tr.com.seldefen.pazarama.network.response.OrderRefundInfoResponse
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.orders.data.BuyBackViewEvent
import tr.com.seldefen.pazarama.orders.ui.list.repository.OrderListRepository
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

/**
 * The state of one order's detail screen and of the screens opened from it (cancel, refund,
 * insurance, invoice, buy again): each backend call of [OrderListRepository] posts its answer as a
 * one-shot [Event] of a [Resource]. [orderId] is the order shown; [url] is the guest link's token,
 * sent with the detail and insurance requests when the order is opened from a link.
 */
class OrderDetailViewModel(
    private val orderId: String?,
    private val url: String?,
    private val repository: OrderListRepository,
) : ViewModel() {

    /** The rows of the product list (sellers, products, status and detail objects). */
    var uiList: List<Any> = emptyList()

    private var orderDetail: OrderDetailResponse? = null

    /** The order number of the last detail answer. */
    val orderNumber: Long?
        get() = orderDetail?.orderBasicInfoDto?.orderNumber?.toLongOrNull()

    /** The sellers of the last detail answer. */
    @get:JvmName("getSellerList")
    val sellers: List<OrderSeller>?
        get() = orderDetail?.sellers

    fun getSellers(): List<OrderSeller>? = sellers

    private var orderNumberForCancel: String? = null

    fun setOrderNumberForCancel(orderNumber: String?) {
        orderNumberForCancel = orderNumber
    }

    private var clickedInsuranceProduct: OrderProductNew? = null

    /** The product whose insurance row was tapped last. */
    val insuranceProductClicked: OrderProductNew?
        get() = clickedInsuranceProduct

    fun setInsuranceProductClicked(item: OrderProductNew?) {
        clickedInsuranceProduct = item
    }

    /** The insurances of the policy being cancelled, with the user's selections on them. */
    var updatedActiveInsurances: MutableList<InsuranceOrderDetail>? = null

    /** How many units of a product are being returned. */
    val refundCount = MutableLiveData<String>()

    /** The product of the last buy-again request, and its seller and product ids. */
    var addBasketOrderProduct: OrderProductNew? = null
        private set
    var sellerId: String = ""
        private set
    var productId: String = ""
        private set

    /** The link of the last invoice request, kept to ask for the invoice when none is ready. */
    var invoiceLink: InvoiceLink? = null
        private set

    private val _orderDetailEvent = MutableLiveData<Event<Resource<OrderDetailResponse>>>()
    val orderDetailEvent: LiveData<Event<Resource<OrderDetailResponse>>> = _orderDetailEvent

    private val _navigateLoginEvent = MutableLiveData<Event<Boolean>>()
    val navigateLoginEvent: LiveData<Event<Boolean>> = _navigateLoginEvent

    private val _adressChangeEvent = MutableLiveData<Event<Resource<Any?>>>()
    val adressChangeEvent: LiveData<Event<Resource<Any?>>> = _adressChangeEvent

    private val _orderCancelEvent = MutableLiveData<Event<Resource<Any?>>>()
    val orderCancelEvent: LiveData<Event<Resource<Any?>>> = _orderCancelEvent

    private val _getOrderCancelEvent = MutableLiveData<Event<Resource<OrderCancelResponse>>>()
    val getOrderCancelEvent: LiveData<Event<Resource<OrderCancelResponse>>> = _getOrderCancelEvent

    private val _orderRefundCancelEvent = MutableLiveData<Event<Resource<String?>>>()
    val orderRefundCancelEvent: LiveData<Event<Resource<String?>>> = _orderRefundCancelEvent

    private val _getOrderRefundInfo = MutableLiveData<Event<Resource<OrderRefundInfoResponse>>>()
    val getOrderRefundInfo: LiveData<Event<Resource<OrderRefundInfoResponse>>> = _getOrderRefundInfo

    private val _getOrderDetailInsuranceItems = MutableLiveData<Event<Resource<OrderInsuranceItemsResponse>>>()
    val getOrderDetailInsuranceItems: LiveData<Event<Resource<OrderInsuranceItemsResponse>>> =
        _getOrderDetailInsuranceItems

    private val _getInsurancePolicyItems = MutableLiveData<Event<Resource<OrderInsurancePolicyViewResponse>>>()
    val getInsurancePolicyItems: LiveData<Event<Resource<OrderInsurancePolicyViewResponse>>> =
        _getInsurancePolicyItems

    private val _orderInsurancePolicyCancel = MutableLiveData<Event<Resource<OrderInsurancePolicyCancelResponse>>>()
    val orderInsurancePolicyCancel: LiveData<Event<Resource<OrderInsurancePolicyCancelResponse>>> =
        _orderInsurancePolicyCancel

    private val _getInsuranceInfo = MutableLiveData<Event<Resource<InsuranceResponse>>>()
    val getInsuranceInfo: LiveData<Event<Resource<InsuranceResponse>>> = _getInsuranceInfo

    private val _getInsuranceItemInfo = MutableLiveData<Event<Resource<EmptyResponse?>>>()
    val getInsuranceItemInfo: LiveData<Event<Resource<EmptyResponse?>>> = _getInsuranceItemInfo

    private val _addBasketEvent = MutableLiveData<Event<Resource<OrderProduct?>>>()
    val addBasketEvent: LiveData<Event<Resource<OrderProduct?>>> = _addBasketEvent

    private val _productVariantsEvent = MutableLiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>>()
    val productVariantsEvent: LiveData<Event<Resource<PazaramaResponse<ProductVariantResponse>>>> =
        _productVariantsEvent

    private val _otherSellersEvent = MutableLiveData<Event<Resource<PazaramaResponse<OtherSellersResponse>>>>()
    val otherSellersEvent: LiveData<Event<Resource<PazaramaResponse<OtherSellersResponse>>>> = _otherSellersEvent

    private val _invoiceLinkEvent = MutableLiveData<Event<Resource<List<InvoiceLinkResponseModel>>>>()
    val invoiceLinkEvent: LiveData<Event<Resource<List<InvoiceLinkResponseModel>>>> = _invoiceLinkEvent

    private val _invoiceDemandEvent = MutableLiveData<Event<Resource<InvoiceLinkDemandResponse>>>()
    val invoiceDemandEvent: LiveData<Event<Resource<InvoiceLinkDemandResponse>>> = _invoiceDemandEvent

    private val _postOrderCancelPartialEvent = MutableLiveData<Event<Resource<OrderCancelPartialResponse>>>()
    val postOrderCancelPartialEvent: LiveData<Event<Resource<OrderCancelPartialResponse>>> =
        _postOrderCancelPartialEvent

    /**
     * Loads the detail of [id] (this screen's order unless told otherwise). A guest whose session
     * is refused (401) is sent to login.
     */
    fun getOrderDetail(id: String? = orderId) {
        viewModelScope.launch {
            _orderDetailEvent.value = Event(Resource.Loading)
            when (val response = repository.getOrderDetail(OrderDetailRequest(id.orEmpty(), url))) {
                is NetworkResult.Success -> {
                    val data = response.response?.data
                    if (data != null) {
                        orderDetail = data
                        uiList = data.getUiProductList()
                        _orderDetailEvent.value = Event(Resource.Success(data))
                    } else {
                        _orderDetailEvent.value = Event(Resource.Error(response.response?.userMessage.orEmpty()))
                    }
                }

                is NetworkResult.Failure -> {
                    val error = response.error
                    if (error is ServiceError.Default && error.reason == BaseServiceError.UNAUTHORIZED) {
                        _navigateLoginEvent.value = Event(true)
                    }
                    _orderDetailEvent.value = Event(Resource.Error(response.resolveNetworkFailure()))
                }
            }
        }
    }

    /** Reloads the order after a login. */
    fun getOrders() = getOrderDetail()

    /** The product group that a status row of the last detail answer belongs to. */
    fun selectedProductGroup(progress: OrderProgress?): OrderProductGroupNew? {
        val sellerIndex = progress?.sellerIndex ?: return null
        val groupIndex = progress.productGroupIndex ?: return null
        return orderDetail?.sellers?.getOrNull(sellerIndex)?.productGroups?.getOrNull(groupIndex)
    }

    /** The brand of a product of this order. */
    fun getBrandName(productId: String?): String? =
        uiList.filterIsInstance<OrderProductNew>()
            .firstOrNull { it.product?.productId == productId }
            ?.product?.brandName

    // The assistant entry is always shown.
    fun isPazaramaAssistantActive(): Boolean = true

    fun agreementItems(key: String): LiveData<Event<Resource<AgreementItemsResponse?>>> {
        val result = MutableLiveData<Event<Resource<AgreementItemsResponse?>>>()
        viewModelScope.launch {
            when (val response = repository.agreementItems(key)) {
                is NetworkResult.Success -> result.value = Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> result.value = Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
        return result
    }

    fun addBasket(request: PostBasketItemRequest, orderProduct: OrderProductNew?) {
        addBasketOrderProduct = orderProduct
        sellerId = request.sellerId
        productId = request.productId
        viewModelScope.launch {
            when (val response = repository.createBasket(request)) {
                is NetworkResult.Success -> _addBasketEvent.value = Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> _addBasketEvent.value = Event(
                    Resource.Error(
                        response.resolveNetworkFailure(showError = false),
                        messageCode = response.response?.messageCode ?: response.error.errorCode
                    )
                )
            }
        }
    }

    /** Loads the variants of a product; a choice made in the variant sheet becomes the product. */
    fun fetchProductVariants(sellerId: String, productId: String, fromVariantFragment: Boolean = false) {
        this.sellerId = sellerId
        this.productId = productId
        viewModelScope.launch {
            when (val response = repository.productVariants(sellerId, productId)) {
                is NetworkResult.Success -> response.response?.let {
                    _productVariantsEvent.value = Event(Resource.Success(it), fromVariantFragment)
                }

                is NetworkResult.Failure -> _productVariantsEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure(showError = false)))
            }
        }
    }

    fun getSellersByProductId(sellerId: String, productId: String) {
        viewModelScope.launch {
            when (val response = repository.getSellersByProductId(sellerId, productId)) {
                is NetworkResult.Success -> response.response?.let {
                    _otherSellersEvent.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _otherSellersEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun changeOrderAddress(orderAddress: AddressObj?) {
        viewModelScope.launch {
            when (val response = repository.changeOrderAddress(ChangeOrderAdressRequest(orderId, orderAddress))) {
                is NetworkResult.Success -> _adressChangeEvent.value = Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> _adressChangeEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /** Asks which items of [orderId] can be cancelled and how. */
    fun getOrderCancel(orderId: String?) {
        viewModelScope.launch {
            when (val response = repository.orderCancel(orderId.orEmpty())) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _getOrderCancelEvent.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _getOrderCancelEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /** Cancels the whole order whose number was set by [setOrderNumberForCancel]. */
    fun deleteOrder(orderId: String?) {
        viewModelScope.launch {
            when (val response = repository.cancelOrder(orderNumberForCancel ?: orderId)) {
                is NetworkResult.Success -> _orderCancelEvent.value = Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> _orderCancelEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun getOrderRefundInfo(orderId: String) {
        viewModelScope.launch {
            when (val response = repository.getOrderRefundInfo(orderId)) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _getOrderRefundInfo.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _getOrderRefundInfo.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /** Withdraws a return; the answer's message is what the user is shown. */
    fun orderRefundCancel(request: OrderRefundCancelRequestModel) {
        viewModelScope.launch {
            when (val response = repository.orderRefundCancel(request)) {
                is NetworkResult.Success -> _orderRefundCancelEvent.value =
                    Event(Resource.Success(response.response?.userMessage ?: response.response?.message))

                is NetworkResult.Failure -> _orderRefundCancelEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun postOrderCancelPartial(request: OrderCancelPartialRequest) {
        viewModelScope.launch {
            when (val response = repository.postOrderCancelPartial(request)) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _postOrderCancelPartialEvent.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _postOrderCancelPartialEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure(showError = false)))
            }
        }
    }

    /** The insurance policies of one item of the order. */
    fun getOrderDetailInsuranceItems(orderId: String, orderItemId: String) {
        viewModelScope.launch {
            val request = OrderInsuranceItemsReq(orderId = orderItemId.ifEmpty { orderId }, url = url)
            when (val response = repository.getOrderDetailInsuranceItems(request)) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _getOrderDetailInsuranceItems.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _getOrderDetailInsuranceItems.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun getOrderInsurancePolicyViewItems(orderId: String?, orderItemId: String?) {
        viewModelScope.launch {
            val request = OrderInsuranceItemsReq(orderId = orderItemId ?: orderId, url = url)
            when (val response = repository.getOrderInsurancePolicyItems(request)) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _getInsurancePolicyItems.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _getInsurancePolicyItems.value =
                    Event(Resource.Error(response.resolveNetworkFailure(showError = false)))
            }
        }
    }

    fun orderInsuranceCancelPolicy(request: OrderInsurancePolicyCancelReq) {
        viewModelScope.launch {
            when (val response = repository.orderInsurancePolicyCancel(request.copy(url = request.url ?: url))) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _orderInsurancePolicyCancel.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _orderInsurancePolicyCancel.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /** The insurances that can still be bought for one item of the order. */
    fun getInsuranceInfo(orderId: String, orderItemId: String) {
        viewModelScope.launch {
            when (val response = repository.getAvailableInsuranceForOrder(orderId, orderItemId)) {
                is NetworkResult.Success -> {
                    val data = response.response?.data
                    _getInsuranceInfo.value = if (data != null) {
                        Event(Resource.Success(data))
                    } else {
                        Event(Resource.Error(response.response?.userMessage.orEmpty()))
                    }
                }

                is NetworkResult.Failure -> _getInsuranceInfo.value =
                    Event(Resource.Error(response.resolveNetworkFailure(showError = false)))
            }
        }
    }

    /** Adds the chosen insurances to the basket. */
    fun getInsuranceItemInfo(request: InsuranceProductRequest) {
        viewModelScope.launch {
            when (val response = repository.getInsuranceItem(request)) {
                is NetworkResult.Success -> _getInsuranceItemInfo.value = Event(Resource.Success(response.response?.data))
                is NetworkResult.Failure -> _getInsuranceItemInfo.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    /** Asks for the invoices of one seller's part of the order. */
    fun getInvoiceLink(sellerId: String?) {
        val group = orderDetail?.sellers
            ?.firstOrNull { it.seller?.sellerId == sellerId }
            ?.productGroups?.firstOrNull { it.invoiceParamater?.buttonVisible == true }
        val link = InvoiceLink(
            invoiceLinkVisible = true,
            orderId = orderDetail?.orderBasicInfoDto?.orderId ?: orderId,
            sellerId = sellerId,
            deliveryCompanyId = group?.invoiceParamater?.deliveryCompanyId,
            trackingNumber = group?.invoiceParamater?.trackingNumber,
        )
        invoiceLink = link
        viewModelScope.launch {
            val request = InvoiceLinkRequest(link.orderId, link.sellerId, link.deliveryCompanyId, link.trackingNumber)
            when (val response = repository.getInvoiceLink(request)) {
                is NetworkResult.Success -> _invoiceLinkEvent.value =
                    Event(Resource.Success(response.response?.data.orEmpty()))

                is NetworkResult.Failure -> _invoiceLinkEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    fun sendInvoiceDemand(invoiceLinkRequest: InvoiceLinkRequest) {
        viewModelScope.launch {
            when (val response = repository.sendInvoiceDemand(invoiceLinkRequest)) {
                is NetworkResult.Success -> response.response?.data?.let {
                    _invoiceDemandEvent.value = Event(Resource.Success(it))
                }

                is NetworkResult.Failure -> _invoiceDemandEvent.value =
                    Event(Resource.Error(response.resolveNetworkFailure()))
            }
        }
    }

    private fun logPromotion(event: String, name: String, creativeName: String, creativeSlot: String) {
        GoogleFirebaseTagManager.getInstance().logEvent(
            event,
            Bundle().apply {
                putString("promotion_name", name)
                putString("creative_name", creativeName)
                putString("creative_slot", creativeSlot)
                putString("screen_name", SCREEN_NAME)
            },
        )
    }

    /** The buy-again product is no longer sold: the "not available" alert was shown. */
    fun sendViewPromotionEvent() =
        logPromotion(VIEW_PROMOTION, ITEMS_NOT_AVAILABLE, addBasketOrderProduct?.product?.name.orEmpty(), "0")

    /** The "not available" alert's link was followed. */
    fun sendSelectContentEvent() =
        logPromotion(SELECT_PROMOTION, ITEMS_NOT_AVAILABLE, addBasketOrderProduct?.product?.name.orEmpty(), "0")

    fun sendViewBuyBackButtonGtmEvent(event: BuyBackViewEvent) =
        logPromotion(VIEW_PROMOTION, BUY_BACK, event.name, event.creativeSlot)

    fun sendClickBuyBackButtonGtmEvent(event: BuyBackViewEvent) =
        logPromotion(SELECT_PROMOTION, BUY_BACK, event.name, event.creativeSlot)

    fun sendPlusBannerTypeThreeViewEvent() = logPromotion(VIEW_PROMOTION, PLUS_BANNER, PLUS_BANNER, "3")

    fun sendPlusBannerTypeThreeClickEvent() = logPromotion(SELECT_PROMOTION, PLUS_BANNER, PLUS_BANNER, "3")

    private fun logInsurance(action: String, product: OrderProductNew?, policyName: String? = null) {
        GoogleFirebaseTagManager.getInstance().logCustomEvent(
            INSURANCE_EVENT,
            mapOf(
                "action" to action,
                "order_id" to product?.orderId.orEmpty(),
                "item_id" to product?.product?.productId.orEmpty(),
                "item_name" to product?.product?.name.orEmpty(),
                "policy_name" to policyName.orEmpty(),
                "screen_name" to SCREEN_NAME,
            ),
        )
    }

    fun sendInsuranceDetailsButtonGtmEvent(product: OrderProductNew?) = logInsurance("details", product)

    fun sendInsurancePolicyViewGtmEvent(product: OrderProductNew?, policyName: String?) =
        logInsurance("policy_view", product, policyName)

    fun sendInsurancePolicyCancelledGtmEvent(product: OrderProductNew?) = logInsurance("policy_cancelled", product)

    private companion object {
        const val SCREEN_NAME = "orderdetail"
        const val VIEW_PROMOTION = "view_promotion"
        const val SELECT_PROMOTION = "select_promotion"
        const val ITEMS_NOT_AVAILABLE = "items_not_available"
        const val BUY_BACK = "buy_back"
        const val PLUS_BANNER = "plus_banner"
        const val INSURANCE_EVENT = "insurance"
    }
}
