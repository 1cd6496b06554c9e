/*
 * Sends a deeplink URL or tab target to the first registered handler that accepts it, along with
 * the activity and banner title fixed at construction.
 */
package tr.com.seldefen.pazarama.deeplinkmanager

import android.net.Uri
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class Registry (private val deeplinkHandlers: ArrayList<DeeplinkHandler>, private val activity: PzBaseActivity, private val bannerTitle: String? = null) {

    fun handle(url: Uri?, targetScreen: PazaramaTabTargetScreen?, isAdding: Boolean? = null) {
        // List order decides precedence; when no handler matches, the call does nothing.
        deeplinkHandlers.find { handler ->
            handler.canHandle(url, targetScreen)
        }?.handle(url, targetScreen, activity, bannerTitle, isAdding)
    }
}
