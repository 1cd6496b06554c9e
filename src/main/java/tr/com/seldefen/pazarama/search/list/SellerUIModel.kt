/*
 * Holds one seller entry of the search list, with its text, an optional logo URL and search
 * routing data.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.annotation.Keep

import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

/**
 * Defaults copy earlier arguments: id "42" and title "Acme" give sellerId "42", and query and
 * sellerName "Acme"; seoUrl has no default.
 */
@Keep
data class SellerUIModel(
    override val id: String,
    val title: String,
    val imageUrl: String? = null,
    val textToBold: String,
    override val query: String = title,
    override val deeplinkData: MaxiPazaramaDeepLinkModel? = null,
    override val filter: PzProductListRequestModel? = null,
    override val seoUrl: String?,
    val sellerId: String = id,
    val sellerName: String = title,
    override val searchType: String? = null,
    override val totalListItemCountFromResponse: String? = null,
    override val purchasedAdsId: String? = null
) : SearchItemUIModel()
