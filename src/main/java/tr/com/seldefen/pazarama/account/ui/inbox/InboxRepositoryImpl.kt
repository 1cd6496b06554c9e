/*
 * Implements InboxRepository by passing each inbox action to the analytics manager: fetching a
 * page, deleting, marking as read, and hiding the two unread indicators.
 */
package tr.com.seldefen.pazarama.account.ui.inbox

import tr.com.seldefen.analytics.dataroid.TelnenixAnalyticsManager
import tr.com.seldefen.pazarama.models.PzInboxMessage
import tr.com.seldefen.pazarama.repository.InboxRepository

/**
 * Every call forwards to the TelnenixAnalyticsManager singleton; nothing is cached here.
 */
class InboxRepositoryImpl : InboxRepository {

    override fun fetchInboxMessages(
        offset: Int, limit: Int, onResult: (Result<List<PzInboxMessage>>) -> Unit
    ) {
        // Arguments go to readMessages in the order limit, then offset, the reverse of this
        // method's order. onResult is handed through unchanged.
        TelnenixAnalyticsManager.getInstance().readMessages(limit, offset, onResult)
    }

    override fun deleteInboxMessage(messageId: String) {
        TelnenixAnalyticsManager.getInstance().deleteMessage(messageId)
    }

    override fun setInboxMessageAsRead(messageId: String) {
        TelnenixAnalyticsManager.getInstance().reportMessageRead(messageId)
    }

    override fun hidePazaramaUnreadInboxMessageIndicator() {
        TelnenixAnalyticsManager.getInstance().hidePazaramaUnreadInboxMessageIndicator()
    }

    override fun hideMarketUnreadInboxMessageIndicator() {
        TelnenixAnalyticsManager.getInstance().hideMarketUnreadInboxMessageIndicator()
    }
}
