/*
 * Holds an optional header and content text pair, mapped by Gson from the JSON keys of the same
 * names, as a mutable Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Description(
    @SerializedName("header")
    var header: String? = null,

    @SerializedName("content")
    var content: String? = null,

    ) : Parcelable {

    override fun toString(): String {
        return "Description(header=$header, content=$content)"
    }
}
