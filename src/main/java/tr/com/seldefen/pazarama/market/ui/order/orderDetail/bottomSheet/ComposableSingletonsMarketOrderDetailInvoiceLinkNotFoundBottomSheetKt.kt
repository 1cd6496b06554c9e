/*
 * Holds one shared composable that accepts a nullable invoice-link model and draws nothing.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.runtime.Composable

object `ComposableSingletons$MarketOrderDetailInvoiceLinkNotFoundBottomSheetKt` {
    internal val lambda_1: @Composable (MarketInvoiceLinkUIModel?) -> Unit = {}
}
