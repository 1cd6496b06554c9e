/*
 * Holds a message's numeric type, title and body text lines, all nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Messages(
    val messageType: Int? = null,
    val title: String? = null,
    val bodyTexts: List<String>? = null
) : Parcelable
