/*
 * Holds a partial cancel request: order and seller IDs, customer confirmation and the products to
 * refund, each nullable and defaulting to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderCancelPartialRequest(
    val orderId: String? = null,
    val sellerId: String? = null,
    val customerConfirmed: Boolean? = null,
    val refundProducts : List<CancelProductModel>? = null
): Parcelable
