/*
 * Contract for per-product state tied to a branchId and sellerId: favourite IDs, per-product
 * favourite loading states and tag badges, all exposed as flows. Callers fetch favourites and
 * badges for a product list, and toggle one product's favourite status.
 */
package tr.com.seldefen.pazarama.market.viewModel.properties

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tr.com.seldefen.pazarama.models.market.MarketProduct
import tr.com.seldefen.pazarama.network.request.FavoriteStatusType
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.util.LoadingState

interface ProductPropertiesProvider {

    val branchId: String

    val sellerId: String

    val favoriteIds: StateFlow<List<String>>

    val updateFavoriteEvent: SharedFlow<Pair<FavoriteStatusType, MarketProduct>>

    val favoriteLoadingStates: StateFlow<Map<String, LoadingState>>

    val stampSubtitleBadgeEvent: StateFlow<Map<String, List<Tag>>>

    fun toggleProductFavoriteStatus(product: MarketProduct)

    fun fetchFavoriteIdList(productList: List<MarketProduct>)

    /**
     * Unlike the fetch methods, this takes product IDs rather than products, and the list may be
     * null.
     */
    fun insertFavoriteIds(productList: List<String>?)

    fun fetchBadges(productList: List<MarketProduct>)
}
