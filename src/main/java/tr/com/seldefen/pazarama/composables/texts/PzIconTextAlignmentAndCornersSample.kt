/*
 * Renders one preview column of seven PzIconText samples that share a style: the theme primary
 * color at 10% alpha as background, full primary for content, a 1dp primary border and 12dp
 * padding on every side. The first three vary only textAlign under a full-width modifier. The last
 * four keep the component's own width and vary which corners of RoundedCornerShape are rounded. No
 * state is shared between samples, so any one can be edited or removed alone.
 */
package tr.com.seldefen.pazarama.composables.texts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.theme.pzLightPrimary

/**
 * Bu Preview, farklı text hizalama değerlerinin ve köşe kombinasyonlarının
 * nasıl göründüğünü gösteriyor.
 */
@Preview
@Composable
private fun PzIconTextAlignmentAndCornersSample() {
    // spacedBy puts 16dp only between neighbours, so seven children give six gaps, 96dp in total;
    // Alignment.Start keeps children narrower than the column at its start edge.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Only the three alignment samples pass fillMaxWidth, because textAlign only moves text
        // within spare horizontal space, and without a wider box the three would look alike.
        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = "Sol Hizalı Text",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(12.dp),
            textAlign = TextAlign.Start
        )

        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = "Ortala",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(12.dp),
            textAlign = TextAlign.Center
        )

        PzIconText(
            modifier = Modifier.fillMaxWidth(),
            text = "Sağ Hizalı",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(8.dp),
            contentPadding = PaddingValues(12.dp),
            textAlign = TextAlign.End
        )

        // Corners left out of RoundedCornerShape default to 0dp, so here only topStart and topEnd
        // are 16dp and the bottom stays square; the next two samples apply the same rule to the
        // bottom and start corners.
        PzIconText(
            text = "Sadece Üst Köşeler",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            contentPadding = PaddingValues(12.dp)
        )

        PzIconText(
            text = "Sadece Alt Köşeler",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp),
            contentPadding = PaddingValues(12.dp)
        )

        PzIconText(
            text = "Sadece Sol Köşeler",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
            contentPadding = PaddingValues(12.dp)
        )

        // Corners run clockwise from topStart at 4, 8, 16 and 24dp; start and end swap sides in a
        // right-to-left layout.
        PzIconText(
            text = "Her Köşe Farklı",
            backgroundColor = pzLightPrimary.copy(alpha = 0.1f),
            contentColor = pzLightPrimary,
            borderWidth = 1.dp,
            borderColor = pzLightPrimary,
            shape = RoundedCornerShape(
                topStart = 4.dp,
                topEnd = 8.dp,
                bottomEnd = 16.dp,
                bottomStart = 24.dp
            ),
            contentPadding = PaddingValues(12.dp)
        )
    }
}
