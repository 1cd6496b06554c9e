/*
 * Declares inbox message paging, deletion and read marking, using a callback instead of suspend
 * functions.
 */
package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.models.PzInboxMessage

interface InboxRepository {
    /**
     * The list comes back through onResult as a Kotlin Result, so failure is reported there as a
     * failed Result.
     */
    fun fetchInboxMessages(offset: Int, limit: Int, onResult: (result: Result<List<PzInboxMessage>>) -> Unit)
    fun deleteInboxMessage(messageId: String)
    fun setInboxMessageAsRead(messageId: String)
    /**
     * The body is empty, so implementers need not override it, and the default does nothing.
     */
    fun hideMarketUnreadInboxMessageIndicator() {
    }

    fun hidePazaramaUnreadInboxMessageIndicator() {
    }

}
