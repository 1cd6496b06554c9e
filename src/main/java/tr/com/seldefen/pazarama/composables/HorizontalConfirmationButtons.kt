/*
 * Lays out an outlined button, and optionally a filled button, side by side in one row. Both take
 * the same weight, so they split the width evenly around a 16 dp gap. The second button appears
 * only when its text is non-null. A null click callback makes that click a no-op rather than
 * disabling the button.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzButton
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Preview
@Composable
private fun HorizontalConfirmationButtonsPreview() {
    PazaramaTheme {
        HorizontalConfirmationButtons(
            firstButtonText = "First Button",
            secondButtonText = "Second Button",
            onFirstClick = { },
            onSecondClick = { },
        )
    }
}

@Composable
fun HorizontalConfirmationButtons(
    modifier: Modifier = Modifier,
    firstButtonText: String,
    secondButtonText: String? = null,
    onFirstClick: (() -> Unit)? = null,
    onSecondClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // With a second button, each button gets half of the remaining width. Without one, this
        // button fills the row.
        PzOutlinedButton(
            modifier = Modifier.weight(1f),
            text = firstButtonText,
            onClick = { onFirstClick?.invoke() }
        )
        if (secondButtonText != null) {
            // Only this button has a fixed 48 dp height. Top alignment keeps both top edges level
            // if the heights differ.
            PzButton(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                text = secondButtonText,
                onClick = { onSecondClick?.invoke() }
            )
        }
    }
}
