/*
 * Holds one status entry of an order item: display text and colour, dates, cargo tracking, refund
 * and delivery point data. @Parcelize generates the Parcelable code, so an instance can travel in
 * a Bundle or Intent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any subset can be given; productGroupIndex, sellerIndex and
 * itemRefundInfo are var and can change after construction.
 */
@Keep
@Parcelize
data class OrderStatus(
    val type: Int? = null,
    val text: String? = null,
    val color: String? = null,
    val ratio: Int? = null,
    val statusInt: OrderItemStatus? = null,
    val date: String? = null,
    val dateFormatted: String? = null,
    val dateFormattedNew: String? = null,
    val iconUrl: String? = null,
    val enabled: Boolean? = null,
    val cargoCompany: String? = null,
    val trackingNumber: String? = null,
    val trackingUrl: String? = null,
    val trackingMessages: List<TrackingMessage>? = null,
    var productGroupIndex: Int? = null,
    var sellerIndex: Int? = null,
    val buttonName: String? = null,
    var itemRefundInfo:  ItemRefundInfo? = null,
    val deliveryPointDetail: DeliveryPointDetail? = null
) : Parcelable
