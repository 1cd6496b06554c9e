/*
 * Draws a free-delivery progress indicator: an icon and a message in a row, above a thin track
 * whose filled part grows with the bar's percentage. The incoming ProgressBar is turned into a
 * FreeDeliveryIndicatorUi inside remember. The layout below reads only that object. Missing data
 * falls back to defaults: the limit icon, empty text, pzBlack for colors and no fill.
 */
package tr.com.seldefen.pazarama.market.ui.productList.composables.freeDeliveryIndicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.extension.toColorOrNull
import tr.com.seldefen.pazarama.market.R
import tr.com.seldefen.pazarama.market.data.response.ProgressBar
import tr.com.seldefen.pazarama.market.data.response.ProgressBarType
import tr.com.seldefen.pazarama.theme.pzBlack
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.buildHighlightedText

@Composable
fun FreeDeliveryIndicator(
    bar: ProgressBar? = null,
    modifier: Modifier = Modifier,
) {

    // Recomputed only when bar changes by equality, so recompositions with the same bar skip the
    // enum match and the color parsing.
    val ui = remember(bar) {
        // The when lists every enum constant plus null and has no else, so adding a
        // ProgressBarType constant stops this from compiling until it is handled here.
        val iconRes = when (bar?.progressBarType) {
            ProgressBarType.COMPLETED -> R.drawable.pz_market_ic_free_delivery
            ProgressBarType.MIN_ORDER,
            ProgressBarType.FREE_DELIVERY,
            null -> R.drawable.pz_market_ic_free_delivery_limit
        }

        // Percentage is clamped to 0..1: 1.4 becomes 1, -0.2 becomes 0, and null becomes 0. Colors
        // stay nullable here and are replaced by pzBlack where they are drawn.
        FreeDeliveryIndicatorUi(
            iconRes = iconRes,
            fullText = bar?.text?.text.orEmpty(),
            textColor = bar?.text?.textStyleInfo?.color.toColorOrNull(),
            barColor = bar?.barColor.toColorOrNull(),
            percentage = (bar?.percentage?.toFloat() ?: 0f).coerceIn(0f, 1f)
        )
    }

    Column(
        modifier = modifier.padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            // Color.Unspecified keeps the drawable's own colors, and the null description leaves
            // the icon out of accessibility readout.
            Icon(
                painter = painterResource(ui.iconRes),
                contentDescription = null,
                tint = Color.Unspecified
            )
            // The keyword is the whole message and both colors share the same fallback, so any
            // highlighting covers the full text rather than a part of it.
            Text(
                text = buildHighlightedText(
                    fullText = ui.fullText,
                    keyword = ui.fullText,
                    textColor = ui.textColor ?: pzBlack,
                    highlightColor = ui.textColor ?: pzBlack,
                    weight = FontWeight.Bold
                ),
                modifier = Modifier.padding(
                    end = 8.dp
                ),
                style = pzTypography.titleSmall.copy(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                ),
                textAlign = TextAlign.Center
            )
        }

        // The track is 6dp tall with a 3dp corner radius, half its height, so its ends are fully
        // rounded.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(pzLightOutline)
        ) {

            // The fill width is the percentage of the track's width: 0.25 on a 200dp track gives
            // 50dp, and 0 leaves no visible fill.
            Box(
                modifier = Modifier
                    .fillMaxWidth(ui.percentage)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(3.dp))
                    .background(ui.barColor ?: pzBlack)
            )
        }
    }
}
