package tr.com.seldefen.pazarama.account.ui.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.models.getHasUnreadInboxMessages
import tr.com.seldefen.pazarama.useCase.InboxUseCase

internal class InboxViewModel(private val inboxUseCase: InboxUseCase) : ViewModel() {

    private val _inboxMessages = MutableLiveData<List<PzInboxMessage>>(listOf())
    private val _isLoading = MutableLiveData(true)
    private val _isSeeMoreButtonVisible = MutableLiveData(false)

    /**
     * Messages are requested as soon as the ViewModel is created.
     */
    init {
        fetchInboxMessages()
    }

    private fun fetchInboxMessages(offset: Int = INBOX_MESSAGE_OFFSET, limit: Int = INBOX_MESSAGE_LIMIT) {
        // postValue is used because the result callback may arrive off the main thread.
        _isLoading.postValue(true)
        inboxUseCase.fetchInboxMessages(offset, limit) {
            // Loading clears on failure too, and then the list and the see-more state stay as they
            // were.
            _isLoading.postValue(false)

            if (it.isSuccess) {
                val inboxMessages = it.getOrThrow()

                _inboxMessages.postValue(inboxMessages)
                // With the defaults, up to 18 messages are fetched and the button shows when more
                // than 5 come back.
                setSeeMoreButtonVisibility(inboxMessages.size > INBOX_MESSAGE_INITIAL_LIMIT)
            }
        }
    }

    fun getInboxMessages(): LiveData<List<PzInboxMessage>> = _inboxMessages

    fun isLoading(): LiveData<Boolean> = _isLoading

    fun isSeeMoreButtonVisible(): LiveData<Boolean> = _isSeeMoreButtonVisible

    fun setSeeMoreButtonVisibility(isVisible: Boolean) {
        _isSeeMoreButtonVisible.postValue(isVisible)
    }

    fun deleteInboxMessage(messageId: String?) {
        messageId ?: return

        // The message is removed locally first, so the row disappears without waiting for the
        // remote delete.
        val updatedMessages = _inboxMessages.value?.filter { it.id != messageId }
        _inboxMessages.postValue(updatedMessages.orEmpty())
        inboxUseCase.deleteInboxMessage(messageId)

        // The unread indicator is hidden once no unread message remains in the updated list.
        if (updatedMessages.orEmpty().getHasUnreadInboxMessages().not()) {
            inboxUseCase.hidePazaramaUnreadInboxMessageIndicator()
        }

        // The button is hidden only when fewer than INBOX_MESSAGE_INITIAL_LIMIT messages remain.
        if (updatedMessages?.size.safeGet() < INBOX_MESSAGE_INITIAL_LIMIT) {
            setSeeMoreButtonVisibility(false)
        }
    }

    fun setInboxMessageAsRead(messageId: String?) {
        messageId ?: return

        val updatedMessages = _inboxMessages.value?.map {
            if (it.id == messageId) {
                // isClicked is what the adapter renders as the read background.
                it.copy(isClicked = true)
            } else {
                it
            }
        }
        _inboxMessages.postValue(updatedMessages.orEmpty())
        inboxUseCase.setInboxMessageAsRead(messageId)

        if (updatedMessages.orEmpty().getHasUnreadInboxMessages().not()) {
            inboxUseCase.hidePazaramaUnreadInboxMessageIndicator()
        }
    }

    companion object {
        const val INBOX_MESSAGE_INITIAL_LIMIT = 5
        const val INBOX_MESSAGE_LIMIT = 18
        const val INBOX_MESSAGE_OFFSET = 0
    }
}
