package tr.com.seldefen.pazarama.cards.data

/**
 * What the add-card form knows about the entered card's scheme: its logo, the CVV length, the
 * allowed number lengths and the input mask that groups the digits.
 */
data class CardInfo(
    val cardLogoUrl: String? = null,
    val cvvLength: Int = 3,
    val cardNoMinimumLength: Int = 16,
    val cardNoMaximumLength: Int = 16,
    val cardNoMask: String = "[0000] [0000] [0000] [0000]",
)
