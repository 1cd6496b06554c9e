/*
 * Picks add-vehicle links under "aractaode" in three ways: by deeplink path, by Adjust host plus
 * path, or by the PayInVehicleAddVehicle target. After loginIfNeeded it opens the vehicle payment
 * feature on its add-vehicle screen.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PIVAddVehicleDeeplinkHandler : DeeplinkHandler {


    override fun checkDeeplink(url: Uri?): Boolean {
        return if (url != null) {
            // Both substrings are required. A path of "/aractaode/aracekle" passes, while
            // "/aractaode" alone fails the second test and is left to the home handler's
            // exact-path check.
            url.path?.contains("/aractaode") == true && url.toString()
                .contains("/aractaode/aracekle")
        } else {
            false
        }
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // The host "aractaode" alone also satisfies PIVHomeDeeplinkHandler.checkAdjust. Which
        // handler receives an add-vehicle Adjust link therefore depends on the order in which
        // handlers are tried.
        return url?.host.toString() == "aractaode" && url.toString()
            .contains("/aractaode/aracekle")

    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PayInVehicleAddVehicle

    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val pivFeatureNavigation by activity.inject<FeaturePIVNavigation>()
        activity.loginIfNeeded {
            pivFeatureNavigation.launch(
                PazaramaTabTargetScreen.PayInVehicleAddVehicle
            )
        }
    }
}
