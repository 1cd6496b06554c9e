/*
 * Closed set of re-order bottom sheet results, each wrapping a nullable response, so a when over
 * them can be exhaustive.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import tr.com.seldefen.pazarama.market.data.request.MarketOrderStockResponse
import tr.com.seldefen.pazarama.market.data.response.MarketBasketResponse

/**
 * Re-order bottom sheet states for the order detail
 */
sealed interface MarketOrderDetailReOrderBSStates {

    /**
     * Carries a MarketOrderStockResponse, which may be null.
     */
    data class UpdateBasketTotalPriceResponse(
        val response: MarketOrderStockResponse?,
    ) : MarketOrderDetailReOrderBSStates

    /**
     * Carries a MarketBasketResponse, which may be null.
     */
    data class AddBasketItemListResponse(
        val response: MarketBasketResponse?,
    ) : MarketOrderDetailReOrderBSStates
}
