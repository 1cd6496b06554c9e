/*
 * A parcelable security description whose four fields all default to null, so any may be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SecurityDescription(
    val id: String? = null,
    val content: String? = null,
    val imageUrl: String? = null,
    val status: String? = null
) : Parcelable
