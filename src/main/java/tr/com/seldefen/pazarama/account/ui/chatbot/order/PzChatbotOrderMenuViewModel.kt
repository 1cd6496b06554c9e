/*
 * Drives a chatbot order menu by requesting the menu and bot replies from
 * ChatbotOrderMenuRepository and publishing each outcome on two LiveData streams as an
 * Event-wrapped Resource. Every load first posts Loading, waits LOADING_DELAY, then posts Success
 * with a UI model built from the response, or Error from resolveNetworkFailure. Each loader
 * cancels its previous job before launching, so a newer request replaces a pending one. Callers
 * set selectedmenuCode, selectedOrder and selectedNewAddress before calling getChatbotResponse,
 * which reads them to build the request and pick the UI model builder.
 */
package tr.com.seldefen.pazarama.account.ui.chatbot.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tr.com.seldefen.pazarama.account.ui.chatbot.repository.ChatbotOrderMenuRepository
import tr.com.seldefen.pazarama.account.ui.chatbot.repository.PzChatbotUIGenericModel
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.BillRequestData
import tr.com.seldefen.pazarama.network.request.ChatBotRequest
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.Order
import tr.com.seldefen.pazarama.network.response.OrderDetailResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzChatCodeType
import tr.com.seldefen.pazarama.network.response.PzChatbotElement
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuResponse
import tr.com.seldefen.pazarama.network.response.PzChatbotMenuType
import tr.com.seldefen.pazarama.network.response.PzChatbotResponse
import tr.com.seldefen.pazarama.ui.base.resolveNetworkFailure
import tr.com.seldefen.pazarama.utils.Event
import tr.com.seldefen.pazarama.utils.Resource

class PzChatbotOrderMenuViewModel(
    private val repository: ChatbotOrderMenuRepository
) : ViewModel() {

    /**
     * These are kept so the next call can cancel a load that is still waiting or running.
     */
    private var loadChatbotMenuJob: Job? = null
    private var loadChatbotResponseJob: Job? = null

    private val _chatbotMenuEvent = MutableLiveData<Event<Resource<PzChatbotUIGenericModel>>>()
    val chatbotMenuEvent: LiveData<Event<Resource<PzChatbotUIGenericModel>>>
        get() = _chatbotMenuEvent

    private val _chatbotEvent = MutableLiveData<Event<Resource<PzChatbotUIGenericModel>>>()
    val chatbotEvent: LiveData<Event<Resource<PzChatbotUIGenericModel>>>
        get() = _chatbotEvent

    var isLoading = false
    /**
     * getChatbotResponse compares this with PzChatCodeType ordinals. The initial 0 matches the
     * entry whose ordinal is 0.
     */
    var selectedmenuCode: Int? = 0
    var selectedOrder: Order? = null
    var userMenuAnswer: PzChatbotElement? = null
    var explanation = ""
    var selectedNewAddress: AddressObj? = null
    var selectedMenuType: PzChatbotMenuType? = null
    var billRequestData: BillRequestData? = null

    /**
     * Only this load at construction asks for the first menu; later calls default to false.
     */
    init {
        loadChatbotMenu(true)
    }

    /**
     * The returned Job is also stored through also, so a caller can await it while a later call
     * can still cancel it.
     */
    fun loadChatbotMenu(isGettingFirstMenu: Boolean = false): Job {
        loadChatbotMenuJob?.cancel()
        return viewModelScope.launch {
            // viewModelScope runs on the main thread, so value can be set directly. A cancel
            // during the following delay stops the request before it is sent.
            _chatbotMenuEvent.value = Event(Resource.Loading)

            delay(LOADING_DELAY)
            when (val result = repository.getMenuList(isGettingFirstMenu)) {
                is NetworkResult.Success -> {
                    // The cast allows null, so a missing body reaches createChatbotMenuUIModel as
                    // null data.
                    val response = result.response as PazaramaResponse<PzChatbotMenuResponse>?
                    _chatbotMenuEvent.value = Event(
                        Resource.Success(
                            createChatbotMenuUIModel(
                                response?.data
                            )
                        ), true
                    )
                }
                is NetworkResult.Failure -> _chatbotMenuEvent.value = Event(
                    Resource.Error(result.resolveNetworkFailure())
                )

            }
        }.also { loadChatbotMenuJob = it }
    }

    fun getChatbotResponse(message: Int, orderDetail: OrderDetailResponse? = null) {
        loadChatbotResponseJob?.cancel()
        loadChatbotResponseJob = viewModelScope.launch {
            _chatbotEvent.value = Event(Resource.Loading)
            delay(LOADING_DELAY)

            // The request pairs the code passed as message with the selected order's id, or an
            // empty id when no order is selected.
            when (val result = repository.getBotResponse(
                ChatBotRequest(
                    message, selectedOrder?.id ?: ""
                )
            )) {
                is NetworkResult.Success -> {
                    val response =
                        result.response as PazaramaResponse<PzChatbotResponse>?

                    val resultItem =
                        if (selectedmenuCode != null && selectedmenuCode == PzChatCodeType.ORDER_FOLLOW_UP.ordinal)
                            createChatbotUIModel(response?.data, orderDetail) else {
                            if (selectedmenuCode != null && selectedmenuCode == PzChatCodeType.CHANGE_DELIVERY_ADDRESS.ordinal)
                                createChatbotAddressUIModel(
                                    response?.data,
                                    selectedNewAddress
                                ) else if (selectedmenuCode != null && selectedmenuCode == PzChatCodeType.BILL.ordinal) {
                                createChatbotBillUIModel(response?.data)
                            } else
                                createChatbotUIModel(response?.data)
                        }
                    _chatbotEvent.value = Event(
                        Resource.Success(
                            resultItem
                        ), true
                    )
                }
                is NetworkResult.Failure -> _chatbotEvent.value =
                    Event(Resource.Error(result.resolveNetworkFailure()))
            }
        }
    }

    /**
     * Any non-empty explanation passes, including one made only of spaces.
     */
    fun isValidInput() = explanation.isNotEmpty()

    companion object {
        // Milliseconds waited after posting Loading and before each repository call.
        const val LOADING_DELAY = 1500L
        const val DEMAND_REQUEST_ADDRESS_TYPE = 2
        const val DEMAND_REQUEST_BILL_TYPE = 1
    }
}
