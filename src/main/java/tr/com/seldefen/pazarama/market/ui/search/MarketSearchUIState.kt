/*
 * One immutable value holding everything the market search screen draws: the screen and
 * product-list modes, the loading state, suggestions, saved history, found products with a
 * separate total count, filter and sort options, the query text and optional sorting info. Every
 * property has a default, so a no-argument instance is in history mode with empty lists, a zero
 * count, an empty query and null sorting info.
 */
package tr.com.seldefen.pazarama.market.ui.search

import androidx.compose.runtime.Stable
import androidx.compose.ui.text.input.TextFieldValue
import tr.com.seldefen.pazarama.market.enums.SearchProductsListState
import tr.com.seldefen.pazarama.market.enums.SearchScreenState
import tr.com.seldefen.pazarama.market.model.MarketSuggestion
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.util.LoadingState

/**
 * Stable lets Compose skip readers when an equal instance arrives; data-class equality compares
 * all eleven properties, with the lists compared element by element.
 */
@Stable
data class MarketSearchUIState(
    val loadingState: LoadingState = LoadingState.Idle,
    val searchScreenState: SearchScreenState = SearchScreenState.HISTORY,
    val productListState: SearchProductsListState = SearchProductsListState.SHOW,
    val searchSuggestions: List<MarketSuggestion> = emptyList(),
    val searchHistory: List<MarketSearchHistoryEntity> = emptyList(),
    val products: List<MarketProduct> = emptyList(),
    val filterList: List<MarketFilterParent> = emptyList(),
    val sortList: List<SmartSortingType> = emptyList(),
    val totalProductCount: Int = 0,
    val searchQuery: TextFieldValue = TextFieldValue(),
    val aboutSorting: AboutSorting? = null,
)
