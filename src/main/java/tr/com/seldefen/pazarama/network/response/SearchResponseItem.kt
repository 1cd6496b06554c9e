/*
 * One search result entry: a required searchType string plus optional category, seller, deep link,
 * filter and display data.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

@Keep
data class SearchResponseItem(
  val searchType: String,
  val searchTypeText: String?,
  val categoryName: String?,
  val deeplinkData: MaxiPazaramaDeepLinkModel?,
  val filter: PzProductListRequestModel?,
  val sellerId: String?,
  val sellerName: String?,
  val seoUrl: String?,
  val iconUrl: String?,
  val color: String?,
  var totalSearchResponseListItemCount: String? = null,
  val purchasedAdsId: String? = null,
)
