/*
 * Pairs a reason id with its description, both nullable, parcelable via Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReasonItems(
    val reasonId: String?,
    val description: String?
) : Parcelable {
}
