/*
 * Reports whether the soft keyboard is showing as Compose state. A global layout listener on the
 * hosting view re-reads the root window insets after each layout pass and writes the result into
 * one remembered boolean, so readers recompose when it changes.
 */
package tr.com.seldefen.pazarama.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import android.view.ViewTreeObserver

@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember { mutableStateOf(false) }
    val view = LocalView.current

    // The effect is keyed on the view, so a new host view drops the old listener and registers a
    // fresh one. The onDispose removal keeps the listener from outliving the composition.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val insets = ViewCompat.getRootWindowInsets(view)
            // With no root insets available yet, the keyboard is reported as hidden.
            imeState.value = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}
