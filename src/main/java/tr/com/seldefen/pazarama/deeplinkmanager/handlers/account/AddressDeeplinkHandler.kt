/*
 * Opens the address list for Adjust links with host "h" that contain "/adreslerim", for paths
 * starting with "/hesabim/adreslerim", or for an Address target screen. handle moves to the
 * profile tab when no target screen is given, then asks for login and opens the list from the
 * login callback.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class AddressDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "h" && url.toString().contains("/adreslerim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/hesabim/adreslerim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Address
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }
        val accountNavigation: FeatureAccountNavigation by activity.inject()
        // The list is opened only from this callback, and even then 100 ms later rather than
        // directly inside it.
        activity.loginIfNeeded(shouldCheckNewMissingAgreements = true) {
            postDelay(delayInMillis = 100) {
                accountNavigation.launchAddressList(activity)
            }
        }
    }
}
