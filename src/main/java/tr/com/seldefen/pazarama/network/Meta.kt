/*
 * Parcelable holder for a share link and banner data, read from the JSON keys shareUrl and banners
 * so it can be passed between Android components.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Meta(
    @SerializedName("shareUrl")
    var shareURL: String? = null,
    @SerializedName("banners")
    var banners: Banners? = null,
) : Parcelable
