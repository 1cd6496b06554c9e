/*
 * Carries one category suggestion for the search list: a title, the part of it to show in bold, an
 * optional category name, and navigation fields inherited from SearchItemUIModel.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

@Keep
data class CategoryUIModel(
    override val id: String,
    val title: String,
    val titleToBold: String,
    val categoryName: String?,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel?,
    override val filter: PzProductListRequestModel?,
    override val seoUrl: String?,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null,
) : SearchItemUIModel()
