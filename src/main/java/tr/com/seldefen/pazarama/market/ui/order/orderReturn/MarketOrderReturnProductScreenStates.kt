/*
 * Sealed states for the return product screen, so a `when` over them is exhaustive, where Idle
 * holds no data and each other state wraps one nullable response.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.market.data.request.MarketOrderRefundProductsResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundResponse
import tr.com.seldefen.pazarama.network.response.OrderRefundReturnableResponse

sealed interface MarketOrderReturnProductScreenStates {
    object Idle : MarketOrderReturnProductScreenStates
    data class IsItemReturnableResponse (val refundableResponse: OrderRefundReturnableResponse?): MarketOrderReturnProductScreenStates
    /**
     * This product list type is imported from the request data package, unlike the other
     * responses, which come from the network response package.
     */
    data class ReturnProductsResponse(val data : MarketOrderRefundProductsResponse?) : MarketOrderReturnProductScreenStates
    data class ReturnSuccess(val response: OrderRefundResponse?) : MarketOrderReturnProductScreenStates
}
