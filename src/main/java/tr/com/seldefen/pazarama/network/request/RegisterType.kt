/*
 * Lists the account sources for registration, each with a numeric code that Gson writes as a
 * quoted string.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class RegisterType(val value: Int) {
    @SerializedName("0")
    PAZARAMA(0),

    @SerializedName("1")
    GOOGLE(1),

    @SerializedName("2")
    FACEBOOK(2),

    @SerializedName("3")
    APPLE(3);

    companion object {
        /**
         * Maps a numeric code back to its constant, and any code outside 0 to 3 gives null, for
         * example 4 returns null.
         */
        fun fromValue(value: Int): RegisterType? {
            return when (value) {
                0 -> PAZARAMA
                1 -> GOOGLE
                2 -> FACEBOOK
                3 -> APPLE
                else -> null
            }
        }
    }
}
