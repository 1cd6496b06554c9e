package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

/**
 * How a market product is sold; the backend sends the number.
 */
enum class MarketProductType(val value: Int) {
    @SerializedName("1")
    PIECE(1),

    @SerializedName("2")
    KG(2),

    @SerializedName("3")
    LITER(3);

    companion object {
        /** The type's name for a backend number, or null for an unknown one. */
        fun getNameOfTypeValue(value: Int?): String? = values().firstOrNull { it.value == value }?.name
    }
}
