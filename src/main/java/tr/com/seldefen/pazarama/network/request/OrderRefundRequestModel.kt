/*
 * Bundles order and seller ids, a customer confirmation flag, refund products and an invoice into
 * one parcelable request; each field defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderRefundRequestModel(
    val orderId: String? = null,
    val sellerId: String? = null,
    val customerConfirmed: Boolean? = null,
    val refundProducts: List<RefundProductModel>? = null,
    val invoice: CommercialInvoiceRefundModel? = null
) : Parcelable
