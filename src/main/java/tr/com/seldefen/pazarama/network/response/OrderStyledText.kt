/*
 * Pairs a response text with its span style data; every field is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderStyledText(
    val text: String? = null,
    val textStyleInfo: SpanStyle? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
