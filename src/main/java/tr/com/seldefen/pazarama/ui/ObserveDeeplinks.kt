/*
 * Registers a deeplink handler on the AdjustManager instance that hands each URI it receives to
 * the activity's deeplink navigation.
 */
package tr.com.seldefen.pazarama.ui

import tr.com.seldefen.analytics.dataroid.AdjustManager
import tr.com.seldefen.pazarama.deeplinkmanager.navigateDeeplink

private suspend fun observeDeeplinks(activity: PazaramaHomeActivity) {
    AdjustManager.instance().handleDeeplink { uri ->
        activity.navigateDeeplink(uri)
    }
}
