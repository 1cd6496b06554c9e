/*
 * Gson maps the JSON strings "3" and "19" to these two item statuses.
 */
package tr.com.seldefen.pazarama.market.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class MarketOrderItemStatus {
    @SerializedName("3")
    RECEIVED,

    @SerializedName("19")
    DELIVERY_POINT
}
