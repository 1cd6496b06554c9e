/*
 * Turns chatbot network responses into the ordered list of chat row models the chat screen shows,
 * paired with the response's button or menu list. Each builder appends rows in a fixed order:
 * local localized texts and order or address cards first, then the response text, then its title.
 * Every row carries a type constant so its kind can be told apart, and the small factory functions
 * at the end set that constant. A null response still yields a model, holding only the locally
 * built rows and null buttons.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order

import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatAddressUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatCargoUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatOrderUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatTextUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatUIModel
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.PzChatbotUIGenericModel
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.OrderStatus
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotResponse

/**
 * Row kind codes stored in each model; the four values must stay distinct so the row kinds can be
 * told apart.
 */
private const val TEXT_TYPE = 0
private const val ORDER_TYPE = 1
private const val ADDRESS_TYPE = 2
private const val CARGO_TYPE = 3

/**
 * Builds a single row marked as initial, with no buttons; with the default argument the row text
 * is empty.
 */
fun createChatbotLoadingUIModel(loadingText: String = ""): PzChatbotUIGenericModel {
    val uiModel = mutableListOf<ChatUIModel>()
    val textUIModel = createTextUIModel(loadingText, true)
    uiModel.add(textUIModel)

    return PzChatbotUIGenericModel(uiModel, null)
}

/**
 * Example: given an order detail and a response with both text and title, the list holds four
 * rows: the localized order heading, the order card, the text, then the title. With both arguments
 * null, the list is empty and buttons are null.
 */
fun createChatbotUIModel(
    pzChatbotResponse: PzChatbotResponse?,
    orderDetailResponse: OrderDetailResponse? = null
): PzChatbotUIGenericModel {
    val uiModel = mutableListOf<ChatUIModel>()

    if (orderDetailResponse != null) {
        PzDataManager.pazaramaAppTextKeys
        val textUIModel = createTextUIModel(
            getStringFromLocale(
                "CARGO_INFORMATION_LISTED",
                R.string::class.java,
                null,
                "pz_account_chat_order_loading",
                null
            )
        )

        uiModel.add(textUIModel)

        val orderUIModel = createOrderModel(orderDetailResponse)
        uiModel.add(orderUIModel)
    }

    pzChatbotResponse?.text?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    pzChatbotResponse?.title?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    return PzChatbotUIGenericModel(uiModel, pzChatbotResponse?.buttons)
}

/**
 * The localized invoice confirmation row is always first and is added even when the response is
 * null; the response text is ignored here and only its title is used.
 */
fun createChatbotBillUIModel(pzChatbotResponse: PzChatbotResponse?): PzChatbotUIGenericModel {
    val uiModel = mutableListOf<ChatUIModel>()

    PzDataManager.pazaramaAppTextKeys
    val textUIModel = createTextUIModel(
        getStringFromLocale(
            "INVOICE_REQUEST_CREATED",
            R.string::class.java,
            null,
            "pz_account_chat_bill_success_message",
            null
        ),
        false
    )

    uiModel.add(textUIModel)

    pzChatbotResponse?.title?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    return PzChatbotUIGenericModel(uiModel, pzChatbotResponse?.buttons)
}

/**
 * With an address, three rows come first: a heading, the address card and a localized
 * change-request message. A missing title or display text becomes an empty string. The response
 * text and title follow, as in createChatbotUIModel.
 */
fun createChatbotAddressUIModel(pzChatbotResponse: PzChatbotResponse?, address: AddressObj?): PzChatbotUIGenericModel {

    val uiModel = mutableListOf<ChatUIModel>()

    address?.let {
        PzDataManager.pazaramaAppTextKeys
        val textUIModel = createTextUIModel(
            getStringFromLocale(
                "NEW_DELIVERY_ADDRESS",
                R.string::class.java,
                null,
                "pz_account_chatbot_add_address_title",
                null
            )
        )

        uiModel.add(textUIModel)

        val addressUIModel = createAddressUIModel(it.addressTitle.orEmpty(), it.displayAddressText.orEmpty())
        uiModel.add(addressUIModel)

        PzDataManager.pazaramaAppTextKeys
        val textUIModel2 = createTextUIModel(
            getStringFromLocale(
                "ADDRESS_CHANGE_REQUEST",
                R.string::class.java,
                null,
                "pz_account_chat_address_success_detail_message",
                null
            )
        )
        uiModel.add(textUIModel2)
    }

    pzChatbotResponse?.text?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    pzChatbotResponse?.title?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    return PzChatbotUIGenericModel(uiModel, pzChatbotResponse?.buttons)
}

/**
 * Puts the response menu entries where the other builders put buttons; only the response text
 * becomes a row.
 */
fun createChatbotMenuUIModel(pzChatbotResponse: PzChatbotMenuResponse?): PzChatbotUIGenericModel {
    val uiModel = mutableListOf<ChatUIModel>()

    pzChatbotResponse?.text?.let {
        val textUIModel = createTextUIModel(it)
        uiModel.add(textUIModel)
    }

    return PzChatbotUIGenericModel(uiModel, pzChatbotResponse?.menu)
}

/**
 * isInit defaults to false; in this file only the loading model passes true, and the bill builder
 * passes false explicitly.
 */
fun createTextUIModel(text: String, isInit: Boolean = false): ChatTextUIModel {
    return ChatTextUIModel(TEXT_TYPE, text, isInit)
}

fun createOrderModel(orderDetail: OrderDetailResponse): ChatOrderUIModel {
    return ChatOrderUIModel(ORDER_TYPE, orderDetail)
}

/**
 * The constructor takes detail before title, the reverse of this function's parameter order.
 */
fun createAddressUIModel(title: String, detail: String): ChatAddressUIModel {
    return ChatAddressUIModel(ADDRESS_TYPE, detail, title)
}

fun createCargoUIModel(orderStatus: OrderStatus): ChatCargoUIModel {
    return ChatCargoUIModel(CARGO_TYPE, orderStatus)
}
