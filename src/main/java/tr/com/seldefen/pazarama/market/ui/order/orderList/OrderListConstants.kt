/*
 * Fixed dp spacing values for the order list screen layout, visible only inside this module.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Constants for OrderList screen
 */
internal object OrderListConstants {
    val HORIZONTAL_PADDING: Dp = 12.dp
    val VERTICAL_PADDING: Dp = 5.dp
    val VERTICAL_SPACING: Dp = 10.dp
}
