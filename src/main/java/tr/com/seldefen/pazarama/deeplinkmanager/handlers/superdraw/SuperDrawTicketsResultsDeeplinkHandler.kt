/*
 * Routes super-draw "finished draws" links to the lottery feature's results screen, in the same
 * check-then-handle pattern as the other super-draw handlers. checkAdjust, checkDeeplink and
 * checkTarget each recognise one input form, and canHandle defers to the DeeplinkHandler default.
 * handle launches the screen from inside the loginIfNeeded callback.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawTicketsResultsDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // No host check is made here, unlike the sibling handlers. A null url becomes the text
        // "null" and fails the match.
        return url.toString().contains("/supercekilis/biletlerim/sonuclanancekilislerim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/superkazan/supercekilis/sonuclanancekilislerim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperDrawTicketsResults
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Only a call without a target screen switches to the home tab before the launch.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME)
        }
        val navigation : FeatureLotteryNavigation by lazy { activity.getKoinScope().get<FeatureLotteryNavigation>() }
        activity.loginIfNeeded() {
            navigation.launch(activity, PazaramaTabTargetScreen.SupperDrawTicketsResults)
        }
    }
}
