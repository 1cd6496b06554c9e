/*
 * Declares the suspend contract for market orders after checkout. It covers listing and
 * date-filtering orders, reading an order's detail and agreement items, cancelling orders,
 * requesting refunds and cancelling them, checking returnable items and stock, and requesting or
 * fetching invoice links. Each call returns a NetworkResult around a PazaramaResponse, and unlike
 * most sibling repositories this interface does not extend BaseRepository.
 */
package tr.com.seldefen.pazarama.market.repository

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
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.OrderDemandModel
import tr.com.seldefen.pazarama.network.request.OrderRefundReturnableRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface MarketOrderRepository {
    /**
     * getReturnProducts and orderCancel accept a null orderId, while agreementItems and
     * cancelRefund require a non-null id.
     */
    suspend fun getReturnProducts(orderId: String?): NetworkResult<PazaramaResponse<MarketOrderRefundProductsResponse>>

    suspend fun orderCancel(orderId: String?): NetworkResult<PazaramaResponse<MarketOrderCancelResponse>>

    suspend fun orderRefund(req: MarketOrderRefundRequest): NetworkResult<PazaramaResponse<OrderRefundResponse>>

    suspend fun getOrderList(request: MarketOrderRequestModel): NetworkResult<PazaramaResponse<MarketOrderListResponse>>

    suspend fun getOrderDetail(request: MarketOrderDetailRequest): NetworkResult<PazaramaResponse<MarketOrderDetailDTO>>

    suspend fun agreementItems(id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>>

    /**
     * sendInvoiceDemand and getInvoiceLink take the same MarketInvoiceLinkRequest; the demand
     * yields a single response, while the link call yields a list of MarketInvoiceLinkResponse.
     */
    suspend fun sendInvoiceDemand(request: MarketInvoiceLinkRequest): NetworkResult<PazaramaResponse<MarketInvoiceLinkDemandResponse>>

    suspend fun getInvoiceLink(request: MarketInvoiceLinkRequest): NetworkResult<PazaramaResponse<List<MarketInvoiceLinkResponse>>>

    /**
     * This takes and returns general network-package models rather than market-specific ones, as
     * do the results of orderRefund and getRefundTypes.
     */
    suspend fun marketOrderRefundReturnable(
        req: OrderRefundReturnableRequest
    ): NetworkResult<PazaramaResponse<OrderRefundReturnableResponse>>

    suspend fun getRefundTypes(): NetworkResult<PazaramaResponse<List<OrderDemandModel>>>

    suspend fun getProductsStockInfo(req: MarketOrderStockRequest):
            NetworkResult<PazaramaResponse<MarketOrderStockResponse>>

    suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<MarketDateFilterResponse>>

    /**
     * The refund is cancelled by its refund id, not an order id, and the result is a bare Boolean
     * inside the response envelope.
     */
    suspend fun cancelRefund(refundId: String): NetworkResult<PazaramaResponse<Boolean>>
}
