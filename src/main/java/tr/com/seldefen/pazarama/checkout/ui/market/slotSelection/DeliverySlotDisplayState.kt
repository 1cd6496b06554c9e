/*
 * The three row states of a delivery slot; only Paid carries data, its price label text.
 */
package tr.com.seldefen.pazarama.checkout.ui.market.slotSelection

sealed class DeliverySlotDisplayState {
    object Free : DeliverySlotDisplayState()
    object CapacityFull : DeliverySlotDisplayState()
    data class Paid(
        val price: String,
    ) : DeliverySlotDisplayState()
}
