/*
 * Wraps app parameters and chatbot permissions from one response, with two lookups that each
 * return the first matching entry or null.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PzNewAppParametersResponse(
    @SerializedName("newAppParameter")
    val appParameters: ArrayList<PzNewAppParameter>?,

    @SerializedName("chatbotActivePermissions")
    val chatBotPermissions: ArrayList<ChatBotPermissions>?
)

/**
 * For platform 2, only entries with platform 2 and an equal page match; entries with a null
 * platform are skipped, and a null list gives null.
 */
fun PzNewAppParametersResponse.getChatbotPermissionByPlatform(page: DigitalAssistantPageType, platform: Int): ChatBotPermissions? {
    return this.chatBotPermissions?.firstOrNull {
        it.platform != null
            && platform == it.platform
            && page == it.page
    }
}

// Case-insensitive match on the parameter code
fun PzNewAppParametersResponse.getParameterByKey(key: String): PzNewAppParameter? {
    // The first match in list order wins, and an entry with a null code never matches.
    return this.appParameters?.firstOrNull {
        key.equals(it.code, ignoreCase = true)
    }
}
