/*
 * A closed set of two delivery kinds, each a stateless singleton object.
 */
package tr.com.seldefen.pazarama.market.ui.address.addressSelectDelivery

sealed class DeliveryType {
  
  data object Fast : DeliveryType()

  data object Scheduled : DeliveryType()
}
