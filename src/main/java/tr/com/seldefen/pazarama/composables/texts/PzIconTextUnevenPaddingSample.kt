/*
 * Previews PzIconText with a 2dp border, one line, 4dp spacing, a 16dp plus icon and a different
 * padding on each side.
 */
package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightPrimary

@Preview
@Composable
private fun PzIconTextUnevenPaddingSample() {
    // The padding totals 12 + 8 = 20dp across and 5 + 10 = 15dp down, so the content sits 5dp
    // nearer the top than the bottom and 4dp nearer the end than the start.
    PzIconText(
        text = "Sana Bana Pazarama",
        contentColor = pzLightPrimary,
        borderColor = pzLightPrimary,
        borderWidth = 2.dp,
        contentPadding = PaddingValues(start = 12.dp, top = 5.dp, end = 8.dp, bottom = 10.dp),
        maxLines = 1,
        spacing = 4.dp,
        icon = {
            AsyncImage(
                modifier = Modifier.size(16.dp),
                model = R.drawable.pz_ic_plus,
                contentDescription = null
            )
        }
    )
}
