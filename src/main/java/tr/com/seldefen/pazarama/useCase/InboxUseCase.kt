package tr.com.seldefen.pazarama.useCase

import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.repository.InboxRepository

/**
 * The app inbox of one kind (shop or market) over its repository.
 */
class InboxUseCase(
    private val repository: InboxRepository,
    private val inboxType: InBoxType,
) {
    fun fetchInboxMessages(offset: Int, limit: Int, completion: (Result<List<PzInboxMessage>>) -> Unit) =
        repository.fetchInboxMessages(offset, limit, completion)

    fun deleteInboxMessage(messageId: String) = repository.deleteInboxMessage(messageId)

    fun setInboxMessageAsRead(messageId: String) = repository.setInboxMessageAsRead(messageId)

    fun hidePazaramaUnreadInboxMessageIndicator() {
        if (inboxType == InBoxType.PAZARAMA) repository.hidePazaramaUnreadInboxMessageIndicator()
    }

    fun hideMarketUnreadInboxMessageIndicator() {
        if (inboxType == InBoxType.MARKET) repository.hideMarketUnreadInboxMessageIndicator()
    }
}
