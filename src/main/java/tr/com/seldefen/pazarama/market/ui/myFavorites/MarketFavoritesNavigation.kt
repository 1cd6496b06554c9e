/*
 * Defines the two navigation events of the favorites screen: open one product's detail, or go
 * back.
 */
package tr.com.seldefen.pazarama.market.ui.myFavorites

import tr.com.seldefen.pazarama.models.market.MarketProduct

sealed interface MarketFavoritesNavigation {
    data class NavigateToProductDetail(val product: MarketProduct) : MarketFavoritesNavigation

    data object OnNavigateBack : MarketFavoritesNavigation
}
