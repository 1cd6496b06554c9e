package tr.com.seldefen.pazarama.models

/**
 * What the pay-with-miles panel shows for a card: the most miles the payment can use (the input
 * starts there and is capped there) and the card's MaxiMil balance as a display text ("12,50").
 */
data class PayWithMileUIModel(
    val mileMaxValue: Double?,
    val maxiMil: String? = null
)
