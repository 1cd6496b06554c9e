/*
 * Opens the refund list for paths under "/hesabim/iadelerim" or for a Refunds target. It switches
 * to the profile tab only when no target is given, and launches right after login with no delay.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class RefundsDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?) = url?.path?.startsWith("/hesabim/iadelerim") == true

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.Refunds

    override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?,activity: PzBaseActivity,bannerTitle: String?,isAdding: Boolean?) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }
        val accountNavigation by activity.inject<FeatureAccountNavigation>()
        // The navigation contract is resolved lazily, on its first use inside the login callback.
        activity.loginIfNeeded { accountNavigation.launchRefundList(activity) }
    }

    /**
     * Adjust links never route here.
     */
    override fun checkAdjust(url: Uri?) = false

}
