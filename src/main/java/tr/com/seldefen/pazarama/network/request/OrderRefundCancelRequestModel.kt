/*
 * Holds an order number and shipment code as a parcelable request body; both default to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderRefundCancelRequestModel(
    val orderNumber: String? = null,
    val shipmentCode: String? = null
) : Parcelable
