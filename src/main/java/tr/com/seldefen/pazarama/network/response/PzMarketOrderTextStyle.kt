/*
 * Describes a styled piece of order text: the text, optional bold, italic, underline and
 * throughline flags, and a color string, all nullable with null defaults. @Parcelize supplies the
 * Parcelable implementation so a style can travel in intents or bundles, and @Keep preserves the
 * class through shrinking.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzMarketOrderTextStyle(val text: String? = null,
                                  val bold: Boolean? = null,
                                  val italic: Boolean? = null,
                                  val underline: Boolean? = null,
                                  val throughline: Boolean? = null,
                                  val color: String? = null) : Parcelable
{
    // Lists the fields in declaration order, in the same name=value layout that a data class
    // toString produces.
    override fun toString(): String
    {
        return StringBuilder().run {
            append("PzMarketOrderTextStyle(text=")
            append(text)
            append(", bold=")
            append(bold)
            append(", italic=")
            append(italic)
            append(", underline=")
            append(underline)
            append(", throughline=")
            append(throughline)
            append(", color=")
            append(color)
            append(")")
        }.toString()
    }
}
