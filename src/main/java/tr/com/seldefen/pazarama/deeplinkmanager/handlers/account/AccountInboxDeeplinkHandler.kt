/*
 * Opens the notification inbox from three kinds of input: an Adjust link with host "h" whose text
 * contains "/bildirimler", a path containing "/hesabim/bildirimler", or an AccountInbox target
 * screen. handle then launches the inbox through the injected account navigation.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class AccountInboxDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "h" && url.toString().contains("/bildirimler")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Because this uses contains, the segment may appear anywhere in the path, not only at its
        // start.
        return url?.path?.contains("/hesabim/bildirimler") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.AccountInbox
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Only entries without a target screen switch to the home tab first, and the tab is not
        // reset.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, reset = false)
        }
        val accountNavigation: FeatureAccountNavigation by activity.inject()
        accountNavigation.launchInbox(activity)
    }
}
