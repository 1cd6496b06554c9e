/*
 * Holds a type, text content and a string list, all nullable and null by default, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DrawDescriptionDetail(
    val type: String? = null,
    val content: String? = null,
    val contentArray: ArrayList<String>? = null
) : Parcelable
