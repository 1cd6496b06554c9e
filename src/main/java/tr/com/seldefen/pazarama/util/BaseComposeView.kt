/*
 * Builds a ComposeView that wraps its content in PazaramaTheme and disposes the composition when
 * the view tree's lifecycle owner is destroyed, rather than when the view detaches.
 */
package tr.com.seldefen.pazarama.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import tr.com.seldefen.pazarama.theme.PazaramaTheme

fun BaseComposeView(context: Context, content: @Composable () -> Unit): ComposeView {
    return ComposeView(context).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            PazaramaTheme {
                content()
            }
        }
    }
}
