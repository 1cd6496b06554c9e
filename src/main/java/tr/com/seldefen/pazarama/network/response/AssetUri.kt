/*
 * Holds one asset's image URLs, one per size key, filled in by Gson and passed between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a size key missing from the JSON leaves that URL unset.
 */
@Keep
@Parcelize
data class AssetUri(
    @SerializedName(value = "imageUrl_Default")
    var imageUrlDefault: String? = null,
    @SerializedName(value = "imageUrl_S")
    var imageUrlS: String? = null,
    @SerializedName(value = "imageUrl_M")
    var imageUrlM: String? = null,
    @SerializedName(value = "imageUrl_L")
    var imageUrlL: String? = null,
    @SerializedName(value = "imageUrl_XL")
    var imageUrlXL: String? = null
) : Parcelable
