/*
 * Holds optional banner metadata parsed from JSON and carried in Parcels: seller details, video
 * settings kept as strings, a template and a purchased-ad id. Every field defaults to null, so
 * Kotlin callers can leave out any of them.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BannerMetaData (
    val sellerName: String? = null,
    val sellerLogo: String? = null,
    val sellerRate: String? = null,
    val videoSeoUrl: String? = null,
    val videoAutoPlay: String? = null,
    val videoAudioPlay: String? = null,
    val template: String? = null,
    @SerializedName("PurchasedAdsId")
    val purchasedAdsId: String? = null,
):Parcelable
{
    override fun toString(): String {
        return "BannerMetaData(sellerName=$sellerName, sellerLogo=$sellerLogo, sellerRate=$sellerRate, videoSeoUrl=$videoSeoUrl, videoAutoPlay=$videoAutoPlay, videoAudioPlay=$videoAudioPlay, template=$template, purchasedAdsId=$purchasedAdsId)"
    }
}
