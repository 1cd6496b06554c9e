/*
 * Parcelable reply to an invoice link request: request number, subject, description and ticket id,
 * all nullable and null by default.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketInvoiceLinkDemandResponse(
    val requestNo: Long? = null,
    val requestSubject: String? = null,
    val requestDescription: String? = null,
    val ticketId: Long? = null

):Parcelable
