/*
 * Gson maps the codes "0", "1" and "2" to these constants, and type repeats each code as an Int.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class IdentityModelType(val type: Int) {

    @SerializedName("0")
    EMPTY(0),

    @SerializedName("1")
    IDENTITY(1),

    @SerializedName("2")
    MERNIS(2)
}
