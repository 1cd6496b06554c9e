/*
 * Wraps one optional message text as a Parcelable, null when absent.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketOrderRefundCancelStyledMessage(
    val text: String? = null
) : Parcelable
