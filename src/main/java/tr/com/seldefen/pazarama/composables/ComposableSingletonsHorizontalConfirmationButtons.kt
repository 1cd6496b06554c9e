/*
 * Holds one stored composable lambda that renders HorizontalConfirmationButtons with fixed labels.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsHorizontalConfirmationButtons {
    /**
     * Both click handlers are empty, so taps on either button change nothing.
     */
    internal val sample: @Composable () -> Unit = {
        HorizontalConfirmationButtons(
            firstButtonText = "Vazgec",
            secondButtonText = "Ekle",
            onFirstClick = {
            },
            onSecondClick = {
            },
        )
    }
}
