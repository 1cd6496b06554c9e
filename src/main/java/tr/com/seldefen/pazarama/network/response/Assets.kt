/*
 * Pairs an asset's type string with its AssetUri image links, mapped by Gson and passed as a
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * assetUri defaults to an empty AssetUri, so a missing key gives blank URLs instead of a null
 * object.
 */
@Keep
@Parcelize
data class Assets(
    @SerializedName(value = "type")
    var type: String? = null,
    @SerializedName(value = "assetUri")
    var assetUri: AssetUri? = AssetUri()
) : Parcelable
