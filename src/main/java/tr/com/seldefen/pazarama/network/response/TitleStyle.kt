/*
 * Carries the display settings for a title: text, background and text colours, font size, and the
 * bold, italic, throughline and underline flags, each of which may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TitleStyle(
    val backgroundColor: String?,
    val bold: Boolean?,
    val color: String?,
    val fontSize: Int?,
    val italic: Boolean?,
    val text: String?,
    val throughline: Boolean?,
    val underline: Boolean?
) : Parcelable
