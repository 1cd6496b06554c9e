/*
 * Kept model for a brand row in search results. It holds display data plus the search fields from
 * SearchItemUIModel: query, deep link, filter, SEO URL and ads id.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

@Keep
data class BrandUIModel(
    override val id: String,
    val title: String,
    val imageUrl: String?,
    val textToBold: String,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel?,
    override val filter: PzProductListRequestModel?,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null
) : SearchItemUIModel()
