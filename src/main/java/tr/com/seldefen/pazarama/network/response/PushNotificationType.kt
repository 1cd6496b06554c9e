/*
 * Push notification categories that Gson reads from and writes as the JSON strings "0", "1" and
 * "2".
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PushNotificationType {
    @SerializedName("0")
    NONE,

    @SerializedName("1")
    PAZARAMA_IN_APP_MARKETING,

    @SerializedName("2")
    TRANSACTIONS;

    /**
     * Gives each constant's serialized number as an Int, spelled out per constant rather than
     * taken from declaration order.
     */
    val value: Int
        get() = when (this) {
            NONE -> 0
            PAZARAMA_IN_APP_MARKETING -> 1
            TRANSACTIONS -> 2
        }
}
