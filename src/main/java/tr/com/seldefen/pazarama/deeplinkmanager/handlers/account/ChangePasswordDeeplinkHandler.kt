/*
 * Opens the change-password screen for a matching link or target screen, after a profile-tab
 * switch when no target screen is given and behind activity.loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class ChangePasswordDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean =
        super.canHandle(url, targetScreen)

    override fun checkDeeplink(url: Uri?): Boolean {
        // Prefix match: "/hesabim/yenisifre/x" also passes, and a null URL or path yields false.
        return url?.path?.startsWith("/hesabim/yenisifre") ?: false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ChangePassword
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Tests the whole URI string, so a query string after the suffix makes this false.
        return url?.host == "h" && url.toString().endsWith("/yenisifre")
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
        // Resolved from Koin only when the delayed block first reads it, not when handle runs.
        val accountNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeatureAccountNavigation>()
        }

        // The launch is placed inside loginIfNeeded's callback, so it runs only if and when that
        // callback is invoked.
        activity.loginIfNeeded {
            postDelay(100) {
                accountNavigation.launchChangePassword(activity)
            }
        }
    }
}
