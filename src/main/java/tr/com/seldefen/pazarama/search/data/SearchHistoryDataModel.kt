/*
 * One saved search-history entry, serialized by Gson under the listed JSON keys, with @Keep
 * stopping code shrinking from stripping or renaming it. Only type and title are declared
 * non-null. The id, query, deeplinkData and filter values must still be passed, while the
 * remaining fields default to null.
 */
package tr.com.seldefen.pazarama.search.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel
import tr.com.seldefen.pazarama.network.response.MaxiPazaramaDeepLinkModel

@Keep
data class SearchHistoryDataModel(
    @SerializedName("type")
    val type: SearchHistoryType,
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("query")
    val query: String?,
    @SerializedName("deeplinkData")
    val deeplinkData: MaxiPazaramaDeepLinkModel?,
    @SerializedName("filter")
    val filter: PzProductListRequestModel?,
    @SerializedName("categoryName")
    val categoryName: String? = null,
    @SerializedName("sellerId")
    val sellerId: String? = null,
    @SerializedName("sellerName")
    val sellerName: String? = null,
    @SerializedName("seoUrl")
    val seoUrl: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("iconUrl")
    val iconUrl: String? = null,
    @SerializedName("purchasedAdsId")
    val purchasedAdsId: String? = null
)
