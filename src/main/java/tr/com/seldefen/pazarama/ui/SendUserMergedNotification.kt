/*
 * Only forwards a USER_MERGED event to PzLoginManager's home notification sender, changing no
 * other state.
 */
package tr.com.seldefen.pazarama.ui

import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.PzLoginManager

private suspend fun sendUserMergedNotification() {
    PzLoginManager.sendHomeNotification(HomeNotificationEvent.USER_MERGED)
}
