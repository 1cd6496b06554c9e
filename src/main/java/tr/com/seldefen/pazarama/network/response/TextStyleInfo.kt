/*
 * Optional styling for a text: font size, bold, italic and text and background colors.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so omitted attributes stay unset.
 */
@Keep
@Parcelize
data class TextStyleInfo(
  val fontSize: Int? = null,
  val bold: Boolean? = null,
  val italic: Boolean? = null,
  val textColor: String? = null,
  val backgroundColor: String? = null,
) : Parcelable
