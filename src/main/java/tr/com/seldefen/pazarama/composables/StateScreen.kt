/*
 * Shows a centred status area that holds either a loading composable or an optional message with
 * an optional retry button. The caller's modifier goes to the inner column, not the outer Box.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.composables.buttons.PzOutlinedButton
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun StateScreen(
    modifier: Modifier = Modifier,
    isLoading: Boolean = true,
    message: String? = null,
    showRetry: Boolean = false,
    retryText: String? = null,
    onRetry: () -> Unit = {},
) {
    // This Box has no modifier, so its size follows the column inside it.
    Box(
        contentAlignment = Alignment.Center,
    ) {

        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // While loading, the message and retry button are not shown even when they are passed.
            if (isLoading) {
                StatefulComposable(true) {
                }
            } else {
                // A null message draws no text, which leaves only the button when showRetry is
                // set.
                message?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center
                    )
                }

                if (showRetry) {
                    // The fixed 200dp width keeps the button the same size whatever its label; a
                    // null retryText falls back to the built-in label.
                    PzOutlinedButton(
                        modifier = Modifier.width(200.dp),
                        text = retryText ?: "Tekrar Dene",
                        contentColor = MaterialTheme.colorScheme.primary,
                        onClick = { onRetry() }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun StateScreenPreview() {
    PazaramaTheme {

    }
}
