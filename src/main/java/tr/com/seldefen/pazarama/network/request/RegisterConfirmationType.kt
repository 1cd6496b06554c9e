/*
 * Lists the registration confirmation channels, and Gson maps each constant to its value as a
 * quoted string.
 */
package tr.com.seldefen.pazarama.network.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class RegisterConfirmationType(val value: Int) {
    @SerializedName("1")
    EMAIL(1),

    @SerializedName("2")
    PHONE(2),
}
