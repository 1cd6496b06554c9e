/*
 * Gives the delivery type bottom sheet content a fixed set of sample slots so it can be drawn in
 * the IDE preview without live data.
 */
package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.DeliverySlot

/**
 * The fast slot has no start time, end time or day, but it has an ETA range of 30 to 45 and a fee
 * of 15.0. The six appointment slots share three dayName values, with three, two and one slots. On
 * the first day the second slot is set to isAvailableSlot = false, so available and unavailable
 * slots appear side by side. The other days leave the flag at DeliverySlot's default. The same
 * fast slot object is passed as both fastDeliverySlot and slot. The selection callback ignores its
 * branchId and slotId, so tapping an option in the preview does nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFF1E1E1E)
@Composable
fun SelectDeliveryTypeBottomSheetPreview() {
    // Dummy sameDayDeliverySlot
    val sameDayDeliverySlot = DeliverySlot(slotId = "fast-1", slotStartTime = null, slotEndTime = null, minEta = 30, maxEta = 45, serviceFeeDecimal = 15.0, dayName = null)

    // Dummy deliverySlots (grouped by day)
    val deliverySlots = listOf(
        // 23 Aralık Pazartesi günü
        DeliverySlot(slotId = "slot-1", slotStartTime = "10:00", slotEndTime = "12:00", minEta = null, maxEta = null, serviceFeeDecimal = 0.0, dayName = "23 Aralık, Pazartesi", isAvailableSlot = true),
        DeliverySlot(slotId = "slot-2", slotStartTime = "14:00", slotEndTime = "16:00", minEta = null, maxEta = null, serviceFeeDecimal = 10.0, dayName = "23 Aralık, Pazartesi", isAvailableSlot = false),
        DeliverySlot(slotId = "slot-3", slotStartTime = "18:00", slotEndTime = "20:00", minEta = null, maxEta = null, serviceFeeDecimal = 15.0, dayName = "23 Aralık, Pazartesi", isAvailableSlot = true),

        // 24 Aralık Salı günü
        DeliverySlot(slotId = "slot-4", slotStartTime = "10:00", slotEndTime = "12:00", minEta = null, maxEta = null, serviceFeeDecimal = 0.0, dayName = "24 Aralık, Salı"),
        DeliverySlot(slotId = "slot-5", slotStartTime = "14:00", slotEndTime = "16:00", minEta = null, maxEta = null, serviceFeeDecimal = 10.0, dayName = "24 Aralık, Salı"),

        // 25 Aralık Çarşamba günü
        DeliverySlot(slotId = "slot-6", slotStartTime = "10:00", slotEndTime = "12:00", minEta = null, maxEta = null, serviceFeeDecimal = 0.0, dayName = "25 Aralık, Çarşamba")
    )

    // Dummy branchDeliverySlots
    val branchDeliverySlots = BranchDeliverySlots(
        fastDeliverySlot = sameDayDeliverySlot,
        fastDeliveryImageUrl = "https://example.com/fast-delivery.png",
        appointmentDeliveryImageUrl = "https://example.com/appointment-delivery.png",
        description = "Randevulu teslimat ile siparişinizi istediğiniz gün ve saatte alabilirsiniz.",
        appointmentDeliverySlots = deliverySlots
    )

    // Call the Composable with dummy data
    SelectDeliveryTypeBottomSheetContent(
        branchDeliverySlots = branchDeliverySlots,
        slot = sameDayDeliverySlot,
        onDeliveryTypeSelected = { branchId, slotId -> }
    )
}
