/*
 * Holds the spacing shared by the order-type button row.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderList.composables.orderTypeButtonList

import androidx.compose.ui.unit.dp

internal object OrderListConstants {
    val BUTTON_SPACING = 8.dp
}
