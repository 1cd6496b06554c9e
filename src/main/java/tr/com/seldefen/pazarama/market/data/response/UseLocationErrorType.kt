/*
 * Error types; Gson reads and writes each as its value in string form.
 */
package tr.com.seldefen.pazarama.market.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class UseLocationErrorType(val value: Int) {
    @SerializedName("1")
    BLUE(1),

    @SerializedName("2")
    RED(2)
}
