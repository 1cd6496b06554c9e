/*
 * Renders a Plus membership entry as a 50dp rounded card. GradientBackground supplies the card's
 * painted backdrop, and the row inside it holds an icon, a one-line message and a trailing arrow.
 * The backdrop is a flat dark fill with two radial glows whose centers lie outside the bottom
 * corners. Content is drawn on top of that backdrop. ProfilePlusBadge picks its icon and text from
 * isPlusMember and sends taps anywhere on the card to onClick. A preview shows the member variant.
 */
package tr.com.seldefen.pazarama.composablesComponents.profileComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzLightOnPrimary
import tr.com.seldefen.pazarama.theme.pzLightOnSecondaryContainer
import tr.com.seldefen.pazarama.theme.pzLightOnSecondaryDarkContainer
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.util.dynamicStringResource

/**
 * Paints the backdrop in drawBehind, so it is redrawn from the measured size on every draw and
 * always sits under content. Width is forced to fill the parent; height comes from the caller's
 * modifier or the content.
 */
@Composable
fun GradientBackground(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Both glows scale with size: for a 400x50 box, the left circle is centered at (-60, 65) with
    // radius 200 and the right one at (460, 65) with radius 180. Only their upper inner arcs fall
    // inside the box.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .drawBehind {
                    // Dark blue color from the theme palette
                    val darkBlue = pzLightOnSecondaryDarkContainer

                    // Main gradient - using the dark blue color
                    val mainGradient =
                        Brush.linearGradient(
                            colors =
                                listOf(
                                    darkBlue,
                                    darkBlue,
                                ),
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                        )

                    // First circle - bottom left corner with different colors
                    val circle1Gradient =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    pzLightOnSecondaryContainer,
                                    Color.Transparent,
                                ),
                            center =
                                Offset(
                                    -size.width * 0.15f,
                                    size.height * 1.3f,
                                ),
                            radius = size.width * 0.5f,
                        )

                    // Second circle - bottom right corner
                    val circle2Gradient =
                        Brush.radialGradient(
                            colors =
                                listOf(
                                    pzLightPrimary,
                                    Color.Transparent,
                                ),
                            center =
                                Offset(
                                    size.width * 1.15f,
                                    size.height * 1.3f,
                                ),
                            radius = size.width * 0.45f,
                        )

                    // Drawn first so the circles blend over it. Both gradient stops are the same
                    // color, so this is effectively a solid fill.
                    drawRect(brush = mainGradient)
                    // The radial brush uses the same center and radius as the circle, so the fade
                    // reaches fully transparent exactly at the circle's edge and leaves no hard
                    // rim.
                    drawCircle(
                        brush = circle1Gradient,
                        radius = size.width * 0.5f,
                        // Position at bottom left
                        center =
                            Offset(
                                -size.width * 0.15f,
                                size.height * 1.3f,
                            ),
                    )

                    // Drawn after the left circle, so where the two overlap this color is layered
                    // on top.
                    drawCircle(
                        brush = circle2Gradient,
                        radius = size.width * 0.45f,
                        // Position at bottom right
                        center =
                            Offset(
                                size.width * 1.15f,
                                size.height * 1.3f,
                            ),
                    )
                },
        contentAlignment = Alignment.TopStart,
    ) {
        // Runs in BoxScope with TopStart alignment, so children that do not fill the box pin to
        // the top-left corner.
        content()
    }
}
/**
 * Clickable card showing the Plus membership badge.
 */
@Composable
fun ProfilePlusBadge(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    isPlusMember: Boolean,
) {
    // A transparent container and zero elevation let GradientBackground show through with no
    // shadow. The Card's shape bounds the gradient to the 8dp rounded corners.
    Card(
        onClick = onClick,
        modifier =
        modifier
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(8.dp),
        colors =
        CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        elevation =
        CardDefaults.cardElevation(
            defaultElevation = 0.dp,
        ),
    ) {
        // Takes the card's full width; the Row's fillMaxHeight then makes the backdrop span the
        // card's 50dp height.
        GradientBackground {
            // The Text's weight(1f) absorbs all spare width, so SpaceBetween has nothing left to
            // spread and the arrow stays pinned to the end.
            Row(
                modifier =
                Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 2dp top padding sits inside the 35dp size, which nudges the drawable down
                // within a smaller area. Color.Unspecified keeps the drawable's own colors instead
                // of tinting it.
                Icon(
                    modifier =
                    Modifier
                        .size(35.dp)
                        .padding(top = 2.dp),
                    painter = painterResource(if(!isPlusMember) R.drawable.pz_account_ic_plus_new else R.drawable.pz_account_ic_plus),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                // Fixed gap between the icon and the text.
                Spacer(modifier = Modifier.width(8.dp))
                // Each branch passes a text key and a fallback string resource to
                // dynamicStringResource. maxLines = 1 keeps long text from growing the
                // fixed-height card.
                Text(
                    text =
                        if (!isPlusMember)
                            dynamicStringResource(
                                PzDataManager.pazaramaAppTextKeys.PLUS_MEMBERS_EARN_MORE,
                                R.string.pz_plus_members_earn_more,
                            )
                        else
                            dynamicStringResource(
                                PzDataManager.pazaramaAppTextKeys.SEE_YOUR_PRIVILEGES,
                                R.string.pz_see_your_privileges,
                            ),
                    modifier = Modifier.weight(1f),
                    color = pzLightOnPrimary,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp),
                )

                // The same Icon composable as above, written with its full package name. It is
                // tinted plain white, while the text uses the theme's on-primary color.
                androidx.compose.material3.Icon(
                    painter = painterResource(id = R.drawable.pz_ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White,
                )
            }
        }
    }
}

/**
 * Only the isPlusMember = true branch is previewed.
 */
@Preview
@Composable
private fun ProfilePlusBadgePreview() {
    // onClick and modifier keep their defaults, so the preview card does nothing when tapped.
    ProfilePlusBadge(
        isPlusMember = true
    )
}
