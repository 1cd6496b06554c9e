/*
 * Holds a sample composable that renders a labelled PzTextField whose state comes from
 * rememberPzTextFieldState.
 */
package tr.com.seldefen.pazarama.composables.inputs

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.util.rememberPzTextFieldState

internal object PzTextFieldSamples {
  internal val nameField: @Composable () -> Unit = {
      PzTextField(label = "Adınız", state = rememberPzTextFieldState())
    }
}
