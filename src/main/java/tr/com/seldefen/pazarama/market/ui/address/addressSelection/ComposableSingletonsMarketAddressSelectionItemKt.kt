/*
 * Holds two composable lambdas, each drawing a 16dp drawable icon through Coil's AsyncImage with
 * no content description; being vals in an object, each is created once and shared.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelection

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.market.R

object ComposableSingletonsMarketAddressSelectionItemKt {

    /**
     * Passes a drawable resource id from this module's R as the AsyncImage model.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AsyncImage(
            model = R.drawable.pz_market_ic_edit,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }

    /**
     * Takes its drawable from the shared resources module's R, not the market one.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AsyncImage(
            model = tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_trash_address,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
    }
}
