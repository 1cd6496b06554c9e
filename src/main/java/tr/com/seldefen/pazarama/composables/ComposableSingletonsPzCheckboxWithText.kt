/*
 * Holds one stored composable lambda rendering PzCheckboxWithText.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsPzCheckboxWithText {
    /**
     * Checked stays true because the change handler is empty.
     */
    internal val sample: @Composable () -> Unit = {
        PzCheckboxWithText(
            text = "Marketly",
            checked = true,
            onCheckedChange = {
            },
        )
    }
}
