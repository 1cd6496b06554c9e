/*
 * Holds one search-history row as an immutable data class that fills the shared fields of
 * SearchItemUIModel. If only title is passed, id and query both default to it.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel
import tr.com.seldefen.pazarama.search.data.SearchHistoryType

@Keep
data class HistoryItemUIModel(
    val type: SearchHistoryType,
    val title: String,
    val sellerId: String? = null,
    val sellerName: String? = null,
    val categoryName: String?,
    val iconUrl: String?,
    val color: String?,
    override val id: String? = title,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel? = null,
    override val filter: PzProductListRequestModel? = null,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null
) : SearchItemUIModel()
