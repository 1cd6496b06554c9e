/*
 * Shows an order note as a bordered, full-width card: a bold title, a divider and then the note
 * body, with both texts taken from a MarketOrderNoteUIModel. A preview renders one sample inside
 * the app theme.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.orderNote

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun MarketOrderDetailNote(modifier: Modifier = Modifier, uiModel: MarketOrderNoteUIModel) {
    // The border is chained after fillMaxWidth on the caller's modifier, so it wraps the whole
    // width, using the theme's outline colour and medium shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = MaterialTheme.shapes.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title or note becomes an empty string, so its Text still lays out, taking up its
        // padding.
        Text(
            text = uiModel.title.orEmpty(),
            modifier = Modifier.padding(Padding.medium),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        // The divider is inset by the same medium padding as the texts, so it does not touch the
        // border.
        Divider(
            modifier = Modifier.padding(horizontal = Padding.medium),
            color = MaterialTheme.colorScheme.outline
        )
        // Only the top padding is small, because the divider above already separates this text
        // from the title.
        Text(
            text = uiModel.orderNote.orEmpty(),
            modifier = Modifier.padding(
                start = Padding.medium,
                top = Padding.small,
                end = Padding.medium,
                bottom = Padding.medium
            ),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Preview
@Composable
private fun MarketOrderNotePreview() {
    PazaramaTheme {
        MarketOrderDetailNote(
            uiModel = MarketOrderNoteUIModel(
                title = "Teslimat Adresi",
                orderNote = "Paketi daire kapısına bırakın"
            )
        )
    }
}
