/*
 * Names the two markets and maps each one to a fixed channel code string.
 */
package tr.com.seldefen.pazarama.container

enum class AppMarketType {
    PAZARAMA_MARKET,
    MM_MARKET;

    fun channelCode(): String =
        when (this) {
            MM_MARKET -> "33"
            PAZARAMA_MARKET -> "30"
        }
}
