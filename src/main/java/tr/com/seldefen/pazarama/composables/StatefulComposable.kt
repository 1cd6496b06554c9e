/*
 * Shows a full-screen progress spinner centered on the screen while loading is true, and otherwise
 * renders the given content; the content is not composed at all while loading.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun StatefulComposable(loading: Boolean, content: @Composable () -> Unit) {
    if (loading) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    } else {
        content()
    }
}
