/*
 * Parcelable request with a seller id and category tags; both are nullable, yet callers must pass
 * each explicitly.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardPointsForProductRequest(
    val sellerId: String?,
    val categoryTags: List<String>?,
): Parcelable
