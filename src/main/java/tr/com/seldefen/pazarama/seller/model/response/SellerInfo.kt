/*
 * Holds seller details that Gson builds from JSON and that travel between Android components as a
 * Parcelable; toViewEntity reduces them to name, logo, rating and score.
 */
package tr.com.seldefen.pazarama.seller.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.network.response.Tag

/**
 * Keep stops code shrinking from renaming these properties, which Gson matches to JSON keys by
 * name; the two header image URLs use SerializedName for their suffixed keys.
 */
@Keep
@Parcelize
data class SellerInfo(
    val sellerId: String? = "",
    val deliveryType: Int?,
    val sellerScore: String?,
    val sellerMersisNumber: String?,
    val sellerLogo: String?,
    val sellerName: String?,
    val sellerCityName: String?,
    val sellerDistrictName: String?,
    val kep: String?,
    val taxNumber: String?,
    val sellerTradeName: String?,
    val sellerAddress: String?,
    val sellerContactNumber: String?,
    val isVip: Boolean?,
    val sellerRating: Double?,
    val shareUrl: String?,
    val sellerRatingDescriptionTitle: String? = null,
    val sellerRatingDescription: String? = null,
    val useSellerBanner: Boolean?,
    val customerVisibleEmail: String?,
    @SerializedName("sellerHeaderImageUrl_S") val sellerHeaderImageUrlS: String? = null,
    @SerializedName("sellerHeaderImageUrl_M") val sellerHeaderImageUrlM: String? = null,
    val sellerHeaderMobileInfoTextColor: String? = null,
    val sellerTags: List<Tag>? = null,
) : Parcelable {

    /**
     * Rating and score are never null in the result, even though ViewEntity allows null: a null
     * rating becomes 0.0.
     */
    fun toViewEntity(): ViewEntity {
        // A blank score is shown as an empty string
        return ViewEntity(sellerName, sellerLogo, sellerRating ?: 0.0, sellerScore.takeIf { it.isNotNullOrBlank() } ?: "")
    }

    /**
     * Nested rather than inner, so it holds no reference to its SellerInfo and can be parcelled on
     * its own.
     */
    @Parcelize
    data class ViewEntity(
        val sellerName: String?,
        val sellerLogo: String?,
        val sellerRating: Double?,
        val sellerScore: String?,
    ) : Parcelable

}
