/*
 * Declares the suspend network operations behind the order screens: listing and filtering orders,
 * detail, cancellation and refunds, address change, reordering into a basket, sellers and
 * variants, invoices, agreements and insurance policies. Every call returns a NetworkResult
 * wrapping a PazaramaResponse, so callers branch on the result first and then read the typed
 * payload. As an interface extending BaseRepository, it fixes only signatures and default
 * arguments, and the bound implementation performs the requests.
 */
package tr.com.seldefen.pazarama.orders.ui.list.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ChangeOrderAdressRequest
import tr.com.seldefen.pazarama.network.request.InsuranceProductRequest
import tr.com.seldefen.pazarama.network.request.InvoiceLinkRequest
import tr.com.seldefen.pazarama.network.request.OrderCancelPartialRequest
import tr.com.seldefen.pazarama.network.request.OrderDetailRequest
import tr.com.seldefen.pazarama.network.request.OrderInsuranceItemsReq
import tr.com.seldefen.pazarama.network.request.OrderInsurancePolicyCancelReq
import tr.com.seldefen.pazarama.network.request.OrderRefundCancelRequestModel
import tr.com.seldefen.pazarama.network.request.PostBasketItemRequest
import tr.com.seldefen.pazarama.network.response.AgreementItemsResponse
import tr.com.seldefen.pazarama.network.response.CustomerOrder
import tr.com.seldefen.pazarama.network.response.DisplayItemModel
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkDemandResponse
import tr.com.seldefen.pazarama.network.response.InvoiceLinkResponseModel
import tr.com.seldefen.pazarama.network.response.OrderCancelPartialResponse
import tr.com.seldefen.pazarama.network.response.OrderCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyCancelResponse
import tr.com.seldefen.pazarama.network.response.OrderInsurancePolicyViewResponse
import tr.com.seldefen.pazarama.network.response.OrderProduct
import tr.com.seldefen.pazarama.network.response.OrderRefundInfoResponse
import tr.com.seldefen.pazarama.network.response.OtherSellersResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.ProductVariantResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface OrderListRepository : BaseRepository {

    /**
     * isFiltered defaults to false, and Kotlin overrides cannot redeclare that default, so callers
     * that omit it always get false. Here dayCount comes before pageNumber, but
     * getOrderListByStatus puts it after, so named arguments keep the two Ints from being swapped.
     */
    suspend fun getOrderList(
        pageSize: Int,
        dayCount: Int,
        pageNumber: Int,
        isFiltered: Boolean = false
    ): NetworkResult<PazaramaResponse<List<CustomerOrder>>>

    /**
     * statusList holds integer status codes to filter by, and getInsured defaults to false; with
     * three adjacent Int parameters, a positional call such as (20, 1, 30, list) means page size
     * 20, page 1 and 30 days.
     */
    suspend fun getOrderListByStatus(
        pageSize: Int,
        pageNumber: Int,
        dayCount: Int,
        statusList: List<Int>,
        getInsured: Boolean = false
    ): NetworkResult<PazaramaResponse<List<CustomerOrder>>>

    suspend fun getOrderRefundInfo(orderId: String): NetworkResult<PazaramaResponse<OrderRefundInfoResponse>>
    /**
     * A return type of out PazaramaResponse<*> gives the caller no typed payload, so only the
     * wrapper's own members are usable from the result.
     */
    suspend fun orderRefundCancel(request: OrderRefundCancelRequestModel): NetworkResult<out PazaramaResponse<*>>
    suspend fun getOrderDetail(request: OrderDetailRequest): NetworkResult<PazaramaResponse<OrderDetailResponse>>
    /**
     * Takes a nullable order number, unlike orderCancel below, which takes a non-null order id and
     * returns a typed OrderCancelResponse.
     */
    suspend fun cancelOrder(orderNumber: String?): NetworkResult<out PazaramaResponse<*>>
    suspend fun getSellersByProductId(sellerId: String, productId: String): NetworkResult<PazaramaResponse<OtherSellersResponse>>
    suspend fun productVariants(sellerId: String, productId: String): NetworkResult<PazaramaResponse<ProductVariantResponse>>
    suspend fun createBasket(request: PostBasketItemRequest): NetworkResult<PazaramaResponse<OrderProduct>>
    suspend fun changeOrderAddress(orderChangeOrderAdressRequest: ChangeOrderAdressRequest?): NetworkResult<out PazaramaResponse<*>>
    suspend fun orderCancel(orderId: String): NetworkResult<PazaramaResponse<OrderCancelResponse>>
    suspend fun getOrderDateFilters(): NetworkResult<PazaramaResponse<List<DisplayItemModel>>>
    /**
     * Both the response and its payload are nullable, so callers must handle a missing body as
     * well as a missing insurance offer.
     */
    suspend fun getAvailableInsuranceForOrder(orderId: String, orderItemId: String): NetworkResult<PazaramaResponse<InsuranceResponse?>?>
    suspend fun getInsuranceItem(insuranceRequest: InsuranceProductRequest?): NetworkResult<PazaramaResponse<EmptyResponse>>
    suspend fun agreementItems(id: String): NetworkResult<PazaramaResponse<AgreementItemsResponse>>

    suspend fun getInvoiceLink(request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<List<InvoiceLinkResponseModel>>>

    suspend fun sendInvoiceDemand(request: InvoiceLinkRequest): NetworkResult<PazaramaResponse<InvoiceLinkDemandResponse>>

    /**
     * This and getOrderDetailInsuranceItems take the same request type but decode different
     * response models.
     */
    suspend fun getOrderInsurancePolicyItems(request: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyViewResponse>>

    suspend fun getOrderDetailInsuranceItems(request: OrderInsuranceItemsReq): NetworkResult<PazaramaResponse<OrderInsuranceItemsResponse>>
    suspend fun orderInsurancePolicyCancel(request: OrderInsurancePolicyCancelReq): NetworkResult<PazaramaResponse<OrderInsurancePolicyCancelResponse>>

    /**
     * The response inside the NetworkResult may itself be null, so a successful result does not
     * guarantee a body.
     */
    suspend fun postOrderCancelPartial(request:OrderCancelPartialRequest) : NetworkResult<PazaramaResponse<OrderCancelPartialResponse>?>

}
