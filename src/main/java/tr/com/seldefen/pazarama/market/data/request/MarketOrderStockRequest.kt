/*
 * Parcelable request holding an order id and a branch id, both nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.request

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class MarketOrderStockRequest(
    val orderId: String? = null,
    val branchId: String? = null,
): Parcelable
