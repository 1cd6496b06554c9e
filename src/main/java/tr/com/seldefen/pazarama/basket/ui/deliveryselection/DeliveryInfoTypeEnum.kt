/*
 * Maps the two delivery info types to the integer codes that the adapter compares with
 * deliveryInfoType.
 */
package tr.com.seldefen.pazarama.basket.ui.deliveryselection

enum class DeliveryInfoTypeEnum(val value: Int) {
    GSM(1),
    EMail(2)
}
