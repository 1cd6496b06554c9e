/*
 * Holds one stored composable lambda rendering PzTextListContentWithRadio from three fixed
 * strings.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsPzTextListContentWithRadio {
    /**
     * The row click handler is empty, so taps change nothing.
     */
    internal val sample: @Composable () -> Unit = {
        val dataList: List<String> = listOf("Sana", "Bana", "Marketly")
        PzTextListContentWithRadio(
            list = dataList,
            onRowClickPosition = {
            },
        )
    }
}
