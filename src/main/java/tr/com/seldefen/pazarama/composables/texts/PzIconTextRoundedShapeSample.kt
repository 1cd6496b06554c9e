/*
 * Previews PzIconText with a plus icon, 8dp corners on all four sides and a 1dp primary border,
 * leaving background and padding to the component's defaults.
 */
package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.foundation.shape.RoundedCornerShape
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
private fun PzIconTextRoundedShapeSample() {
    // A null contentDescription marks the 16dp icon as decorative for accessibility, leaving the
    // text to carry the meaning.
    PzIconText(
        shape = RoundedCornerShape(8.dp),
        text = "Kupon Kodu Ekle",
        contentColor = pzLightPrimary,
        borderWidth = 1.dp,
        borderColor = pzLightPrimary,
        icon = {
            AsyncImage(
                modifier = Modifier.size(16.dp),
                model = R.drawable.pz_ic_plus,
                contentDescription = null
            )
        }
    )
}
