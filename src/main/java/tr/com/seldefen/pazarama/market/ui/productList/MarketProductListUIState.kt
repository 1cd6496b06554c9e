/*
 * Immutable snapshot of what the market product list screen shows: categories, sub-categories,
 * products and their tag badges, filters, sorting options and loading status. Every field has an
 * empty, null, zero or Idle default, so a bare constructor call gives a usable starting state.
 */
package tr.com.seldefen.pazarama.market.ui.productList

import androidx.compose.runtime.Stable
import tr.com.seldefen.pazarama.models.market.MarketCategory
import tr.com.seldefen.pazarama.models.market.MarketFilterParent
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.models.market.MarketSubCategory
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.SmartSortingType
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.util.LoadingState

@Stable
data class MarketProductListUIState(
    val categories: List<MarketCategory> = emptyList(),
    val selectedCategory: MarketCategory? = null,
    val subCategoryList: List<MarketSubCategory> = emptyList(),
    val productList: List<MarketProduct> = emptyList(),
    val totalProductCount: Int = 0,
    val filterList: List<MarketFilterParent> = emptyList(),
    val sortList: List<SmartSortingType> = emptyList(),
    val aboutSorting: AboutSorting? = null,
    val loadingState: LoadingState = LoadingState.Idle,
    val productBadges: Map<String, List<Tag>> = emptyMap(),
    val selectedFilterCount: Int = 0,
    val scrollToSubIndex: Int = 0
)
