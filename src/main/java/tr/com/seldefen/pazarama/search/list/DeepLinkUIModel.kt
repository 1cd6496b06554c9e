/*
 * Carries one deep-link suggestion for the search list: a title, an optional icon URL and color
 * string, and the query, deeplink and filter fields it supplies to SearchItemUIModel.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

/**
 * Unlike CategoryUIModel, query has no default here and must always be passed.
 */
@Keep
data class DeepLinkUIModel(
    override val id: String,
    val title: String,
    val iconUrl: String?,
    val color: String?,
    override val query: String,
    override val deeplinkData: MaxiPazaramaDeepLinkModel?,
    override val filter: PzProductListRequestModel?,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null,
) : SearchItemUIModel()
