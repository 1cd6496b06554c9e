/*
 * Holds a sample composable that shows a labelled PzSecureTextField whose state comes from
 * rememberPzTextFieldState.
 */
package tr.com.seldefen.pazarama.composables.inputs

import androidx.compose.runtime.Composable
import tr.com.seldefen.pazarama.util.rememberPzTextFieldState

internal object PzSecureTextFieldSamples {
  internal val passwordField: @Composable () -> Unit = {
      PzSecureTextField(label = "Şifrenizi girin",
        state = rememberPzTextFieldState())
    }
}
