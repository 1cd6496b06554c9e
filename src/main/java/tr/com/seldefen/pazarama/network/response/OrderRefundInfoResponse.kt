package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/** Represents the response model for order refund information. @property sellerProductGroups List of sellers and their refundable products @property insuranceMessage Message about insurance coverage @property plusMessage Plus message @property customerRefundInvoiceInfo Information about refund invoices*/
@Keep
@Parcelize
data class OrderRefundInfoResponse(
    val sellerProductGroups: List<OrderSeller>? = null,
    val insuranceMessage: String? = null,
    val plusMessage: String? = null,
    val customerRefundInvoiceInfo: CustomerRefundInvoiceInfo? = null
): Parcelable
{
    /** Flattens sellers and their refundable products into one list, filling seller data into each product. */
    fun getRefundUiList() : List<Any>
    {
        // Each OrderSeller entry is followed by its own products.
        val list = mutableListOf<Any>()
        sellerProductGroups?.forEach { group ->
            if(group.refundableProducts?.any { it.refundableCount != null && it.refundableCount != 0 } == true) list.add(group)
            group.refundableProducts?.forEach { product ->
                product.apply {
                    sellerName = group.seller?.sellerName
                    sellerId = group.seller?.sellerId
                    // When the seller or its rating is null, sellerScore becomes the string
                    // "null".
                    sellerScore = group.seller?.rating.toString()
                    insuranceMessage = this@OrderRefundInfoResponse.insuranceMessage
                }
                // Products with a null or zero refundableCount are skipped, though their fields
                // were already set above.
                if(product.refundableCount != null && product.refundableCount != 0) list.add(product)
            }
        }
        return list
    }
}
