/*
 * Describes a search-list row whose query defaults to its title unless a separate query is passed.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

/**
 * Keep stops minification from removing the class. deeplinkData and seoUrl have no default, so
 * every caller must pass them, even as null.
 */
@Keep
data class MaximumUIModel(
    override val id: String,
    val title: String,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel?,
    override val filter: PzProductListRequestModel? = null,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null,
) : SearchItemUIModel()
