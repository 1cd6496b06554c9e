/*
 * Optional text with one style and a list of styles. Every field defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class StatusStyledMessage(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
