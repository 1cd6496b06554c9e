/*
 * Opens the user's demands list (DemandAndQuestionType.MY_DEMANDS) for a matching link or target
 * screen. When targetScreen is null it switches to the profile tab first, then waits on
 * activity.loginIfNeeded and launches through FeatureAccountNavigation inside postDelay(100).
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class DemandsDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean =
        super.canHandle(url, targetScreen)

    override fun checkDeeplink(url: Uri?): Boolean {
        // Prefix match, so sub-paths such as "/hesabim/taleplerim/5" pass too; a null URL or path
        // gives false.
        return url?.path?.startsWith("/hesabim/taleplerim") ?: false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Demands
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Compares the full URI string, so a trailing query string makes this false.
        return url?.host == "h" && url.toString().endsWith("/taleplerim")
    }


    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The tab switch happens before the login gate, so it takes effect even if the launch
        // callback never runs.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }
        val accountNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeatureAccountNavigation>()
        }

        activity.loginIfNeeded {
            postDelay(100) {
                accountNavigation.launchMyDemand(activity, DemandAndQuestionType.MY_DEMANDS)
            }
        }
    }
}
