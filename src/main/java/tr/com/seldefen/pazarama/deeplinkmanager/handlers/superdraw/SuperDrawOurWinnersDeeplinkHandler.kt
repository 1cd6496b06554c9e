/*
 * Handles links to the super-draw winners list. checkAdjust needs host "s" and a string form
 * starting with the winners path. checkDeeplink needs the
 * /superkazan/supercekilis/kazandirdiklarimiz path prefix, and checkTarget needs
 * SupperOurWinnersWon. handle moves to the home tab for calls without a target, then launches the
 * lottery screen through loginIfNeeded.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawOurWinnersDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return (url?.host.toString() == "s" &&
                url.toString().startsWith("/supercekilis/kazandirdiklarimiz"))
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.startsWith("/superkazan/supercekilis/kazandirdiklarimiz") == true)
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperOurWinnersWon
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

        // The tab switch above runs before any login step. The launch itself runs only inside the
        // callback handed to loginIfNeeded, unlike in the other super-draw handlers.
        activity.loginIfNeeded {
            featureLottery.value.launch(
                activity,
                PazaramaTabTargetScreen.SupperOurWinnersWon
            )
        }
    }
}
