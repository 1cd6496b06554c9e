/*
 * Parcelable request holding an order id and a seller id, both nullable and null by default.
 */
package tr.com.seldefen.pazarama.market.data.request

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class MarketInvoiceLinkRequest(
    val orderId: String? = null,
    val sellerId: String? = null
) : Parcelable
