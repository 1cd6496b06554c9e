/*
 * Maps a nullable integer to campaign validity: 1 or 2 give EXPIRED, while every other value, null
 * included, gives VALID.
 */
package tr.com.seldefen.pazarama.basket.compose

internal enum class AppliableCampaignType {
    EXPIRED,
    VALID;

    companion object {
        fun fromInt(value: Int?): AppliableCampaignType {
            return when (value) {

                1, 2 -> EXPIRED

                else -> VALID
            }
        }

    }
}
