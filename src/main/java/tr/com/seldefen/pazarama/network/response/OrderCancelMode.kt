/*
 * Gson reads and writes ALL as the string "1" and PARTIAL as "2".
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class OrderCancelMode {
    @SerializedName("1")
    ALL,
    @SerializedName("2")
    PARTIAL,
}
