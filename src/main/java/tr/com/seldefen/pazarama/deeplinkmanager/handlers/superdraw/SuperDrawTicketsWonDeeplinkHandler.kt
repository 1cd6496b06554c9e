/*
 * Routes super-draw "won tickets" links to the lottery feature's won-tickets screen. A request is
 * recognised by a link on host "s", an app path under superkazan/supercekilis/kazandiklarim, or a
 * SupperDrawTicketsWon target, with canHandle leaving the combination to the DeeplinkHandler
 * default. handle may first select the home tab, then fetches FeatureLotteryNavigation lazily from
 * Koin and launches the screen inside loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawTicketsWonDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // The short-link path nests under biletlerim, while the app path checked below does not.
        return url?.host.toString()=="s" && url.toString().contains("/supercekilis/biletlerim/kazandiklarim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/superkazan/supercekilis/kazandiklarim") == true
    }
    
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperDrawTicketsWon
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
        val navigation : FeatureLotteryNavigation by lazy { activity.getKoinScope().get<FeatureLotteryNavigation>() }
        activity.loginIfNeeded() {
            navigation.launch(activity, PazaramaTabTargetScreen.SupperDrawTicketsWon)
        }
    }
}
