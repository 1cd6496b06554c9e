/*
 * Holds one shared composable that takes a nullable Boolean and draws nothing.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.runtime.Composable

object `ComposableSingletons$MarketOrderDetailOrderCancelBottomSheetKt` {
    internal val lambda_1: @Composable (Boolean?) -> Unit = {}
}
