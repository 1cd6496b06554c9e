/*
 * Holds one suggestion entry of the search list with the routing data shared with other search
 * items.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep

import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

/**
 * query defaults to title; deeplinkData, filter and seoUrl must be passed, even as null.
 */
@Keep
data class SuggestionUIModel(
    override val id: String,
    val title: String,
    val textToBold: String,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel?,
    override val filter: PzProductListRequestModel?,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null
) : SearchItemUIModel()
