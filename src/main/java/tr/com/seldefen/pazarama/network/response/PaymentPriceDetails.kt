/*
 * Pairs a key and a value, each a nullable SpanStyledText with no default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentPriceDetails(
    val key: SpanStyledText?,
    val value: SpanStyledText?
) : Parcelable
