/*
 * Matches super-draw links and opens the lottery feature's draw screen. Each check method tests
 * one kind of input: a URI with host "s", an app deeplink path, or a tab target screen. handle
 * moves to the home tab when no target screen was given, then launches the lottery navigation with
 * SupperDraw.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        // When url is null, both sides turn into the string "null", so the result is false. The
        // last clause matches any string form that starts with /supercekilis, whatever the host.
        return (url?.host.toString() == "s" &&
                url.toString().startsWith("/supercekilis/biletlerim/tumu")) || url.toString().startsWith("/supercekilis")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.startsWith("/superkazan/supercekilis") == true) ||
                (url?.path?.startsWith("/superkazan/supercekilis/tumu") == true) ||
                (url?.path?.startsWith("/supercekilis") == true)
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperDraw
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
        val featureLottery = activity.inject<FeatureLotteryNavigation>()
        featureLottery.value.launch(activity, PazaramaTabTargetScreen.SupperDraw)
    }
}
