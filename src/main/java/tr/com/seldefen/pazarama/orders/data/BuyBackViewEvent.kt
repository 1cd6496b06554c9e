/*
 * Plain value holder pairing a name with a creative slot string.
 */
package tr.com.seldefen.pazarama.orders.data

data class BuyBackViewEvent(
    val name: String,
    val creativeSlot: String
)
