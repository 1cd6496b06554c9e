/*
 * Holds one step of an order's progress from a network response, with its status, display text,
 * styling and refund, store and delivery-point details. Only constructor properties are parceled,
 * so the body properties must be set again after a parcel round trip.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Body properties also stay out of equals, hashCode and copy.
 */
@Keep
@Parcelize
data class OrderProgress(
    val status: OrderItemStatus? = null,
    val enabled: Boolean? = false,
    val date: String? = null,
    val dateString: String? = null,
    val text: String? = null,
    val message: StatusStyledMessage? = null,
    val color: String? = null,
    val statusColor: String? = null,
    val iconUrl: String? = null,
    val info: StatusStyledMessage? = null,
    val buttonName: String? = null,
    val deliveryTracking: DeliveryTracking? = null,
    var productGroupIndex: Int? = null,
    var sellerIndex: Int? = null,
    val refundDetail: RefundDetail? = null,
    val storeDetail: SellerStoreDetail? = null,
    val deliveryPointDetail: DeliveryPointDetailNew? = null,
    val documents: List<String>? = null,
    val textWithStyle: OrderStyledText? = null,
    val isRefundRejectedStatus: Boolean = false,
    val isRefundRejectedShipment: Boolean = false,
) : Parcelable {
    /**
     * Null after unparceling.
     */
    @IgnoredOnParcel
    var orderSeller : OrderSeller? = null

    /**
     * Resets to false after unparceling.
     */
    @IgnoredOnParcel
    var askSellerButtonVisible  : Boolean = false

    @IgnoredOnParcel
    var askSellerButtonText : String? = null
}
