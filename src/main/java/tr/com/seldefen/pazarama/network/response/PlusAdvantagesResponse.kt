/*
 * Wraps one Properties value read from the JSON key content, which stays null when the key is
 * absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusAdvantagesResponse(
    @SerializedName("content")
    val content: Properties? = null
) : Parcelable
