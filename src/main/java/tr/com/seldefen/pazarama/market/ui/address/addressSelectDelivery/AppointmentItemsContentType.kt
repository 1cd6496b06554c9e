/*
 * Adapts a per-item content-type function to an index-based one by looking up each index in the
 * list.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

class AppointmentItemsContentType(private val contentType: (item: DeliveryDateGroup) -> Any?, private val items: List<DeliveryDateGroup>) : (Int) -> Any? {
  
  public override operator fun `invoke`(index: Int): Any? {
    return contentType(items[index]);
  }
}
