/*
 * Pairs one delivery date with the slots offered on it.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

import tr.com.seldefen.pazarama.models.market.DeliverySlot

data class DeliveryDateGroup(val date: String, val slots: List<DeliverySlot>)
