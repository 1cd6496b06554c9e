/*
 * Gson matches the codes "0" to "8" onto these constants through SerializedName, and unmatched
 * codes get no constant.
 */
package tr.com.seldefen.pazarama.market.data.response

import com.google.gson.annotations.SerializedName

enum class MarketOrderStatusEnums {
    @SerializedName("0")
    ACTIVE,

    @SerializedName("1")
    WAITING,

    @SerializedName("2")
    PREPARING,

    @SerializedName("3")
    ON_THE_WAY,

    @SerializedName("4")
    DELIVERED,

    @SerializedName("5")
    CANCELED,

    @SerializedName("6")
    RETURNED,

    @SerializedName("7")
    PREPARED,

    /**
     * Code 8 has no entry in MarketOrderStatusEnum, so fromValue(8) there yields null.
     */
    @SerializedName("8")
    NOT_SUPPLY
}
