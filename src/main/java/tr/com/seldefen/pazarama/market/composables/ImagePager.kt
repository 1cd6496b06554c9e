/*
 * Shows a swipeable banner carousel at a fixed 1.9:1 aspect ratio, with an optional
 * "current/total" page counter. The pager's page count comes from the banner list. The impression
 * and click callbacks are wrapped so the index they receive is pagerState.currentPage. Both
 * wrappers are handed to PagerImpressionObserver, and the function it returns is what each page's
 * click invokes. When isDisabled is true, the whole carousel is dimmed and page clicks are
 * switched off.
 */
package tr.com.seldefen.pazarama.market.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.extension.PagerImpressionObserver
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.theme.pzGraySurface
import tr.com.seldefen.pazarama.theme.pzTypography

@Composable
fun ImagePager(
    bannerItems: ArrayList<PzBannerItem>?,
    modifier: Modifier = Modifier,
    showIndicator: Boolean = true,
    indicatorAlignment: Alignment = Alignment.BottomStart,
    onBannerImpression: ((bannerItem: PzBannerItem, index: Int) -> Unit)? = null,
    onBannerClick: (bannerItem: PzBannerItem, index: Int) -> Unit,
    isDisabled: Boolean = false,
) {
    // A null banner list yields zero pages, so the pager renders nothing instead of indexing into
    // a missing list.
    val pagerState = rememberPagerState(pageCount = {
        bannerItems?.size ?: 0
    })

    // Keyed on pagerState and the callback, so the wrapper is rebuilt only when one of them
    // changes. The index it reports is the pager's current page at call time, not the page the
    // item was drawn on.
    val impression = remember<(PzBannerItem) -> Unit>(pagerState, onBannerImpression) {
        {
            onBannerImpression?.invoke(it, pagerState.currentPage)
        }
    }

    // Works like the impression wrapper: the index is read from currentPage when the click fires,
    // so it is zero-based.
    val click = remember<(PzBannerItem) -> Unit>(pagerState, onBannerClick) {
        {
            onBannerClick.invoke(it, pagerState.currentPage)
        }
    }

    val onItemClick = PagerImpressionObserver<PzBannerItem>(
        pagerState = pagerState,
        items = bannerItems.orEmpty(),
        onImpression = impression,
        onClick = click,
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .alpha(
                alpha = if (isDisabled) {
                    // Dimmed look used together with the clickable being disabled below.
                    0.3f
                } else {
                    1f
                },
            )
            .aspectRatio(ratio = 1.9f)
            .clip(shape = RoundedCornerShape(size = 6.dp)),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(color = pzGraySurface),
            pageSpacing = 0.dp,
        ) { page ->
            val item = bannerItems.orEmpty()[page]
            // Taps go through the observer's returned function rather than straight to
            // onBannerClick, and they are ignored while isDisabled is true.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        enabled = !isDisabled,
                        onClick = {
                            onItemClick.invoke(item)
                        },
                    ),
            ) {
                PzAsyncImage(
                    imageUrl = item.imageUrl.orEmpty(),
                )
            }
        }

        // orZero turns a null size into 0, so the counter appears only when there are at least two
        // banners.
        if (showIndicator && bannerItems?.size.orZero() > 1) {
            Box(
                modifier = Modifier
                    .widthIn(min = 80.dp)
                    .align(alignment = indicatorAlignment)
                    .padding(all = 16.dp)
                    .background(color = Color.Black.copy(alpha = 0.6f), shape = RoundedCornerShape(6.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                // currentPage is zero-based, so one is added: on the first of three banners the
                // label reads "1/3".
                Text(
                    text = "${pagerState.currentPage.plus(1)}/${bannerItems.orEmpty().size}",
                    color = Color.White,
                    style = pzTypography.bodySmall,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
