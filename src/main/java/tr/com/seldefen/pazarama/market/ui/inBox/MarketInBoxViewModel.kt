/*
 * Holds the market inbox screen state: a loading state, the message list and a see-more flag, each
 * exposed as a read-only StateFlow. Construction starts one fetch of up to 18 messages, and its
 * callback replaces the list only when the result succeeds. Deleting a message or marking it read
 * updates the local list first, then calls the use case, then hides the unread indicator once no
 * unread message remains. Navigation requests go through onAction, which launches one coroutine
 * per action.
 */
package tr.com.seldefen.pazarama.market.ui.inBox

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tr.com.seldefen.pazarama.market.deeplink.MarketDeepLinkManager
import tr.com.seldefen.pazarama.market.navigation.MarketNavigator
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.models.hasUnreadInboxMessages
import tr.com.seldefen.pazarama.useCase.InboxUseCase
import tr.com.seldefen.pazarama.util.LoadingState

class MarketInBoxViewModel(
    private val inboxUseCase: InboxUseCase,
    private val marketNavigator: MarketNavigator,
    private val deeplinkManager: MarketDeepLinkManager
) : ViewModel() {

    private val _loadingState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Idle)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    private val _inboxMessages = MutableStateFlow<List<PzInboxMessage>>(emptyList())
    val inboxMessages: StateFlow<List<PzInboxMessage>> = _inboxMessages.asStateFlow()

    private val _isSeeMoreButtonVisible = MutableStateFlow(false)
    val isSeeMoreButtonVisible: StateFlow<Boolean> = _isSeeMoreButtonVisible.asStateFlow()

    init {
        fetchInboxMessages()
    }

    /**
     * This only ever hides the indicator and never shows it, so the list gaining unread messages
     * later does not bring it back from here.
     */
    private fun checkUnreadMessages() {
        if (!_inboxMessages.value.hasUnreadInboxMessages) {
            inboxUseCase.hideMarketUnreadInboxMessageIndicator()
        }
    }

    private fun fetchInboxMessages() {
        _loadingState.value = LoadingState.Loading
        inboxUseCase.fetchInboxMessages(0, INBOX_MESSAGE_LIMIT) { result ->
            _loadingState.value = LoadingState.Success
            result.onSuccess { inboxMessages ->
                _inboxMessages.value = inboxMessages
                // With an initial limit of 5, a fetch returning 6 to 18 messages shows the button,
                // and 5 or fewer hides it.
                _isSeeMoreButtonVisible.value = inboxMessages.size > INBOX_MESSAGE_INITIAL_LIMIT
            }
        }
    }

    fun deleteInboxMessage(id: String?) {
        id ?: return
        val originalMessages = _inboxMessages.value
        _inboxMessages.value = originalMessages.filterNot { it.id == id }
        inboxUseCase.deleteInboxMessage(id)
        checkUnreadMessages()
        // The button is recalculated only while it is visible, so a delete can hide it but never
        // show it, for example 6 messages dropping to 5.
        if (_isSeeMoreButtonVisible.value) {
            _isSeeMoreButtonVisible.value = _inboxMessages.value.size > INBOX_MESSAGE_INITIAL_LIMIT
        }
    }

    fun setInboxMessageAsRead(inboxMessage: PzInboxMessage?) {
        val messageId = inboxMessage?.id ?: return
        _inboxMessages.value = _inboxMessages.value.map { message ->
            if (message.id == messageId) {
                message.copy(isRead = true)
            } else {
                message
            }
        }
        inboxUseCase.setInboxMessageAsRead(messageId)
        checkUnreadMessages()
        // Navigation comes after the read state is stored, and a null data or targetUrl skips it
        // without notice.
        if (inboxMessage.isClickable) {
            val targetUrl = inboxMessage.data?.targetUrl
            targetUrl?.let { Uri.parse(it) }?.let {
                onAction(MarketInboxNavigation.NavigateDeepLink(it))
            }
        }
    }

    fun setSeeMoreButtonVisibility(isVisible: Boolean) {
        _isSeeMoreButtonVisible.value = isVisible
    }

    /**
     * The launched Job is returned so a caller can wait on or cancel the navigation.
     */
    fun onAction(action: MarketInboxNavigation): Job {
        return viewModelScope.launch {
            when (action) {
                MarketInboxNavigation.OnNavigateBack -> marketNavigator.navigateToBack()
                is MarketInboxNavigation.NavigateDeepLink -> deeplinkManager.handleDeepLink(action.uri)
            }
        }
    }

    companion object {
        const val INBOX_MESSAGE_INITIAL_LIMIT = 5
        const val INBOX_MESSAGE_LIMIT = 18
    }
}
