/*
 * Navigation targets the product detail screen can request. Each case is a data object, so none
 * carries arguments.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

sealed interface MarketProductDetailNavigation {
    data object OnNavigateBasket : MarketProductDetailNavigation

    data object OnNavigateBack : MarketProductDetailNavigation

    data object OnNavigateHome : MarketProductDetailNavigation

    data object OnNavigatePlus : MarketProductDetailNavigation
}
