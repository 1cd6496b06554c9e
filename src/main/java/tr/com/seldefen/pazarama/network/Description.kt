/*
 * Parcelable text holder whose type, single content string and string list all default to null.
 */
package tr.com.seldefen.pazarama.network

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Description(
    val type: String? = null,
    val content: String? = null,
    val contentArray: List<String>? = null,
) : Parcelable {

}
