/*
 * Navigation requests the order list screen can emit: going back, going home to a given
 * destination, or opening the detail of a selected order using its list UI model.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import tr.com.seldefen.pazarama.composeNavigation.NavigationDestination
import tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderItemList.MarketOrderListUIModel

sealed interface MarketOrderListNavigation {
    object OnNavigateBack : MarketOrderListNavigation
    data class OnNavigateHome(val destination: NavigationDestination) : MarketOrderListNavigation
    data class NavigateToOrderDetail(val order: MarketOrderListUIModel) : MarketOrderListNavigation

}
