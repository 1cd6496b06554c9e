/*
 * Parcelable pair of nullable fields, both defaulting to null, so AnswerLikeRequest() is valid.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AnswerLikeRequest(
    val answerId: String? = null,
    val like: Boolean? = null
) : Parcelable
