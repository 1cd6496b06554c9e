/*
 * Switches the bottom navigation to the first tab id, then shows the notification that matches the
 * given event.
 */
package tr.com.seldefen.pazarama.ui

import tr.com.seldefen.pazarama.datamanager.HomeNotificationEvent

private fun showHomeNotificationEvent(
    activity: PazaramaHomeActivity,
    event: HomeNotificationEvent
) {
    with(activity) {
        // first() throws if tabItemIds is empty, so at least one tab id must exist before this
        // runs.
        bottomNavigationView.selectedItemId = tabItemIds.first()
        showNotificationByHomeNotificationEvent(event)
    }
}
