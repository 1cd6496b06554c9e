/*
 * Immutable snapshot that the product detail screen renders, with selections and loading states
 * held in string-keyed maps. Only basketTotalValue has no default, so every construction must pass
 * it.
 */
package tr.com.seldefen.pazarama.market.ui.productDetail

import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.util.LoadingState

@Stable
data class MarketProductDetailScreenState(
    val productDetail: MarketProductDetailUIModel? = null,
    val selectedProducts: Map<String, Double> = emptyMap(),
    val basketTotalValue: PzPrice?,
    val productLoadingStates: Map<String, LoadingState> = emptyMap(),
    val favoritesLoadingStates: Map<String, LoadingState> = emptyMap(),
    val favoriteIds: List<String> = emptyList(),
)
