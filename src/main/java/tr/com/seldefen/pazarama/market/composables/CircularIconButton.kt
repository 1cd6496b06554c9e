/*
 * Draws a circular, elevated icon button whose diameter is derived from its padding and icon size.
 * While loading, a small spinner takes the icon's place.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.util.LoadingState

@Composable
fun CircularIconButton(
    onClick: (() -> Unit)? = null,
    icon: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    iconTint: Color = Color.Unspecified,
    iconSize: Dp = 12.dp, // Default icon size
    padding: Dp = 6.dp, // Default padding
    elevation: Dp = 4.dp, // Default elevation
    loadingState: LoadingState = LoadingState.Idle,
) {
    // A null onClick becomes a no-op lambda, so the Surface is still built as a clickable one, but
    // tapping it does nothing.
    val actualOnClick = onClick ?: {}
    // With the defaults, 6dp * 2 + 12dp gives a 24dp square, which CircleShape clips into a 24dp
    // circle.
    val buttonSize = (padding * 2) + iconSize // Total size = padding on both sides + icon size

    Surface(
        onClick = actualOnClick,
        modifier = modifier.size(buttonSize),
        shape = CircleShape,
        color = containerColor,
        shadowElevation = elevation
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Only LoadingState.Loading shows the spinner; every other state shows the icon.
            if (loadingState == LoadingState.Loading) {
                // The spinner is fixed at 12dp whatever iconSize is, so it matches the icon only
                // at the default size.
                CircularProgressIndicator(
                    modifier = Modifier.size(12.dp),
                    strokeWidth = 2.dp
                )
            } else {
                // With the default Color.Unspecified tint, no tint is applied and the drawable
                // keeps its own colors.
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = iconTint
                )
            }
        }
    }
}
