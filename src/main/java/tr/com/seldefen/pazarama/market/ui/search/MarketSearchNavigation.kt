/*
 * Lists the navigation requests the market search screen can emit: product list, product detail,
 * sorting panel, home and back.
 */
package tr.com.seldefen.pazarama.market.ui.search

import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.AboutSorting

sealed interface MarketSearchNavigation {
    /**
     * The category defaults to null, so the product list can be opened without one.
     */
    data class NavigateToProductList(val category: MarketCategory? = null): MarketSearchNavigation
    data class NavigateToProductDetail(val product : MarketProduct): MarketSearchNavigation
    data class NavigateToSortingPanel(val sortingInfo : AboutSorting?): MarketSearchNavigation
    object NavigateToHome: MarketSearchNavigation
    object OnNavigateBack: MarketSearchNavigation
}
