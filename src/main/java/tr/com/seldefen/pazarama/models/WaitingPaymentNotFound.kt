/*
 * Immutable, parcelable holder for an icon URL, a start-shopping deep link and two styled
 * messages, every field optional.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.SpanStyledText

@Keep
@Parcelize
data class WaitingPaymentNotFound(
    val iconUrl: String? = null,
    val startShoppingButtonDeeplink: String? = null,
    val headerMessage: SpanStyledText? = null,
    val infoMessage: SpanStyledText? = null
): Parcelable
