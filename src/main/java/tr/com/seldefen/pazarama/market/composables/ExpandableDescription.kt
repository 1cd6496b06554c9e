/*
 * Shows a text block held to a line limit and, once the text is found to overflow that limit, adds
 * a tappable row that switches between the clipped and the full text. The Text's layout callback
 * writes overflow into local state. That state decides whether the toggle row exists and how many
 * lines the text may use. animateContentSize on the Column smooths each height change.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.dynamicStringResource

@Composable
fun ExpandableDescription(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = pzLightOnSurface,
    labelColor: Color = pzLightSecondary,
    maxLines: Int = Int.MAX_VALUE,
) {
    // Empty text returns before any layout, so not even an empty Column is emitted.
    if (text.isEmpty()) {
        return
    }

    // Both flags are keyed on text, so a new text starts collapsed with its overflow state re-measured.
    val expand = remember(text) { mutableStateOf(false) }
    // Becomes true once the text overflowed the line limit; the toggle row is shown from then on.
    val clipText = remember(text) { mutableStateOf(false) }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Lines are unlimited only when overflow was seen and the user expanded. onTextLayout only
        // ever sets clipText to true, so expanding, which removes the overflow, does not hide the
        // row. Example: with maxLines 3 and six lines of text, the first layout overflows and the
        // row appears. Tapping lays out all six lines without overflow, yet clipText stays true
        // and "see less" remains.
        Text(
            text = text,
            modifier = Modifier,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (clipText.value && expand.value) Int.MAX_VALUE else maxLines,
            style = pzTypography.bodyMedium,
            onTextLayout = { result -> if (!clipText.value) clipText.value = result.hasVisualOverflow }
        )
        if (clipText.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clickable {
                        // A tap anywhere on the full-width row flips the state, which recomposes
                        // both the text's line limit and the row's label and icon.
                        expand.value = !expand.value
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label follows expand, and each lookup passes a bundled string resource along
                // with the dynamic text key.
                Text(
                    text = if (expand.value) dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_SEE_LESS, R.string.pz_market_see_less) else dynamicStringResource(PzDataManager.pazaramaAppTextKeys.MARKET_TEXT_SEE_ALL, R.string.pz_market_see_all),
                    modifier = Modifier,
                    color = labelColor,
                    style = pzTypography.bodySmall,
                )
                // The icon is decorative (null content description) and points up while expanded
                // and down while collapsed.
                Icon(
                    painter = painterResource(id = if (expand.value) tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_up else tr.com.seldefen.pazarama.resources.R.drawable.pz_ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 8.dp),
                    tint = labelColor
                )
            }
        }
    }
}
