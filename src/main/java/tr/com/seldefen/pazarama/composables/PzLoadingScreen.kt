/*
 * Shows a modal loading indicator: a 75dp image centred in a dialog that ignores back presses and
 * outside taps.
 */
package tr.com.seldefen.pazarama.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import coil3.ImageLoader
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PzLoadingScreen(imageLoader: ImageLoader) {
    val dialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false
    )
    // onDismissRequest does nothing, so the dialog stays on screen until the caller stops
    // composing this function.
    BasicAlertDialog(
        onDismissRequest = {},
        properties = dialogProperties
    ) {
        // fillMaxSize lets the box span the dialog's content area, so the image sits centred in
        // it.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The loader passed in by the caller decides how this drawable resource is fetched and
            // decoded.
            AsyncImage(
                model = R.drawable.pz_loading_gif,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .size(75.dp)
            )
        }
    }
}
