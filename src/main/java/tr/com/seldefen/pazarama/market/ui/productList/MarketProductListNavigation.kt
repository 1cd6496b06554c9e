/*
 * Closed set of navigation events raised by the market product list screen, so a `when` over them
 * must cover all four cases.
 */
package tr.com.seldefen.pazarama.market.ui.productList

import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.AboutSorting

sealed interface MarketProductListNavigation {
    data class NavigateToProductDetail(val product: MarketProduct) : MarketProductListNavigation

    object OnNavigateBack : MarketProductListNavigation

    /**
     * sortingInfo is nullable, so the sorting panel must cope without it.
     */
    data class NavigateToSortingPanel(val sortingInfo: AboutSorting?) : MarketProductListNavigation

    object OnNavigateHome : MarketProductListNavigation

}
