/*
 * Holds a piece of discount text with optional style info and span styles; each field defaults to
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderDiscountKeyValue(
    val text: String? = null,
    val textStyleInfo: OrderTextStyleInfo? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
