package tr.com.seldefen.pazarama.account.ui.chatbot.repository

import tr.com.seldefen.pazarama.network.BaseServiceError
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.ServiceError
import tr.com.seldefen.pazarama.network.request.ChatBotRequest
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class ChatbotOrderMenuRepositoryImpl(
    private val pazaramaBFFService: PazaramaBFFService
) : ChatbotOrderMenuRepository {

    override suspend fun getMenuList(isGettingFirstMenu: Boolean): NetworkResult<PazaramaResponse<PzChatbotMenuResponse>?> =
        pazaramaBFFService.getChatbotOrderMenu(isGettingFirstMenu).orUnknownFailure()

    override suspend fun getBotResponse(request: ChatBotRequest): NetworkResult<PazaramaResponse<PzChatbotResponse?>?> =
        pazaramaBFFService.getBotResponse(request).orUnknownFailure()
}

/** A call that yields no result counts as an unknown failure. */
private fun <T> NetworkResult<T>?.orUnknownFailure(): NetworkResult<T> =
    this ?: NetworkResult.Failure(ServiceError.Default(BaseServiceError.UNKNOWN), null)
