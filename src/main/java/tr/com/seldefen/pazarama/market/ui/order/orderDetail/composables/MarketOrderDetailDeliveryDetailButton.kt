/*
 * Draws a full-width rounded row with a delivery-detail label and a trailing arrow icon, and hands
 * each tap to the caller's onClick. The label comes from dynamicStringResource, given a key from
 * PzDataManager and a bundled string resource. The preview shows it inside the app theme.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables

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
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun MarketOrderDetailDeliveryDetailButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable so the ripple stays inside the rounded shape, and padding comes
    // after it so the padded area also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.surface, shape = MaterialTheme.shapes.medium)
            .clickable { onClick() }
            .padding(horizontal = Padding.medium, vertical = Padding.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = dynamicStringResource(
                PzDataManager.pazaramaAppTextKeys.DELIVERY_DETAIL,
                R.string.pz_delivery_detail
            ),
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null description marks the arrow as decorative, since the text already names the row.
        Icon(painter = painterResource(id = R.drawable.pz_ic_arrow_right_white), contentDescription = null)
    }
}

@Preview
@Composable
private fun MarketOrderDetailDeliveryDetailButtonPreview() {
    PazaramaTheme {
        // The empty lambda means taps do nothing in the preview.
        MarketOrderDetailDeliveryDetailButton {  }
    }
}
