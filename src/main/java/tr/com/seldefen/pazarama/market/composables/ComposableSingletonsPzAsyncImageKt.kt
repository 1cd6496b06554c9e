/*
 * Holds a shared loading placeholder for a Coil subcompose async image: a centered spinner that
 * fills the image's bounds.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal object ComposableSingletonsPzAsyncImageKt {

    /**
     * The Loading state argument is ignored, so every loading phase shows the same placeholder.
     * Keeping the lambda in an object val lets callers reuse one instance.
     */
    val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        { _ ->
            // Loading placeholder
            Box(
                modifier = Modifier.Companion.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center
            ) {
                // The spinner is fixed at 24dp whatever the image size is.
                CircularProgressIndicator(
                    modifier = Modifier.Companion.size(24.dp),
                    strokeWidth = 2.dp
                )
            }
        }

}
