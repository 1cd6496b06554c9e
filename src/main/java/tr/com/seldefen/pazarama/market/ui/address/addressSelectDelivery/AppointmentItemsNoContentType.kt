package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

// Default content type: every item gets none
object AppointmentItemsNoContentType : (Any?) -> Any? {
  
  /**
   * The item is ignored, so null items are accepted too.
   */
  public override operator fun `invoke`(item: Any?): Any? {
    return null;
  }
}
