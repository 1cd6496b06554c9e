/*
 * Shows a centered placeholder with an optional icon, title and subtitle, followed by
 * caller-supplied content. A part is drawn only when its argument is non-null, so with no
 * arguments only the padded column and the default empty content remain. The preview wraps nothing
 * in the theme, so it renders an empty surface.
 */
package tr.com.seldefen.pazarama.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Preview
@Composable
private fun EmptyBoxPreview() {
    PazaramaTheme {
    }
}

@Composable
fun EmptyMessageContent(
    title: String? = null,
    subtitle: String? = null,
    content: @Composable () -> Unit = { },
    @DrawableRes iconRes: Int? = null,
) {
    // Children sit 8 dp apart and are centered vertically as a group. Each child is also centered
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        iconRes?.let {
            // The icon is decorative, with no content description. It is 32 dp plus 16 dp of
            // padding on every side, so it takes 64 dp square.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        title?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // Only the subtitle sets centered text alignment, so a wrapped subtitle stays centered
        // line by line.
        subtitle?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Caller content always comes last, below any icon and text.
        content()
    }
}
