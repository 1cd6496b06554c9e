/*
 * Holds up to five URLs for one image at different sizes, each nullable and null when not set,
 * Parcelable for passing between components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class ResultsImage(

    @SerializedName("imageUrl_Default")
    var imageUrlDefault: String? = null,

    @SerializedName("imageUrl_S")
    var imageUrlS: String? = null,

    @SerializedName("imageUrl_M")
    var imageUrlM: String? = null,

    @SerializedName("imageUrl_L")
    var imageUrlL: String? = null,

    @SerializedName("imageUrl_XL")
    var imageUrlXL: String? = null
): Parcelable
