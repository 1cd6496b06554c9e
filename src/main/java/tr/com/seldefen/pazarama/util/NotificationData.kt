/*
 * Pairs a notification message with its NotificationTypeCompose value.
 */
package tr.com.seldefen.pazarama.util

data class NotificationData(
    val notificationType: NotificationTypeCompose,
    val message: String,
)
