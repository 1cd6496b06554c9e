/*
 * Holds a composable lambda, created once, that shows the info drawable at 16 dp through Coil's
 * AsyncImage with no content description, so accessibility services treat it as decorative.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

internal object ComposableSingletons {
    // Small info icon shown on the delivery screen
    val lambda_1: @Composable () -> Unit = {
        AsyncImage(model = R.drawable.pz_ic_info_soft_blue, contentDescription = null, modifier = Modifier.size(16.dp))
    }
}
