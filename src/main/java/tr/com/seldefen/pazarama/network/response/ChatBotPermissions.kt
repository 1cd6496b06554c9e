/*
 * Gson fills page and platform from the JSON keys named in SerializedName, and either field is
 * null when its key is absent.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatBotPermissions(
    @SerializedName("page")
    val page: DigitalAssistantPageType?,
    @SerializedName("platform")
    val platform: Int?
)
