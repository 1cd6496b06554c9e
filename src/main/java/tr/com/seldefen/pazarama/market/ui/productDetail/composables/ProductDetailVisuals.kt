/*
 * Draws the top visual area of a product detail screen: an image pager with badges and a favorite
 * button layered over it in one Box. The model's image list feeds the pager, and optional badges
 * come from the same model. The favorite icon and its loading spinner come from the favorite id
 * list and the loading-state map, both matched by product id. Clicks are only forwarded through
 * onFavoriteClicked, and the composable keeps no state of its own.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail.composables

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.extension.parseColorSafe
import tr.com.seldefen.pazarama.market.composables.CircularIconButton
import tr.com.seldefen.pazarama.market.composables.ImagePagerWithIndicator
import tr.com.seldefen.pazarama.market.composables.PzAsyncImage
import tr.com.seldefen.pazarama.market.ui.productDetail.MarketProductDetailUIModel
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzLightBackground
import tr.com.seldefen.pazarama.theme.pzLightPrimary
import tr.com.seldefen.pazarama.theme.pzLightPrimaryContainer
import tr.com.seldefen.pazarama.theme.pzLightSecondary
import tr.com.seldefen.pazarama.theme.pzTypography
import tr.com.seldefen.pazarama.util.LoadingState
import tr.com.seldefen.pazarama.util.rightSideBorder

@Composable
fun ProductDetailVisuals(
    productDetail: MarketProductDetailUIModel?,
    modifier: Modifier = Modifier,
    onFavoriteClicked: () -> Unit,
    pagerEnabled: Boolean,
    favoritesLoadingStates: Map<String, LoadingState>,
    favoriteIds: List<String>
) {
    // Nothing is drawn while the model is null, so callers can pass a detail that has not loaded
    // yet.
    productDetail ?: return

    // A null image list becomes an empty one, so the pager always receives a list.
    val images = productDetail.images.orEmpty()
    // The caller's modifier comes first, then the height is a fraction of the incoming maximum;
    // for example, an 800dp maximum gives about 376dp.
    val visualsHeightModifier = modifier.fillMaxWidth().fillMaxHeight(0.47f)

    Box(
        visualsHeightModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The pagerEnabled flag is forwarded as showBlackAndWhite, and the trailing lambda is the
        // pager's content slot.
        ImagePagerWithIndicator(
            imageUrls = images,
            showBlackAndWhite = pagerEnabled
        ) {
            // Each badge color string falls back to a theme color through parseColorSafe.
            // Background and border share the 6dp rounded shape so the outline follows the fill,
            // and padding applied last keeps the text inside both.
            productDetail.bottomCenterBadge?.let { badge ->
                Text(
                    modifier = (Modifier
                            .background(
                                color = badge.backgroundColor.parseColorSafe(pzGraySurface),
                                shape = RoundedCornerShape(6f.dp)
                            )).border(1.dp, badge.borderColor.parseColorSafe(pzLightSecondary), RoundedCornerShape(6f.dp))
                        .padding(4.dp),
                    color = badge.textColor.parseColorSafe(pzLightSecondary),
                    text = badge.text.orEmpty(),
                    style = pzTypography.bodyMedium
                )
            }
        }

        // Shown only when the badge and its imageUrl are both non-null; the 64dp box minus 12dp
        // padding on each side leaves 40dp for the image.
        productDetail.topLeftBadge?.imageUrl?.let { imageUrl ->
            Box(
                modifier = Modifier
                    .size(64.dp, 64.dp)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                PzAsyncImage(
                    imageUrl = imageUrl
                )
            }
        }

        // Declared after the pager, so it draws on top of it. The heart is filled when favoriteIds
        // contains the product id and outlined otherwise, and a missing map entry for that id
        // means Idle.
        CircularIconButton(
            onClick = onFavoriteClicked,
            icon = if (favoriteIds.contains(productDetail.id)) R.drawable.pz_ic_heart_filled else R.drawable.pz_ic_heart_outlined,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(12.dp),
            containerColor = pzLightBackground,
            iconTint = Color.LightGray,
            iconSize = 24.dp,
            elevation = 4.dp,
            loadingState = favoritesLoadingStates[productDetail.id] ?: LoadingState.Idle
        )

        // Only the top-end and bottom-end corners are rounded, so the badge sits flush against the
        // start edge. rightSideBorder receives the color, a 1dp width and a 6dp radius.
        productDetail.bottomLeftBadge?.let { badge ->
            Text(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .background(
                        color = badge.backgroundColor.parseColorSafe(pzLightPrimaryContainer),
                        shape = RoundedCornerShape(0.dp, 6f.dp, 6f.dp, 0.dp)
                    )
                    .rightSideBorder(
                        badge.borderColor.parseColorSafe(pzLightPrimaryContainer),
                        1.dp,
                        6f.dp
                    )
                    .padding(4.dp),
                color = badge.textColor.parseColorSafe(pzLightPrimary),
                text = badge.text.orEmpty(),
                style = pzTypography.bodyMedium
            )
        }

    }
}
