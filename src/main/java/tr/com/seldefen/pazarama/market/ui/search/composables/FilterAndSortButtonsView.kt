/*
 * Draws a full-width bar split into two equal tappable halves, filter on the left and sort on the
 * right, with a thin vertical divider between them. Each half only forwards its tap to the
 * callback the caller passes, so the filter and sort logic lives with the caller. The filter half
 * adds an error-colored badge showing badgeCount when it is above zero. A private icon lambda also
 * holds the filter drawable drawn in its own colors.
 */
package tr.com.seldefen.pazarama.market.ui.search.composables

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import tr.com.seldefen.pazarama.market.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Color.Unspecified leaves the drawable's own colors untinted instead of applying the current
 * content color.
 */
private val FilterAndSortButtonLeadingIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.pz_market_ic_filter),
        contentDescription = null,
        tint = Color.Unspecified
    )
}



/**
 * badgeCount defaults to 0, which hides the badge; negative counts are hidden too, since only
 * values above zero draw it.
 */
@Composable
fun FilterAndSortButtonsView(
    badgeCount: Int = 0,
    onSelectFilterClicked: () -> Unit,
    onSelectSortClicked: () -> Unit
) {
    // The 8 dp top padding spaces the whole bar from what sits above it.
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {

        // weight(1f) on both halves splits the width left after the divider evenly, and clickable
        // makes the whole half the tap target, not just the icon.
        Row(modifier = Modifier
            .weight(1.0f)
            .clickable { onSelectFilterClicked() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {

            // The badge lambda always runs but emits nothing for zero, leaving BadgedBox with just
            // the plain icon.
            BadgedBox(badge = {

                if (badgeCount > 0) {
                    // The 4 dp offset moves the badge right and up from the icon's corner; a count
                    // of 12 shows as the text 12.
                    Badge(Modifier.offset(4.dp, (-4).dp),
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError) {
                        Text(text = badgeCount.toString(),
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }

            }) {
                // No tint is passed here, so the default tint applies, unlike the sort icon, which
                // keeps the drawable's colors.
                Icon(painter = painterResource(R.drawable.pz_market_ic_filter),
                    contentDescription = "pastSearch")
            }
            Row {
                // This label is fixed text, while the sort label is looked up by key.
                Text(
                    text = "Filtrele",
                    modifier = Modifier.padding(start = 8.dp),
                    color = pzLightOnSurface,
                    style = pzTypography.bodyMedium
                )
            }

        }
        // The divider has a fixed 28 dp height rather than stretching to the row's height.
        VerticalDivider(modifier = Modifier.height(28.dp), thickness = 1.dp, color = pzLightOutline)
        Row(modifier = Modifier
            .weight(1.0f)
            .clickable { onSelectSortClicked() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.pz_market_ic_sort),
                contentDescription = "pastSearch",
                tint = Color.Unspecified
            )
            // Text keys are read from the data manager before resolving the label
            PzDataManager.pazaramaAppTextKeys
            // The key MARKET_TITLE_SORT is passed along with a bundled string resource as the
            // second argument.
            Text(
                text = dynamicStringResource("MARKET_TITLE_SORT", R.string.pz_market_title_sort),
                modifier = Modifier.padding(start = 8.dp),
                color = pzLightOnSurface,
                style = pzTypography.bodyMedium
            )
        }
    }
}
