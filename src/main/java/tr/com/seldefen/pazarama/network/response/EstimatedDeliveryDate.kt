/*
 * Carries a delivery-date text with optional style info and span styles, all defaulting to null so
 * any of them may be absent, and can travel as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EstimatedDeliveryDate(
    val text: String? = null,
    val textStyleInfo: TextStyleInfo? = null,
    val styles: List<SpanStyle>? = null
) : Parcelable {
    /**
     * Prints fields in declaration order, and null ones as null.
     */
    override fun toString(): String = buildString {
        append("EstimatedDeliveryDate").append('(')
        append("text=").append(this@EstimatedDeliveryDate.text).append(", ")
        append("textStyleInfo=").append(this@EstimatedDeliveryDate.textStyleInfo).append(", ")
        append("styles=").append(this@EstimatedDeliveryDate.styles).append(')')
    }
}
