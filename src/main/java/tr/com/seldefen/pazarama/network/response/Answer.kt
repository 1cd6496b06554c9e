/*
 * Holds an answer's text with an integer value and order, all nullable and parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Answer(
    val text: String? = null,
    val value: Int? = null,
    val order: Int? = null
) : Parcelable
