/*
 * Wraps an API payload of any type T with a success flag and message texts.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the payload from the JSON key "data".
 */
@Keep
data class PazaramaResponse<T>(
    val success: Boolean,
    val messageCode: String?,
    val message: String?,
    val userMessage: String?,
    @SerializedName("data")
    val data: T? = null
)
