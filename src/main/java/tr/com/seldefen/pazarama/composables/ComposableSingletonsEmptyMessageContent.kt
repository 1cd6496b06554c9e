/*
 * Holds two reusable composable lambdas, created once with the object, for empty-message content.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.resources.R

object ComposableSingletonsEmptyMessageContent {
    /**
     * Emits no UI, so it can fill any slot that needs a lambda drawing nothing.
     */
    internal val emptyContent: @Composable () -> Unit = {
    }

    internal val favoritesEmptySample: @Composable () -> Unit = {
        EmptyMessageContent(
            title = "Favori Ürünlerinizi Ekleyin.",
            subtitle = "Karşılaştırın, indirimleri takip edin, istediğiniz zaman satın alın!",
            iconRes = R.drawable.pz_ic_heart_outlined,
        )
    }
}
