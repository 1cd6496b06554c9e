/*
 * Handles "aractaode/petrolofisi" links and the PayInVehiclePoas target by opening the
 * PayInVehiclePoas screen after loginIfNeeded. handle reads the path again to choose one of three
 * launch modes: direct amount entry, the warning page or the plain screen.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.piv

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class PIVPoasDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?): Boolean {
        return if (url != null) {
            url.path?.contains("/aractaode") == true && url.toString()
                .contains("/aractaode/petrolofisi")
        } else {
            false
        }
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // These links also satisfy the home handler's host-only checkAdjust, so the order in which
        // handlers are tried decides which one wins.
        return url?.host.toString() == "aractaode" && url.toString()
            .contains("/aractaode/petrolofisi")

    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PayInVehiclePoas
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
            // Branches are tested in order, so a path holding both "direct_pay" and "showWarning"
            // opens amount entry. This test has no leading slash, so it also matches when the text
            // sits inside a longer segment.
            if (justDeeplinkUrl?.path?.contains("aractaode/petrolofisi/direct_pay").orFalse()) {
                pivFeatureNavigation.launch(
                    PazaramaTabTargetScreen.PayInVehiclePoas,
                    openDirectPivPaymentEnterAmount = true
                )
            } else if (justDeeplinkUrl?.path?.contains("/aractaode/petrolofisi/showWarning")
                    .orFalse()
            ) {
                pivFeatureNavigation.launch(
                    PazaramaTabTargetScreen.PayInVehiclePoas,
                    openDirectPivPaymentWarningPage = true
                )
            } else {
                // Any other path, such as "/aractaode/petrolofisi" by itself, opens the screen
                // with no extra flag.
                pivFeatureNavigation.launch(
                    PazaramaTabTargetScreen.PayInVehiclePoas
                )
            }
        }
    }
}
