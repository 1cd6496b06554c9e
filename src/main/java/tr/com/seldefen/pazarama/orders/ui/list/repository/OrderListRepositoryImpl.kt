/*
 * Wraps each order-screen operation around one call to PazaramaBFFService and returns that call's
 * NetworkResult to the caller. Most methods pass the result through orUnknownFailure, which turns
 * a missing result into a Failure carrying the unknown service error. A few methods hand back the
 * service result unchanged. createBasket is the only method with a side effect: once the request
 * finishes, it tells the basket count publisher that the count may have changed. The only state is
 * the injected service and the publisher, and no method depends on another having run first.
 */
package tr.com.seldefen.pazarama.orders.ui.list.repository

import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.response.OrderCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyViewResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyCancelResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.request.ChangeOrderAdressRequest
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.request.OrderCancelPartialRequest
import tr.com.seldefen.pazarama.network.request.OrderDetailRequest
import tr.com.seldefen.pazarama.network.request.OrderInsuranceItemsReq
import tr.com.seldefen.pazarama.network.request.OrderInsurancePolicyCancelReq
import tr.com.seldefen.pazarama.network.request.OrderListRequest
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.network.response.DisplayItemModel
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.OrderCancelPartialResponse
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService
import tr.com.seldefen.pazarama.publishers.BasketItemCountPublisherContract

/**
 * Gets the BFF service through its constructor, while the basket count publisher is looked up
 * separately.
 */
class OrderListRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : OrderListRepository {

    /**
     * Resolved from the global Koin container in a property initializer, so the lookup happens
     * once when the repository is constructed, not on each basket call.
     */
    private val basketItemCountPublisher: BasketItemCountPublisherContract =
        KoinJavaComponent.get(BasketItemCountPublisherContract::class.java)

    override suspend fun getOrderList(
        pageSize: Int,
        dayCount: Int,
        pageNumber: Int,
        isFiltered: Boolean
    ): NetworkResult<PazaramaResponse<List<CustomerOrder>>> {
        // The service takes pageNumber before dayCount, which is the reverse of this method's own
        // parameter order. The arguments are positional, so swapping them silently mixes up the
        // page number and the day window.
        return pazaramaBFFService.getOrderList(pageSize, pageNumber, dayCount, isFiltered).orUnknownFailure()
    }

    override suspend fun getOrderListByStatus(
        pageSize: Int,
        pageNumber: Int,
        dayCount: Int,
        statusList: List<Int>,
        getInsured: Boolean
    ): NetworkResult<PazaramaResponse<List<CustomerOrder>>> {
        // The request body is built from positional arguments, so their order has to match the
        // OrderListRequest constructor: pageSize, pageNumber, dayCount, statusList, getInsured.
        return pazaramaBFFService.getOrderListByStatus(
            OrderListRequest(
                pageSize,
                pageNumber,
                dayCount,
                statusList,
                getInsured
            )
        ).orUnknownFailure()
    }

    override suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<List<DisplayItemModel>>> {
        // Unlike most methods here, this one is not passed through orUnknownFailure, so the caller
        // receives whatever the service returns.
        return pazaramaBFFService.getOrderDateFilters()
    }

    override suspend fun createBasket(request: PostBasketItemRequest): NetworkResult<PazaramaResponse<OrderProduct>> {
        // The service call suspends until it completes, so the notification below always comes
        // after the request has finished.
        val result = pazaramaBFFService.postBasketItem(request)
        // Adding an item may change the basket badge count
        basketItemCountPublisher.notifyCountMayChanged()
        // The notification goes out whether the post succeeded or failed, and the service result
        // is returned unchanged.
        return result
    }

    override suspend fun getOrderDetail(request: OrderDetailRequest): NetworkResult<PazaramaResponse<OrderDetailResponse>> {
        // Maps a null url and an empty url to the same value. For example, null becomes "" here
        // and then null below, "" also becomes null, and "abc" is sent as "abc".
        val url = request.url.orEmpty()
        return pazaramaBFFService.getOrderDetail(
            request.orderId,
            url.ifEmpty { null }
        )
    }

