package tr.com.seldefen.pazarama.market.ui.order.orderReturn

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

/**
 * Cached composable lambdas of the product selection screen.
 */
internal object ComposableSingletonsMarketOrderReturnProductSelectionScreen {
    // Small info icon
    val lambda_1: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.pz_ic_info_reverse,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
