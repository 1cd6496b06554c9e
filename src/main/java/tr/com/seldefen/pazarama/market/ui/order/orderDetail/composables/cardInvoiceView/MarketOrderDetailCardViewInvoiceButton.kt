/*
 * Draws a full-width, rounded, primary-colored button that either opens an existing receipt or
 * asks for an invoice. Both the label and the click action depend on receiptUrl. The choice
 * reaches the screen only as a MarketOrderDetailAction passed to onAction.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardInvoiceView

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailAction
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketOrderDetailCardViewInvoiceButton(
    modifier: Modifier = Modifier,
    model: InvoiceUIModel?,
    onAction: (MarketOrderDetailAction) -> Unit
) {
    // One shape is used for both clip and background, so the fill and the click ripple share the
    // same rounded corners.
    val shape = MaterialTheme.shapes.medium
    // Modifier order matters here: clip comes before clickable so the ripple is bounded, and
    // padding comes after clickable so the padded edge is still tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(MaterialTheme.colorScheme.primary, shape)
            .clickable {
                // A null model gives a null receiptUrl, so it takes the else branch; for example,
                // model = null sends OnInvoiceClicked(null).
                if (!model?.receiptUrl.isNullOrEmpty()) {
                    // The double-bang holds because model is a stable parameter and its URL was
                    // just checked to be non-empty.
                    onAction(MarketOrderDetailAction.ShowInvoiceReceipt(model?.receiptUrl!!))
                } else {
                    onAction(MarketOrderDetailAction.OnInvoiceClicked(model))
                }
            }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (model?.receiptUrl.isNotNullOrBlank()) {
                PzDataManager.pazaramaAppTextKeys
                dynamicStringResource(
                    "VIEW_INVOICE",
                    R.string.pz_view_invoice_2
                )
            } else {
                PzDataManager.pazaramaAppTextKeys
                dynamicStringResource(
                    "CREATE_INVOICE_REQUEST",
                    R.string.pz_view_request_invoice
                )
            },
            style = MaterialTheme.typography.labelLarge
        )

        // A null description marks the arrow as decorative, leaving the text label to carry the
        // meaning.
        Icon(
            painter = painterResource(id = R.drawable.pz_ic_arrow_right_white),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun OrderCardInvoiceButtonPreview() {
    // The default model has no receipt URL, so the preview shows the request-invoice label.
    PazaramaTheme {
        MarketOrderDetailCardViewInvoiceButton(
            model = InvoiceUIModel(),
            onAction = {},
        )
    }
}
