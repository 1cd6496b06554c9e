/*
 * Parcelable refund details: whether the refund can be cancelled, the styled cancel button, and
 * the refund id.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketRefundDetail(
    val cancelRefundEnabled: Boolean? = null,
    val cancelButton: MarketOrderStyledMessage? = null,
    val refundId: String? = null,
) : Parcelable
