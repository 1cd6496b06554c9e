package tr.com.seldefen.pazarama.models

import androidx.annotation.Keep

/**
 * One message of the user's app inbox. A message counts as unread until it is clicked or read.
 */
@Keep
data class PzInboxMessage(
    val id: String,
    val data: Data? = null,
    val isClickable: Boolean = false,
    val isClicked: Boolean? = null,
    val isRead: Boolean = false,
    /** Whether the inbox list shows this message in full; set by the list, not by the backend. */
    val messageExpanded: Boolean = false,
) {
    @Keep
    data class Data(
        val title: String? = null,
        val message: String? = null,
        val mediaUrl: String? = null,
        val receiveDate: String? = null,
        val targetUrl: String? = null,
    )
}

val List<PzInboxMessage>.hasUnreadInboxMessages: Boolean
    get() = any { it.isClicked != true && !it.isRead }

@JvmName("hasUnreadInboxMessagesFn")
fun List<PzInboxMessage>.getHasUnreadInboxMessages(): Boolean = hasUnreadInboxMessages
