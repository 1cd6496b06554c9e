/*
 * Renders OrderDetailContent with the model from getMarketOrderDetailUIModel and callbacks that
 * ignore every action, navigation and back event.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun OrderDetailContentSample() {
    val model: MarketOrderDetailUIModel = getMarketOrderDetailUIModel()
    // remember keeps the same lambda instance across recompositions, so the no-op callbacks stay
    // stable.
    val onAction: (MarketOrderDetailAction) -> Unit = remember { { action: MarketOrderDetailAction -> } }

    val onNavigate: (MarketOrderDetailNavigation) -> Unit = remember { { navigation: MarketOrderDetailNavigation -> } }

    val onBack: () -> Unit = remember { { } }


    OrderDetailContent(
        orderDetailUIEvent = model,
        onAction = onAction,
        onNavigation = onNavigate,
        onNavigateBack = onBack
    )
}
