package tr.com.seldefen.pazarama.models

/**
 * Which card the payment form pays with: a new card being entered or a saved one.
 */
enum class PaymentCardType {
    NONE,
    ADDCARD,
    REGISTEREDCARD,
}
