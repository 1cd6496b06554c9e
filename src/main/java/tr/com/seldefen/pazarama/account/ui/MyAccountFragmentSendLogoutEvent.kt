/*
 * Must be called from a coroutine; clears the user-merged flag first, then sends the LOGGED_OUT
 * home notification.
 */
package tr.com.seldefen.pazarama.account.ui

import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent
import tr.com.seldefen.pazarama.datamanager.PzLoginManager

private suspend fun sendLogoutEvent() {
    //update merge user selection
    PzLoginManager.setUserMerged(false)
    PzLoginManager.sendHomeNotification(HomeNotificationEvent.LOGGED_OUT)
}
