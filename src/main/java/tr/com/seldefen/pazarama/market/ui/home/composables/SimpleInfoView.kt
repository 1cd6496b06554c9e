/*
 * Lays out one row with an optional icon, a title and subtitle block that takes the remaining
 * width, and a fixed 12dp down-arrow at the end. The isHighlighted flag swaps the two text colours
 * between pzLightOnSurface and pzLightOnSecondaryContainer. The caller's modifier is extended with
 * the background colour and 12dp horizontal padding.
 */
package tr.com.seldefen.pazarama.market.ui.home.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.composables.texts.PzText
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzTypography

@Composable
fun SimpleInfoView(
    title: String,
    subTitle: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Unspecified,
    @DrawableRes iconRes: Int? = null,
    isHighlighted: Boolean = false,
) {
    // Background is applied before padding, so the colour also fills the 12dp side margins. The
    // default Color.Unspecified paints no visible colour.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // When iconRes is null the icon is left out entirely, so the text column starts at the row
        // padding with no extra 12dp gap.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
        // weight(1f) gives the column all the width left after the icons, which keeps the arrow
        // pinned to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            PzText(
                modifier = Modifier.padding(end = 12.dp),
                text = title,
                color = if (isHighlighted) pzLightOnSurface else pzLightOnSecondaryContainer,
                maxLines = 1,
                style = pzTypography.headlineSmall.copy(fontSize = 10.sp)
            )
            // Only the subtitle sets Ellipsis, so a long subtitle ends in an ellipsis within the
            // column width minus its 12dp end padding.
            PzText(
                modifier = Modifier.padding(end = 12.dp),
                text = subTitle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = if (isHighlighted) pzLightOnSecondaryContainer else pzLightOnSurface,
                style = pzTypography.headlineSmall.copy(fontSize = 12.sp)
            )
        }
        Icon(
            modifier = Modifier.size(12.dp),
            painter = painterResource(id = R.drawable.pz_ic_arrow_down_darkblue),
            contentDescription = "downArrow",
            tint = Color.Unspecified
        )
    }
}
