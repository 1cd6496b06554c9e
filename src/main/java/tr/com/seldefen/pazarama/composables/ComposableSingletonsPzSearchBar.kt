/*
 * Holds one stored composable lambda rendering PzSearchBar with only a hint text set.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsPzSearchBar {
    internal val sample: @Composable () -> Unit = {
        PzSearchBar(
            hintText = "Marka, ürün veya hizmet arayın",
        )
    }
}
