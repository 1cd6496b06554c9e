/*
 * Renders one home-page banner section as a lazy list item, choosing the composable from the
 * banner's type. The item scope passed to invoke is not used. Each call reads the disabled flag
 * and passes the banner, analytics view model and click callback through unchanged.
 */
package tr.com.seldefen.pazarama.market.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.market.composables.banners.HomeHorizontalBanner
import tr.com.seldefen.pazarama.market.composables.banners.HomeLargeBanners
import tr.com.seldefen.pazarama.market.viewModel.MarketGtmViewModel
import tr.com.seldefen.pazarama.network.response.HomeBannerType
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

internal class BannerLambda(
    private val banner: PzBanner,
    private val gtmViewModel: MarketGtmViewModel,
    private val onBannerClick: (PzBannerItem, Int) -> Unit,
    private val isMarketDisabled: State<Boolean>,
) {

    @Composable
    fun invoke(item: LazyItemScope) {
        when (banner.type) {
            HomeBannerType.LARGE_BANNER -> {
                // Large and scrollable banners get the same arguments; only the composable that
                // draws them differs.
                HomeLargeBanners(
                    banner = banner,
                    isMarketDisabled = isMarketDisabled.value.orFalse(),
                    gtmViewModel = gtmViewModel,
                    onBannerClick = onBannerClick,
                )
            }

            HomeBannerType.SCROLLABLE_BANNER -> {
                HomeHorizontalBanner(
                    banner = banner,
                    isMarketDisabled = isMarketDisabled.value.orFalse(),
                    gtmViewModel = gtmViewModel,
                    onBannerClick = onBannerClick,
                )
            }

            // Other or missing banner types render nothing
            else -> {
            }
        }
    }
}
