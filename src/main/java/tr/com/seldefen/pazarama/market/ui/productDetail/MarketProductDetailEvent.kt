/*
 * Actions on the product detail screen. Each one carries the MarketProduct it applies to: toggling
 * a favorite, adding to the cart or removing from the cart.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

import tr.com.seldefen.pazarama.models.market.MarketProduct

sealed interface MarketProductDetailEvent {
    data class ToggleFavorite(val product: MarketProduct) : MarketProductDetailEvent

    data class AddToCart(val product: MarketProduct) : MarketProductDetailEvent

    data class RemoveFromCart(val product: MarketProduct) : MarketProductDetailEvent
}
