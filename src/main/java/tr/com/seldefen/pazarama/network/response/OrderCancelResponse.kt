/*
 * Carries the order cancellation data: mode, reasons, seller groups and messages.
 * getOrderCancelProductsList flattens the seller groups into one mixed list in which each seller
 * is followed by its products, copying the group rating onto the seller and the seller details and
 * insurance message onto each product.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderCancelResponse(
    val cancelMode: OrderCancelMode? = null,
    val cancelTypes: List<OrderCancelType>? = null,
    val sellerProductGroups: List<SellerProductGroup>? = null,
    val insuranceMessage: String? = null,
    val plusMessage : String? = null
): Parcelable {

    fun getOrderCancelProductsList(): List<Any> {
        val mList = arrayListOf<Any>()
        // The objects are changed in place, so sellerProductGroups shows the copied values too. A
        // group without a seller adds only its products, and a null sellerProductGroups gives an
        // empty list.
        sellerProductGroups?.forEach { group ->
            group.seller?.let {
                it.rating = group.rating
                mList.add(it)
            }

            group.products?.forEach { product ->
                product.sellerName = group.seller?.sellerName
                product.sellerId = group.seller?.sellerId
                product.insuranceInfoMessage = insuranceMessage
                mList.add(product)
            }
        }
        return mList
    }

}
