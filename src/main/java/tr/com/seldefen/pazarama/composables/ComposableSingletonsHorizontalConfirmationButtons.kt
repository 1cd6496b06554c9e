package tr.com.seldefen.pazarama.composables

import androidx.compose.runtime.Composable

object ComposableSingletonsHorizontalConfirmationButtons {
    /**
     * Both click handlers are empty, so pressing either button does nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        HorizontalConfirmationButtons(
            text1 = "Vazgec",
            text2 = "Ekle",
            onClick1 = {
            },
            onClick2 = {
            },
        )
    }
}
