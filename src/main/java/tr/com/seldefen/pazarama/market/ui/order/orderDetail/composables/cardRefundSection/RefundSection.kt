/*
 * Shows the refund part of a market order detail as one styled text that, when tapped, sends a
 * cancel-refund action up through onAction. The composable keeps no state of its own; the caller's
 * handler acts on the request. A preview renders it with sample data inside the app theme.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardRefundSection

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.market.data.response.MarketRefundDetail
import tr.com.seldefen.pazarama.market.ui.base.PzStyleText
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.network.response.SpanStyle
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun MarketOrderDetailCardRefundSection(
    modifier: Modifier = Modifier,
    refundDetail: MarketRefundDetail,
    onAction: (MarketOrderDetailAction) -> Unit
) {
    // The visible text and its styling come entirely from refundDetail.cancelButton.
    PzStyleText(
        message = refundDetail.cancelButton,
        modifier = modifier.clickable(
            enabled = refundDetail.cancelRefundEnabled.orFalse(),
            onClick = { onAction(MarketOrderDetailAction.CancelRefund(refundDetail.refundId.orEmpty())) }
        )
    )
}

@Composable
@Preview
private fun RefundSectionPreview() {
    PazaramaTheme {
        MarketOrderDetailCardRefundSection(
            refundDetail = MarketRefundDetail(
                cancelRefundEnabled = true,
                refundId = "28e3ba05-68f1-4541-584c-08de5ff2419e",
                cancelButton = MarketOrderStyledMessage(
                    text = "İade Talebini İptal Et",
                    textStyleInfo = SpanStyle(
                        text = "İade Talebini İptal Et",
                        color = "#0137F3",
                        bold = true,
                        size = 14,
                    ),
                    styles = listOf(
                        SpanStyle(
                            text = "İade Talebini İptal Et",
                            color = "#0137F3",
                            bold = true,
                            size = 14,
                        )
                    )
                )
            ),
            onAction = {}
        )
    }
}
