/*
 * Routes super-draw "my tickets" links to the lottery feature's tickets screen. Each check method
 * tests one way a request can arrive: a short link, an app deeplink path or an already resolved
 * target screen. canHandle leaves combining them to the DeeplinkHandler default. handle may first
 * select the home tab, then launches the screen behind a login check.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawTicketsDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A null url gives the host string "null", so the result is false. Results and won short
        // links also contain this substring, so they match here as well.
        return url?.host.toString()=="s" && url.toString().contains("/supercekilis/biletlerim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // The second test implies the first, so only paths under
        // superkazan/supercekilis/biletlerim match.
        return url?.path?.contains("/superkazan/supercekilis") == true && url.path?.contains("/superkazan/supercekilis/biletlerim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperDrawTickets
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME)
        }
        // The lazy delegate delays the Koin lookup until the login callback reads navigation.
        val navigation : FeatureLotteryNavigation by lazy { activity.getKoinScope().get<FeatureLotteryNavigation>() }
        activity.loginIfNeeded() {
            navigation.launch(activity, PazaramaTabTargetScreen.SupperDrawTickets)
        }
    }
}
