/*
 * Holds one shared composable that renders MarketInvoiceLinkContent over a fixed two-entry list
 * with a no-op callback.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.bottomSheet

import androidx.compose.runtime.Composable

object `ComposableSingletons$MarketOrderDetailInvoiceLinksBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit = {
        val invoiceLinks: List<MarketInvoiceLinkUIModel> =
            listOf(
                MarketInvoiceLinkUIModel("Fatura1"),
                MarketInvoiceLinkUIModel("Fatura1")
            )

        MarketInvoiceLinkContent(invoiceLinks, {})
    }
}
