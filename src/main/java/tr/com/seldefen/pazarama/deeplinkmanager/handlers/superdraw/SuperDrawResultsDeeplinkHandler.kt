/*
 * Handles links to super-draw results. It matches a host "s" URI whose string form starts with the
 * results path, a path under /superkazan/supercekilis/cekilissonuclari, or the SupperDrawResults
 * target. handle launches the lottery feature on that results screen without a login step.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawResultsDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return (url?.host.toString() == "s" &&
                url.toString().startsWith("/supercekilis/cekilissonuclari"))
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.startsWith("/superkazan/supercekilis/cekilissonuclari") == true)
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SupperDrawResults
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // A null target screen selects the home tab first, with reset = false. The launch below
        // runs in both cases.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, reset = false)
        }
        // inject returns a Koin Lazy, so the navigation contract is resolved only when value is
        // read on the next line.
        val featureLottery = activity.inject<FeatureLotteryNavigation>()

        featureLottery.value.launch(
             activity,PazaramaTabTargetScreen.SupperDrawResults)
    }
}
