package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The customer's active market order, as shown by the home page's delivery tracking card.
 * status is a MarketOrderStatusEnum value; slotType 2 is an appointment delivery with an
 * estimated arrival time.
 */
@Keep
@Parcelize
data class MarketOrderDeliveryStatus(
    val orderId: String? = null,
    val status: Int? = null,
    val statusTitle: String? = null,
    val statusDescription: String? = null,
    val statusImageUrl: String? = null,
    val slotType: Int? = null,
    val estimatedArrivalTime: String? = null,
    val address: MarketOrderDeliveryAddress? = null,
) : Parcelable
