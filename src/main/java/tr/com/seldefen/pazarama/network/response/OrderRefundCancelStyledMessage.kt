package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Multi-styled message for order refund cancel.
 *
 * @property text The raw string of the content.
 * @property textStyleInfo The [TextStyleInfo] of the text.
 * @property styles The list of [SpanStyle] objects.
 */
@Keep
@Parcelize
data class OrderRefundCancelStyledMessage(
    val text: String? = null,
    val textStyleInfo: TextStyleInfo? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable
