/*
 * Holds optional text styling: font size, bold and italic flags, and text and background colors
 * kept as strings.
 */
package tr.com.seldefen.pazarama.network.response.worktrough

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StyleInfo(
    val fontSize: Int? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
) : Parcelable
