/*
 * Holds one stored composable lambda rendering PzTextListContent from three fixed strings.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsPzTextListContent {
    /**
     * Row clicks are ignored because the handler is empty.
     */
    internal val sample: @Composable () -> Unit = {
        val dataList: List<String> = listOf("Sana", "Bana", "Marketly")
        PzTextListContent(
            list = dataList,
            onRowClickPosition = {
            },
        )
    }
}
