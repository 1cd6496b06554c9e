/*
 * Holds one question under a key, with its answers; both the list and each entry in it may be
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Question(
    val key: String? = null,
    val question: String? = null,
    val answers: List<Answer?>? = null,
) : Parcelable
