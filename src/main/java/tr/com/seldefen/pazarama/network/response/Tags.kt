/*
 * A Parcelable pairing a tag type code with its text, both defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Tags(
    val tagType: Int? = null,
    val text: String? = null
) : Parcelable
