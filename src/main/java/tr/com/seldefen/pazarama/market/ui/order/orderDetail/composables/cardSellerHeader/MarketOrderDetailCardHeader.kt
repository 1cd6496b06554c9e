/*
 * Draws a full-width, tappable seller header for an order detail card, with the seller name on the
 * left and a right arrow pushed to the far edge. Tapping anywhere in the header sends a seller
 * navigation action through onAction, which the caller must handle.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.cardSellerHeader

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailNavigation
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun MarketOrderDetailCardHeader(
    model: MarketOrderSellerUIModel?,
    onAction: (MarketOrderDetailNavigation) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onAction(MarketOrderDetailNavigation.NavigateToSeller(model?.sellerId.orEmpty())) },
        verticalArrangement = Arrangement.spacedBy(Padding.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Padding.medium),
            horizontalArrangement = Arrangement.spacedBy(Padding.medium),
            verticalAlignment = Alignment.CenterVertically) {

            // With no name, nothing is drawn here. The arrow still sits at the right end because
            // the weighted spacer takes all the free width.
            model?.sellerName?.let { Text(text = it, style = MaterialTheme.typography.bodyLarge) }

            Spacer(modifier = Modifier.weight(1f))

            // With a null contentDescription, accessibility services treat the arrow as decorative
            // and skip it.
            Icon(painter = painterResource(id = R.drawable.pz_ic_arrow_right), contentDescription = null)
        }
    }
}

@Composable
@Preview
private fun MarketOrderDetailCardHeaderPreview() {
    PazaramaTheme {
        MarketOrderDetailCardHeader(model = MarketOrderSellerUIModel(), onAction = {})
    }
}
