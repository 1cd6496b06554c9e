/*
 * Wraps a Material 3 IconButton around one drawable icon, by default a left-arrow resource, and
 * passes the caller's modifier and click handler through unchanged; a preview renders it with a
 * no-op click.
 */
package tr.com.seldefen.pazarama.composables.buttons

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import tr.com.seldefen.pazarama.resources.R

@Composable
fun PzBackButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResource: Int = R.drawable.pz_ic_arrow_left_gray,
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(iconResource),
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun PzBackButtonPreview() {
    // Only onClick is required, so the preview shows the default arrow icon and default modifier.
    PzBackButton(
        onClick = {},
    )
}
