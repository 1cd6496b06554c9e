/*
 * Shows a banner's items in a full-width, horizontally padded image pager and sends analytics for
 * it. Each impression the pager reports sends a view-promotion event. Each click first calls the
 * caller's handler, then sends a select-promotion event. Both events get a GtmBannerModel built
 * for that callback, carrying the whole banner, the item and its pager index.
 */
package tr.com.seldefen.pazarama.market.composables.banners

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tr.com.seldefen.pazarama.extensions.isNotNullOrEmpty
import tr.com.seldefen.pazarama.market.composables.ImagePager
import tr.com.seldefen.pazarama.market.model.GtmBannerModel
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

@Composable
internal fun HomeLargeBanners(
    banner: PzBanner?,
    isMarketDisabled: Boolean = false,
    gtmViewModel: MarketGtmViewModel,
    onBannerClick: (PzBannerItem, index: Int) -> Unit
) {
    // Nothing at all is composed unless isNotNullOrEmpty holds for banner?.items.
    if (banner?.items.isNotNullOrEmpty()) {
        Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            // The pager's callbacks supply the item and its index. On a click, the caller's
            // onBannerClick runs before the select event is sent. The market-disabled flag is only
            // forwarded as isDisabled.
            ImagePager(
                bannerItems = banner?.items,
                onBannerImpression = { bannerItem, index ->
                    gtmViewModel.sendViewPromotionEvent<Any>(
                        gtmBannerModel = GtmBannerModel(
                            banners = banner,
                            banner = bannerItem,
                            clickedBannerIndex = index
                        )
                    )
                },
                onBannerClick =  { bannerItem, index ->
                    onBannerClick(bannerItem, index)
                    gtmViewModel.sendSelectPromotionEvent(
                        gtmBannerModel = GtmBannerModel(
                            banners = banner,
                            banner = bannerItem,
                            clickedBannerIndex = index
                        )
                    )
                },
                isDisabled = isMarketDisabled
            )
        }
    }
}
