package tr.com.seldefen.pazarama.useCase

/**
 * Which inbox a use case serves: the shop's or the market's.
 */
enum class InBoxType {
    PAZARAMA,
    MARKET,
}
