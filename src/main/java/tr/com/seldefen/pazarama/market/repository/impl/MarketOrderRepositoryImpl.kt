/*
 * Routes every market order action (listing, detail, stock checks, cancellation, refunds and
 * invoices) to MarketBffService and returns the NetworkResult it gives. Most methods pass their
 * argument through untouched. getOrderDetail, getProductsStockInfo and orderCancel reshape their
 * input first: into a bare order id, a query map and a MarketCancelRequest. The class keeps no
 * state between calls and imposes no call order.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.api.MarketBffService
import tr.com.seldefen.pazarama.market.data.request.MarketCancelRequest
import tr.com.seldefen.pazarama.market.data.request.MarketInvoiceLinkRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderDetailRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderRequestModel
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockRequest
import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.data.response.MarketDateFilterResponse
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.market.data.response.MarketInvoiceLinkResponse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderCancelResponse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderDetailDTO
import tr.com.seldefen.pazarama.market.data.response.MarketOrderListResponse
import tr.com.seldefen.pazarama.market.repository.MarketOrderRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class MarketOrderRepositoryImpl(
    private val marketService: MarketBffService
): MarketOrderRepository {

    override suspend fun agreementItems(id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>> = marketService.agreementItems(id)

    /**
     * The refund id is forwarded unchanged, and the outcome comes back as a Boolean inside the
     * response envelope.
     */
    override suspend fun cancelRefund(refundId: String): NetworkResult<PazaramaResponse<Boolean>> = marketService.cancelRefund(refundId)

    /**
     * sendInvoiceDemand below takes the same MarketInvoiceLinkRequest type, but this call returns
     * a list of links while that one returns a demand response.
     */
    override suspend fun getInvoiceLink(request: MarketInvoiceLinkRequest): NetworkResult<PazaramaResponse<List<MarketInvoiceLinkResponse>>> = marketService.getInvoiceLink(request)

    override suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<MarketDateFilterResponse>> = marketService.getOrderDateFilters()

    /**
     * Only request.orderId reaches the service, and any other fields the request carries are not
     * sent.
     */
    override suspend fun getOrderDetail(request: MarketOrderDetailRequest): NetworkResult<PazaramaResponse<MarketOrderDetailDTO>> = marketService.getOrderDetail(request.orderId)

    override suspend fun getOrderList(request: MarketOrderRequestModel): NetworkResult<PazaramaResponse<MarketOrderListResponse>> = marketService.getOrderList(request)

    /**
     * Turns the request into a map with the keys "OrderId" and "BranchId". orEmpty turns null
     * fields into empty strings, so both keys are always present. For example, orderId "A1" with a
     * null branchId sends OrderId=A1 and BranchId as an empty string.
     */
    override suspend fun getProductsStockInfo(req: MarketOrderStockRequest): NetworkResult<PazaramaResponse<MarketOrderStockResponse>> = marketService.getProductsStockInfo(mapOf(
        Pair("OrderId",req.orderId.orEmpty()),
        Pair("BranchId",req.branchId.orEmpty()),
    ))

    override suspend fun getRefundTypes(): NetworkResult<PazaramaResponse<List<OrderDemandModel>>> = marketService.getRefundTypes()

    /**
     * A null order id is passed on as null rather than being replaced with an empty string as in
     * getProductsStockInfo.
     */
    override suspend fun getReturnProducts(orderId: String?): NetworkResult<PazaramaResponse<MarketOrderRefundProductsResponse>> = marketService.getOrderReturnProducts(orderId)

    override suspend fun marketOrderRefundReturnable(req: OrderRefundReturnableRequest): NetworkResult<PazaramaResponse<OrderRefundReturnableResponse>> = marketService.marketOrderRefundReturnable(req)

    /**
     * Wraps the order id, possibly null, in a MarketCancelRequest, and a null id is not rejected
     * here.
     */
    override suspend fun orderCancel(orderId: String?): NetworkResult<PazaramaResponse<MarketOrderCancelResponse>> = marketService.orderCancel(MarketCancelRequest(orderId))

    /**
     * The repository name and the service name differ, but the request reaches the service's
     * marketReturnOrders unchanged.
     */
    override suspend fun orderRefund(req: MarketOrderRefundRequest): NetworkResult<PazaramaResponse<OrderRefundResponse>>  = marketService.marketReturnOrders(req)

    override suspend fun sendInvoiceDemand(request: MarketInvoiceLinkRequest): NetworkResult<PazaramaResponse<MarketInvoiceLinkDemandResponse>> = marketService.sendInvoiceDemand(request)

}
