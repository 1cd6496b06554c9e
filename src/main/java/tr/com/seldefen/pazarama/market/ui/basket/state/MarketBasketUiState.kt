/*
 * Pairs the empty-basket and header UI models. @Immutable promises Compose that instances never
 * change, so equal ones can skip recomposition.
 */
package tr.com.seldefen.pazarama.market.ui.basket.state

import androidx.compose.runtime.Immutable
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.basketHeader.MarketBasketHeaderUIModel
import tr.com.seldefen.pazarama.market.ui.basket.basketUi.basket.emptyBasketSection.EmptyBasketUIModel

@Immutable
data class MarketBasketUiState(
    val emptyBasket: EmptyBasketUIModel,
    val header: MarketBasketHeaderUIModel
)
