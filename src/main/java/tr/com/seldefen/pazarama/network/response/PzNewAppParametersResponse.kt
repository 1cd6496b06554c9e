package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys, and both lists may be null.
 */
@Keep
data class PzNewAppParametersResponse(
    @SerializedName("newAppParameter")
    val appParameters: ArrayList<PzNewAppParameter>?,

    @SerializedName("chatbotActivePermissions")
    val chatBotPermissions: ArrayList<ChatBotPermissions>?
)
