/*
 * Picks the vehicle payment home by an exact deeplink path, by the Adjust host or by the
 * PayInVehicleHome target, and launches it behind loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PIVHomeDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?): Boolean {
        // The match is exact equality, so "/aractaode/aracekle" and "/aractaode/" do not match
        // here.
        return url?.path == "/aractaode"
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "aractaode"
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PayInVehicleHome
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The Koin delegate resolves FeaturePIVNavigation lazily, the first time the loginIfNeeded
        // lambda reads it.
        val pivFeatureNavigation by activity.inject<FeaturePIVNavigation>()
        activity.loginIfNeeded {
            pivFeatureNavigation.launch(PazaramaTabTargetScreen.PayInVehicleHome)
        }
    }
}
