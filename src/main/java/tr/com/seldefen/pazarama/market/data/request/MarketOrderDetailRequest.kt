/*
 * Parcelable request for one order, with a required non-null orderId and partialCancelUsable
 * defaulting to true.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderDetailRequest(
    val orderId: String,
    val partialCancelUsable: Boolean = true
) : Parcelable
