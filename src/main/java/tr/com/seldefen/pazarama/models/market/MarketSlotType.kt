/*
 * Gson writes and reads each constant as its number string, which value repeats as an Int.
 */
package tr.com.seldefen.pazarama.models.market

import com.google.gson.annotations.SerializedName

enum class MarketSlotType(val value: Int) {
    @SerializedName("1")
    FAST(1),

    @SerializedName("2")
    APPOINTMENT(2),
}
