/*
 * Maps a slot to how its row is drawn. Unavailable means full, a zero, null or negative fee means
 * free, and a positive fee means paid, labelled with serviceFee plus TL.
 */
@file:JvmName("DeliverySlotAdapterKt")

package tr.com.seldefen.pazarama.checkout.ui.market.slotSelection

import tr.com.seldefen.pazarama.models.market.DeliverySlot

fun DeliverySlot.getDisplayState(): DeliverySlotDisplayState {
    return when {
        !isAvailableSlot -> {
            DeliverySlotDisplayState.CapacityFull
        }
        serviceFeeDecimal == 0.0 -> {
            DeliverySlotDisplayState.Free
        }
        (serviceFeeDecimal ?: 0.0) > 0.0 -> {
            DeliverySlotDisplayState.Paid(price = "${serviceFee} TL")
        }
        else -> DeliverySlotDisplayState.Free
    }
}
