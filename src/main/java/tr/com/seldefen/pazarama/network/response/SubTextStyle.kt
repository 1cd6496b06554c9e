/*
 * Groups optional text styling values, namely font size, bold and italic flags, a colour string
 * and a subText string, into a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SubTextStyle(
    val fontSize: Int?,
    val bold: Boolean?,
    val italic: Boolean?,
    val textColor: String?,
    val subText: String?,
) : Parcelable
