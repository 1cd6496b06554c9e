/*
 * Describes the search-list row for a query with no results. Only id and query must be given;
 * every other field defaults to null.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

/**
 * Keep stops minification from removing the class, as with the other row models.
 */
@Keep
data class NoResultUIModel(
    override val id: String,
    override val query: String,
    override val deeplinkData: MaxiPazaramaDeepLinkModel? = null,
    override val filter: PzProductListRequestModel? = null,
    override val seoUrl: String? = null,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null,
) : SearchItemUIModel()
