/*
 * Shows a banner's items as a horizontally scrolling row of square image tiles on a rounded gray
 * panel, with a caption under each tile. Tile width comes from the window width, so that about
 * visibleItemCount tiles fit across, including a fractional last one. Taps on a tile go to the
 * caller's callback with the item and its index. The callback is skipped when the market is
 * disabled.
 */
package tr.com.seldefen.pazarama.market.composables.banners

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightOnSurfaceVariant
import tr.com.seldefen.pazarama.theme.pzLightOutline
import tr.com.seldefen.pazarama.theme.pzTypography

/**
 * visibleItemCount may be fractional. The whole part counts the gaps between tiles, and the full
 * value divides the remaining width.
 */
@Composable
fun HomeHorizontalBanner(
    banner: PzBanner,
    isMarketDisabled: Boolean = false,
    gtmViewModel: MarketGtmViewModel,
    onBannerClick: (item: PzBannerItem, index: Int) -> Unit,
    visibleItemCount: Float = 4.5f
) {
    // A null item list becomes empty, so the gray panel still draws but holds no tiles.
    val items = banner.items ?: listOf()
    // toInt truncates, so 4.5 becomes 4. This is the number of 8dp gaps subtracted from the width.
    val visibleItemCountInt = visibleItemCount.toInt()
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    // containerSize is in pixels and is converted to dp with the current density. The sizing
    // therefore follows the window width, not the width of the parent layout.
    val wDp = density.run { windowInfo.containerSize.width.toDp() }
    val horizontalPaddingDp = 12.dp
    // Worked example with a 360dp window: 360 − (36 + 32) = 292, and 292 / 4.5 ≈ 64.9dp per tile.
    val spaceBetweenDp = 8.dp
    // Three paddings plus the gaps between the fully visible items are taken from the window width
    val iconWidthDp =
        (wDp - ((3 * horizontalPaddingDp) + (spaceBetweenDp * visibleItemCountInt))) / visibleItemCount
    // This outer padding insets the gray rounded panel from the window edges. The LazyRow's
    // content padding then adds the inner margin around the tiles.
    Box(modifier = Modifier.padding(horizontal = horizontalPaddingDp)) {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(spaceBetweenDp),
            contentPadding = PaddingValues(horizontal = horizontalPaddingDp, vertical = horizontalPaddingDp),
            modifier = Modifier
                .fillMaxWidth()
                .background(pzGraySurface, shape = RoundedCornerShape(6.dp)),
            content = {
                itemsIndexed(items = items) { index, item ->
                    val roundedCornerDp = 12.dp
                    // Pinning the column to the tile width also limits how wide the caption below
                    // can grow.
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.width(iconWidthDp)
                    ) {
                        // aspectRatio 1 makes the tile's height equal its computed width. Clipping
                        // before the background makes the fill follow the 12dp rounded corners.
                        Box(
                            modifier = Modifier
                                .width(iconWidthDp)
                                .aspectRatio(1f / 1f)
                                .border(
                                    width = 1.dp,
                                    color = pzLightOutline,
                                    shape = RoundedCornerShape(roundedCornerDp)
                                )
                                .clickable(enabled = !isMarketDisabled) {
                                    // The index is the item's position in the list after the null
                                    // fallback.
                                    onBannerClick(item, index)
                                }
                                .clip(shape = RoundedCornerShape(roundedCornerDp))
                                .background(color = pzLightOnSurfaceVariant),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null URL or name is passed on as an empty string.
                            PzAsyncImage(
                                imageUrl = item.imageUrl ?: "",
                                contentDescription = item.name ?: ""
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                        // Long names wrap to at most two lines and then end with an ellipsis.
                        Text(
                            text = item.name ?: "",
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.Start,
                            style = pzTypography.bodyMedium
                        )
                    }
                }
            }
        )
    }
}
