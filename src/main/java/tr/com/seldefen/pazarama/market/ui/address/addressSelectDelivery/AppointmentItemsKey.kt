/*
 * Turns a per-item key function into an index-based one; indices outside the list throw.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

class AppointmentItemsKey(private val key: (item: DeliveryDateGroup) -> Any, private val items: List<DeliveryDateGroup>) : (Int) -> Any {
  
  public override operator fun `invoke`(index: Int): Any {
    return key(items[index]);
  }
}
