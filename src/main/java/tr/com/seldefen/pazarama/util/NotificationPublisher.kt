/*
 * Relays notifications from any coroutine to a Flow observer; each sender switches to the Main
 * dispatcher and suspends until a collector takes its item.
 */
package tr.com.seldefen.pazarama.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

object NotificationPublisher {

    /**
     * No capacity is given, so the channel has no buffer and each send waits for a receiver.
     */
    private val _notificationChannel = Channel<NotificationData>()

    fun getNotificationChannel(): Flow<NotificationData> {
        return _notificationChannel.receiveAsFlow()
    }

    suspend fun sendNotification(notificationType: NotificationTypeCompose, message: String) {
        withContext(Dispatchers.Main) {
            _notificationChannel.send(NotificationData(notificationType, message))
        }
    }
}
