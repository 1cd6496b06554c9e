/*
 * User actions the order list screen handles: tapping an order row, or tapping the empty-state
 * content.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderListUIModel

sealed interface MarketOrderListAction {
    data class OnItemClicked(val item: MarketOrderListUIModel) : MarketOrderListAction
    object EmptyMessageContentClicked : MarketOrderListAction
}