    /**
     * The nullable request is forwarded as is, and the return type is inferred from the service
     * method.
     */
    override suspend fun changeOrderAddress(orderChangeOrderAdressRequest: ChangeOrderAdressRequest?) =
        pazaramaBFFService.changeOrderAddress(orderChangeOrderAdressRequest)

    /**
     * A null order number is passed through to the service. The response type is star-projected,
     * so callers cannot rely on a specific payload type.
     */
    override suspend fun cancelOrder(orderNumber: String?): NetworkResult<out PazaramaResponse<*>> =
        pazaramaBFFService.cancelOrder(orderNumber).orUnknownFailure()


    /**
     * Argument order is sellerId then productId, matching the service. The result is returned
     * without the unknown-failure fallback.
     */
    override suspend fun getSellersByProductId(
        sellerId: String,
        productId: String
    ): NetworkResult<PazaramaResponse<OtherSellersResponse>> =
        pazaramaBFFService.getSellersByProductId(sellerId,productId)


    override suspend fun agreementItems(id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>> =
        pazaramaBFFService.agreementItems(id).orUnknownFailure()

    override suspend fun orderCancel(orderId:String): NetworkResult<PazaramaResponse<OrderCancelResponse>> =
        pazaramaBFFService.getOrderCancel(orderId).orUnknownFailure()

    override suspend fun getOrderInsurancePolicyItems(request: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyViewResponse>> =
        pazaramaBFFService.getOrderInsurancePolicyView(request).orUnknownFailure()

    override suspend fun orderInsurancePolicyCancel(request: OrderInsurancePolicyCancelReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyCancelResponse>> =
        pazaramaBFFService.orderInsurancePolicyCancel(request).orUnknownFailure()

    override suspend fun getOrderDetailInsuranceItems(request: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsuranceItemsResponse>> =
        pazaramaBFFService.getOrderInsuranceItems(request).orUnknownFailure()

    override suspend fun getInsuranceItem(insuranceRequest: InsuranceProductRequest?): NetworkResult<PazaramaResponse<EmptyResponse>> =
        pazaramaBFFService.getInsuranceItem(insuranceRequest).orUnknownFailure()

    /**
     * The payload and its inner InsuranceResponse are both declared nullable, so callers must
     * handle an absent body even when the outer result is non-null.
     */
    override suspend fun getAvailableInsuranceForOrder(
        orderId: String,
        orderItemId: String
    ): NetworkResult<PazaramaResponse<InsuranceResponse?>?> =
        pazaramaBFFService.getAvailableInsuranceForOrder(orderId, orderItemId).orUnknownFailure()

    /**
     * Returned without orUnknownFailure. sendInvoiceDemand below uses the same request type but
     * does go through the fallback.
     */
    override suspend fun getInvoiceLink(request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<List<InvoiceLinkResponseModel>>> =
        pazaramaBFFService.getInvoiceLink(request)

    override suspend fun sendInvoiceDemand(request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<InvoiceLinkDemandResponse>> =
        pazaramaBFFService.sendInvoiceDemand(request).orUnknownFailure()

    /**
     * The return type is inferred from the service, so it follows any change to that method's
     * signature.
     */
    override suspend fun getOrderRefundInfo(orderId: String) =
        pazaramaBFFService.getOrderRefundInfo(orderId)

    override suspend fun orderRefundCancel(request: OrderRefundCancelRequestModel): NetworkResult<out PazaramaResponse<*>> =
        pazaramaBFFService.orderRefundCancel(request).orUnknownFailure()

    /**
     * The declared payload is nullable and there is no unknown-failure fallback, so the result is
     * passed straight through.
     */
    override suspend fun postOrderCancelPartial(request: OrderCancelPartialRequest): NetworkResult<PazaramaResponse<OrderCancelPartialResponse>?> =
        pazaramaBFFService.postOrderCancelPartial(request)


    /**
     * The return type is inferred from the service call, and sellerId precedes productId as in
     * getSellersByProductId.
     */
    override suspend fun productVariants(sellerId: String,productId: String) =
        pazaramaBFFService.productVariants(sellerId,productId)
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
