/*
 * Holds one branch's delivery options as a Parcelable value: fast delivery has a single slot, and
 * appointment delivery has a list of slots, each with its own message and image.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so any subset may be set.
 */
@Keep
@Parcelize
data class BranchDeliverySlots(
    val isFastDeliveryAvailable: Boolean? = null,
    val fastDeliveryImageUrl: String? = null,
    val appointmentDeliveryImageUrl: String? = null,
    val description: String? = null,
    val branchId: String? = null,
    val currency: String? = null,
    val appoinmentDeliverySlotMessage: SlotMessage? = null,
    val fastDeliverySlotMessage: SlotMessage? = null,
    val fastDeliverySlot: DeliverySlot? = null,
    val appointmentDeliverySlots: List<DeliverySlot>? = null
): Parcelable
