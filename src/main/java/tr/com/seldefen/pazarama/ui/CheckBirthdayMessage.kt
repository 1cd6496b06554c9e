/*
 * Waits two seconds, then sends the birthday home notification and sets the stored birthday
 * message status to NONE.
 */
package tr.com.seldefen.pazarama.ui

import kotlinx.coroutines.delay
import tr.com.seldefen.pazarama.datamanager.BirthdayMessageStatus
import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.datamanager.PzLoginManager

private suspend fun checkBirthdayMessage() {
    delay(2000)

    PzLoginManager.sendHomeNotification(HomeNotificationEvent.BIRTHDAY)
    // Runs only after the send, so a cancellation during the delay leaves the status unchanged.
    PzDataManager.setBirthdayMessageStatus(BirthdayMessageStatus.NONE)
}
