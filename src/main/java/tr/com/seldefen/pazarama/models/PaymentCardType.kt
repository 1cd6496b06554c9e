package tr.com.seldefen.pazarama.models

/**
 * Which card the payment form pays with: a new card being entered or a saved one. type is the
 * number the card views pass around (0 while no card is chosen).
 */
enum class PaymentCardType(val type: Int) {
    NONE(0),
    ADDCARD(1),
    REGISTEREDCARD(2),
}
