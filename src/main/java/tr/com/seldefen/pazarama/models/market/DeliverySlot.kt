package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One delivery option of a market branch: the fast delivery or an appointment slot.
 */
@Keep
@Parcelize
data class DeliverySlot(
    val slotId: String? = null,
    val branchId: String? = null,
    val sellerId: String? = null,
    val slotType: MarketSlotType? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val paymentTitle: String? = null,
    val slotDateString: String? = null,
    val slotStartTime: String? = null,
    val slotEndTime: String? = null,
    val minEta: Int? = null,
    val maxEta: Int? = null,
    val serviceFee: String? = null,
    val serviceFeeDecimal: Double? = null,
    val isAvailableSlot: Boolean = false,
    val free: Boolean = false,
    val isFastDelivery: Boolean = false,
    val isSelected: Boolean = false,
    val dayName: String? = null,
) : Parcelable
