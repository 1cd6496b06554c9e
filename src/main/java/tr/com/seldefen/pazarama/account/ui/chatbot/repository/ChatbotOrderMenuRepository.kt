package tr.com.seldefen.pazarama.account.ui.chatbot.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.ChatBotRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotResponse

/**
 * The order-help chatbot: its menu (the first one or the next one) and the answer to a chosen
 * menu entry.
 */
interface ChatbotOrderMenuRepository {
    suspend fun getMenuList(isGettingFirstMenu: Boolean): NetworkResult<PazaramaResponse<PzChatbotMenuResponse>?>

    suspend fun getBotResponse(request: ChatBotRequest): NetworkResult<PazaramaResponse<PzChatbotResponse?>?>
}
