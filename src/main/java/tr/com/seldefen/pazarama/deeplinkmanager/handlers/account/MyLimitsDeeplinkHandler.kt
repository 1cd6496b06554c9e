/*
 * Recognises limit links and opens the limit screen through the injected FeatureHasoNavigation.
 * When no target screen is given, it first switches to the profile tab. The limit screen is
 * launched in either case.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureHasoNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class MyLimitsDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host == "h" && url.toString().contains("/limitim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Uses contains rather than startsWith, so a path such as /tr/hesabim/limitim also
        // matches.
        return url?.path?.contains("/hesabim/limitim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.CustomerService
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
        // Koin's inject gives a lazy delegate, so the dependency is resolved only when the delayed
        // lambda first reads it.
        val hasoNavigation: FeatureHasoNavigation by activity.inject()
        postDelay(100) {
            hasoNavigation.launchHasoLimit(activity, false)
        }
    }
}
