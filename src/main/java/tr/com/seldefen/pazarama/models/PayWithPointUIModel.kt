package tr.com.seldefen.pazarama.models

/**
 * What the pay-with-points panel shows for a card: the most points the payment can use (the
 * input starts there and is capped there) and the card's bank, MaxiPuan and Pazarama point
 * balances as display texts ("12,50").
 */
data class PayWithPointUIModel(
    val pointMaxValue: Double?,
    val bankPoint: String? = null,
    val maxipuanValue: String? = null,
    val pazaramaPointValue: String? = null
)
