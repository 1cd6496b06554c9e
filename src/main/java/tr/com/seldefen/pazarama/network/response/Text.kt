/*
 * Network response model for one ordered, keyed text with its styling, passable between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Text(
  val order: Int?,
  val key: String?,
  val text: String?,
  val textStyleInfo: SpanStyle,
  val styles: String?,
) : Parcelable
