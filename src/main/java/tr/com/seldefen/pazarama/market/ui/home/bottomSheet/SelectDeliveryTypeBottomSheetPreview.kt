package tr.com.seldefen.pazarama.market.ui.home.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import tr.com.seldefen.pazarama.models.market.BranchDeliverySlots
import tr.com.seldefen.pazarama.models.market.DeliverySlot

/**
 * The sample data covers both "full" cases. slot-2 is marked isFull with 3 left in stock, and
 * slot-3 has 0 left in stock but is not marked full. The six slots share three dayName values, so
 * day grouping is visible. The same-day slot has no start or end time, only a 30–45 window.
 * Selecting a slot does nothing.
 */
@Preview(showBackground = true, backgroundColor = 0xFF1E1E1E)
@Composable
fun SelectDeliveryTypeBottomSheetPreview() {
    // Dummy sameDayDeliverySlot
    val sameDayDeliverySlot = DeliverySlot(id = "fast-1", startTime = null, endTime = null, minDeliveryTime = 30, maxDeliveryTime = 45, deliveryFee = 15.0, remainingStockCount = 10, dayName = null)

    // Dummy deliverySlots (grouped by day)
    val deliverySlots = listOf(
        // 23 Aralık Pazartesi günü
        DeliverySlot(id = "slot-1", startTime = "10:00", endTime = "12:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 0.0, remainingStockCount = 5, dayName = "23 Aralık, Pazartesi", isFull = false),
        DeliverySlot(id = "slot-2", startTime = "14:00", endTime = "16:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 10.0, remainingStockCount = 3, dayName = "23 Aralık, Pazartesi", isFull = true),
        DeliverySlot(id = "slot-3", startTime = "18:00", endTime = "20:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 15.0, remainingStockCount = 0, dayName = "23 Aralık, Pazartesi", isFull = false),

        // 24 Aralık Salı günü
        DeliverySlot(id = "slot-4", startTime = "10:00", endTime = "12:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 0.0, remainingStockCount = 8, dayName = "24 Aralık, Salı"),
        DeliverySlot(id = "slot-5", startTime = "14:00", endTime = "16:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 10.0, remainingStockCount = 4, dayName = "24 Aralık, Salı"),

        // 25 Aralık Çarşamba günü
        DeliverySlot(id = "slot-6", startTime = "10:00", endTime = "12:00", minDeliveryTime = null, maxDeliveryTime = null, deliveryFee = 0.0, remainingStockCount = 6, dayName = "25 Aralık, Çarşamba")
    )

    // Dummy branchDeliverySlots
    val branchDeliverySlots = BranchDeliverySlots(
        sameDayDeliverySlot = sameDayDeliverySlot,
        imageSameDayDelivery = "https://example.com/fast-delivery.png",
        imageAppointmentDelivery = "https://example.com/appointment-delivery.png",
        freeShipLimitBanner = "Randevulu teslimat ile siparişinizi istediğiniz gün ve saatte alabilirsiniz.",
        deliverySlots = deliverySlots
    )

    // Call the Composable with dummy data
    SelectDeliveryTypeBottomSheetContent(
        branchDeliverySlots = branchDeliverySlots,
        slot = sameDayDeliverySlot,
        onDeliveryTypeSelected = { branchId, slotId -> }
    )
}
