package tr.com.seldefen.pazarama.banner.adapters

import tr.com.seldefen.pazarama.network.response.PzBanner

/**
 * The "see all" link of a banner header: whether it shows, and what a tap on it does.
 */
interface HomeHeaderSeeAllHandler {
    fun onSeeAllClick(homeBanner: PzBanner)

    fun shouldShowSeeAll(homeBanner: PzBanner): Boolean
}
