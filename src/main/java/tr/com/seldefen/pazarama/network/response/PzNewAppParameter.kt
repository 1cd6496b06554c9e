/*
 * Holds one app parameter as a code, id and value read from JSON, and can be passed between
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PzNewAppParameter(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("value")
    var value: String? = ""
) : Parcelable
