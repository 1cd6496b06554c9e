/*
 * Draws one date group from a list of delivery appointments by index, passing its date, its slots
 * and the selected slot id, which is held in shared state that a pick overwrites.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import tr.com.seldefen.pazarama.models.market.DeliverySlot

@Composable
internal fun AppointmentItemContent(scope: LazyItemScope, index: Int, items: List<DeliveryDateGroup>, selectedTimeSlot: MutableState<String>) {
  val group: DeliveryDateGroup = items.get(index);
  val date: String = group.date;
  val slots: List<DeliverySlot> = group.slots;
  val selectedSlot: String = selectedTimeSlot.value;
  // Picking a slot stores its id as the selected one
  val onSlotSelected: (String) -> Unit = remember(selectedTimeSlot) { { slotId: String -> selectedTimeSlot.value = slotId } };
  AppointmentDeliveryDateItem(date, slots, selectedSlot, onSlotSelected);
}
