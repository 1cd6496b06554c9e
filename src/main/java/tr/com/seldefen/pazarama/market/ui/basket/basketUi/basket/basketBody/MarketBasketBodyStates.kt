/*
 * Bundles the basket, coupon and screen UI state together with the grid's scroll state into one
 * immutable value for the basket body.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketBody

import androidx.compose.foundation.lazy.grid.LazyGridState
import tr.com.seldefen.pazarama.market.ui.basket.state.BasketState
import tr.com.seldefen.pazarama.market.ui.basket.state.CouponState
import tr.com.seldefen.pazarama.market.ui.basket.state.MarketBasketUiState
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * favoriteProducts and productBadgesState default to empty, so a caller with no favorites or
 * badges can omit them; productBadgesState maps each String key to its list of Tag.
 */
data class MarketBasketBodyStates(
    val basketState: BasketState,
    val couponState: CouponState,
    val marketBasketUiState: MarketBasketUiState,
    val favoriteProducts: List<MarketProduct> = emptyList(),
    val gridState: LazyGridState,
    val productBadgesState: Map<String, List<Tag>> = emptyMap()
)
