/*
 * Parcelable pair with no defaults, so questionId and answerCode must both be supplied and
 * non-null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Answers(
    val questionId: String,
    val answerCode: Int
) : Parcelable
