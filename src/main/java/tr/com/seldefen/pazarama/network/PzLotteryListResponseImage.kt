/*
 * Holds one entry's image URLs in several sizes; Gson fills it from JSON through the serialized
 * key names, and @Parcelize generates its Parcelable code.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryListResponseImage(
    @SerializedName("imageUrl_Default")
    val imageUrlDefault: String? = null,
    @SerializedName("imageUrl_S")
    val imageUrlS: String? = null,
    @SerializedName("imageUrl_M")
    val imageUrlM: String? = null,
    @SerializedName("imageUrl_L")
    val imageUrlL: String? = null,
    @SerializedName("imageUrl_XL")
    val imageUrlXL: String? = null
) : Parcelable
