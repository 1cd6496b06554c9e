/*
 * Draws a compact, clickable chip with a rounded outline, an icon with an optional count badge,
 * and a text label that can slide in or out sideways. The caller owns the expanded flag and the
 * click handler; the chip keeps no state of its own. The icon and badge are always shown, and only
 * the label part animates, so a collapsed chip shrinks to just the icon.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tr.com.seldefen.pazarama.theme.pzLightOnSurface
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.theme.pzWhite

/**
 * The caller decides which state to show by passing isExpanded on each recomposition. badgeCount
 * controls whether a badge appears.
 */
@Composable
fun ExpandableBadgeChip(
    text: String,
    @DrawableRes iconResource: Int,
    badgeCount: Int = 0,
    isExpanded: Boolean = true,
    modifier: Modifier = Modifier,
    iconTint: Color = Color.Unspecified,
    iconSize: Dp = 24.dp,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    val backgroundColor = MaterialTheme.colorScheme.surface
    // The 1dp outline uses a fixed theme color and does not come from the color scheme, unlike the
    // background.
    val border = BorderStroke(1.dp, pzLightOutline)

    // The whole surface handles clicks, so taps still reach onClick while the chip is collapsed.
    // The fixed 32dp height leaves room for the default 24dp icon.
    Surface(
        modifier = modifier
            .wrapContentWidth()
            .height(32.dp),
        shape = shape,
        color = backgroundColor,
        border = border,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A count of zero or less gives an empty badge slot, so no badge is drawn.
            BadgedBox(
                badge = {
                    if (badgeCount > 0) {
                        // The offset moves the badge 4dp right and 4dp up, toward the icon's
                        // top-right corner.
                        Badge(
                            modifier = Modifier.offset(x = 4.dp, y = -4.dp),
                            containerColor = pzLightSecondary,
                            contentColor = pzLightSecondary
                        ) {
                            // The text sets its own white color, so the badge's content color does
                            // not apply to it. For example, a count of 3 shows "3".
                            Text(
                                text = badgeCount.toString(),
                                style = pzTypography.labelSmall.copy(
                                    fontSize = 8.sp
                                ),
                                color = pzWhite
                            )
                        }
                    }
                }
            ) {
                Icon(
                    painter = painterResource(id = iconResource),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = iconTint
                )
            }

            // With the default 24dp icon, a collapsed chip is 8 + 24 + 8 = 40dp wide, counting the
            // row's padding.
            AnimatedVisibility(
                visible = isExpanded,
                enter = expandHorizontally() + fadeIn(),
                exit = shrinkHorizontally() + fadeOut()
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The gap sits inside the animated block, so it collapses together with the
                    // label.
                    Spacer(modifier = Modifier.width(8.dp))

                    // The label is kept to one line, so long text is cut off instead of making the
                    // chip taller.
                    Text(
                        text = text,
                        color = pzLightOnSurface,
                        style = pzTypography.bodySmall,
                        maxLines = 1,
                    )

                    // This spacer and the row's 8dp padding leave 12dp after the text.
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }
}
