/*
 * Renders the promotional banners on the order detail screen as a vertical list. For each banner
 * it picks one of three row layouts by comparing its bannerType with the values of PlusBannerType.
 * Every row takes its deep link from the banner's buttonText style info and, when tapped, sends it
 * to onNavigation wrapped in NavigateToPz. The list holds no state of its own. It only hands each
 * UI model to the matching row composable, and the caller decides what navigation does.
 */
package tr.com.seldefen.pazarama.market.ui.order.orderDetail.composables.plusBadgeList

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.market.data.response.MarketOrderStyledMessage
import tr.com.seldefen.pazarama.market.ui.base.PzStyleText
import tr.com.seldefen.pazarama.market.ui.order.orderDetail.MarketOrderDetailNavigation
import tr.com.seldefen.pazarama.network.response.PlusBannerType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.Padding
import tr.com.seldefen.pazarama.theme.PazaramaTheme

@Composable
fun MarketOrderDetailPlusBadgeList(
    modifier: Modifier = Modifier,
    plusBanners: List<MarketPlusBannerUIModel>,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Padding.small),
    ) {
        // Banners render in list order, separated by Padding.small. A bannerType that matches none
        // of the three values draws nothing, because the when below has no else branch.
        plusBanners.forEach { plusBanner ->
            val deepLink =
                plusBanner.buttonText?.textStyleInfo?.deepLink
            // The deep link is read once per banner, before the layout is chosen, so all three
            // layouts navigate the same way.
            when (plusBanner.bannerType) {
                PlusBannerType.TYPE_ONE.value -> {
                    // A null bannerText skips this banner entirely instead of rendering an empty
                    // clickable row.
                    plusBanner.bannerText?.let { bannerText ->
                        OrderDetailPlusBannerType1(
                            message = bannerText,
                            deepLink = deepLink,
                            onNavigation = onNavigation,
                        )
                    }
                }

                PlusBannerType.TYPE_TWO.value -> {
                    plusBanner.bannerText?.let { bannerText ->
                        OrderDetailPlusBannerType2(
                            message = bannerText,
                            deepLink = deepLink,
                            onNavigation = onNavigation,
                        )
                    }
                }

                PlusBannerType.TYPE_THREE.value -> {
                    // The whole model is passed, not just the text, because this layout also shows
                    // buttonText next to bannerText.
                    OrderDetailPlusBannerType3(
                        model = plusBanner,
                        deepLink = deepLink,
                        onNavigation = onNavigation,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun OrderDetailPlusBadgeListPreview() {
    PazaramaTheme {
        // An empty list leaves only an empty column, so none of the banner rows appear in this
        // preview.
        MarketOrderDetailPlusBadgeList(
            plusBanners = emptyList(),
            onNavigation = {},
        )
    }
}

/**
 * Type one is a gradient row running from the theme's primary colour to its secondary colour. Its
 * text fills the spare width and a trailing right-arrow icon ends the row.
 */
@Composable
private fun OrderDetailPlusBannerType1(
    modifier: Modifier = Modifier,
    message: MarketOrderStyledMessage,
    deepLink: String?,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.secondary,
                    ),
                ),
                shape = MaterialTheme.shapes.medium,
            )
            .padding(horizontal = Padding.small, vertical = 12.dp)
            .clickable {
                // A missing deep link becomes an empty string, so a tap still emits NavigateToPz.
                // Because clickable comes after padding in the chain, only the area inside the
                // padding responds to touches.
                onNavigation(MarketOrderDetailNavigation.NavigateToPz(deepLink ?: ""))
            },
        horizontalArrangement = Arrangement.spacedBy(Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all width left over after the icon, which keeps the arrow
        // pinned to the end edge even for long messages.
        PzStyleText(
            message = message,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )

        // The arrow is tinted white whatever the theme, so it stays visible on the gradient
        // background.
        Icon(
            modifier = Modifier,
            painter = painterResource(R.drawable.pz_ic_arrow_right),
            contentDescription = null,
            tint = Color.White,
        )
    }
}

/**
 * Type two uses the same padding and click handling as type one, but has a plain surface
 * background and no arrow icon. It is internal rather than private, so it can be reused elsewhere
 * in the module.
 */
@Composable
internal fun OrderDetailPlusBannerType2(
    modifier: Modifier = Modifier,
    message: MarketOrderStyledMessage,
    deepLink: String?,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = MaterialTheme.shapes.medium,
            )
            .padding(horizontal = Padding.small, vertical = 12.dp)
            .clickable {
                onNavigation(MarketOrderDetailNavigation.NavigateToPz(deepLink ?: ""))
            },
        horizontalArrangement = Arrangement.spacedBy(Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PzStyleText(
            message = message,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Type three uses the same gradient as type one. In place of an icon, it ends with a small
 * bordered box that shows the banner's buttonText.
 */
@Composable
private fun OrderDetailPlusBannerType3(
    modifier: Modifier = Modifier,
    model: MarketPlusBannerUIModel,
    deepLink: String?,
    onNavigation: (MarketOrderDetailNavigation) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        MaterialTheme.colorScheme.primary,
                        MaterialTheme.colorScheme.secondary,
                    ),
                ),
                shape = MaterialTheme.shapes.medium,
            )
            .padding(horizontal = Padding.small, vertical = 12.dp)
            .clickable {
                onNavigation(MarketOrderDetailNavigation.NavigateToPz(deepLink ?: ""))
            },
        horizontalArrangement = Arrangement.spacedBy(Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PzStyleText(
            message = model.bannerText,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
        )

        // The box is fixed at a 24dp square. Because padding is applied after size, the button
        // text is laid out in 24dp minus Padding.small on each side.
        Box(
            modifier = Modifier
                .size(24.dp)
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.primary,
                    shape = MaterialTheme.shapes.medium,
                )
                .background(
                    color = MaterialTheme.colorScheme.tertiary,
                    shape = MaterialTheme.shapes.medium,
                )
                .padding(horizontal = Padding.small),
            contentAlignment = Alignment.Center,
        ) {
            // contentAlignment centres this text inside the box both horizontally and vertically.
            PzStyleText(message = model.buttonText)
        }
    }
}
