/*
 * Opens the campaigns screen when a URL path contains "/kampanyalar", the URL text contains
 * "tabfirsat", or the deeplink path starts with "/tabfirsat". It never matches by target screen.
 * handle may first switch to the home tab, then launches campaigns after a short delay.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureCampaignsNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class CampaignsTabDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return if (url?.path?.contains("/kampanyalar") == true) {
            true
        } else {
            // A null url becomes the text "null" here and returns false. Otherwise the match may
            // come from the host or query as well as the path.
            url.toString().contains("tabfirsat")
        }
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/tabfirsat") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, reset = false)
        }
        // The navigation is injected lazily inside this block, so the lookup happens only when the
        // 100 ms delay runs.
        postDelay(100) {
            val campaignsNavigation: FeatureCampaignsNavigation by activity.inject()
            campaignsNavigation.launch(activity)
        }
    }
}
