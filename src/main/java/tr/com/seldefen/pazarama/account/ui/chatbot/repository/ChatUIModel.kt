package tr.com.seldefen.pazarama.account.ui.chatbot.repository

import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderStatus

/**
 * One row of the chatbot conversation; [type] tells the kinds apart (text, order card, address
 * card, cargo card).
 */
sealed class ChatUIModel {
    abstract val type: Int
}

data class ChatTextUIModel(
    override val type: Int,
    val text: String?,
    /** The first (loading) message of a turn, shown with the typing animation. */
    val isInit: Boolean = false
) : ChatUIModel()

data class ChatOrderUIModel(
    override val type: Int,
    val orderDetailResponseModel: OrderDetailResponse
) : ChatUIModel()

data class ChatAddressUIModel(
    override val type: Int,
    val addressLine: String,
    val title: String
) : ChatUIModel()

data class ChatCargoUIModel(
    override val type: Int,
    val orderStatus: OrderStatus
) : ChatUIModel()

/** One chatbot turn: its rows and the menu (answer buttons) offered after them. */
data class PzChatbotUIGenericModel(
    val elements: List<ChatUIModel>,
    val menu: List<tr.com.seldefen.pazarama.network.response.PzChatbotMenu>?
)
