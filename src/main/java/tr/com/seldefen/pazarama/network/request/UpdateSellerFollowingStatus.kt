/*
 * Request body for changing whether a seller is followed. Gson sends favoriteStatus under the key
 * tranType and omits it when null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateSellerFollowingStatus(
    val sellerId: String,
    @SerializedName("tranType")
    val favoriteStatus: Int? = null,
) : Parcelable
