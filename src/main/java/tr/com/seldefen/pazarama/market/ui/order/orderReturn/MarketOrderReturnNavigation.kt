/*
 * Sealed navigation events for the order return flow, so a receiver's `when` can cover every case,
 * while order ids may be null.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import tr.com.seldefen.pazarama.network.response.OrderRefundResponse

sealed interface  MarketOrderReturnNavigation {
    data class  NavigateToReturnReasonDetail(val orderId: String?) : MarketOrderReturnNavigation
    object OnNavigateBack : MarketOrderReturnNavigation
    data class ShowErrorMessage(val message : String) : MarketOrderReturnNavigation
    /**
     * Defaults to null, so this event can be built without a refund result.
     */
    data class NavigateToReturnSuccess(
        val orderRefundResponse: OrderRefundResponse? = null
    ): MarketOrderReturnNavigation
    data class NavigateToReturnProductSelection(val orderId: String?) : MarketOrderReturnNavigation


}
