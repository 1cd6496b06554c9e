/*
 * Opens the "my questions" list for paths under "/hesabim/sorularim", for adjust links on host "h"
 * whose full string contains "/sorularim", or for a Demands target. With no target it switches to
 * the profile tab first, then gates the launch behind login.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.request.DemandAndQuestionType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class QuestionsDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?) = url?.path?.startsWith("/hesabim/sorularim") == true

    /**
     * The whole URL string is searched, so the segment may appear in the path or in the query.
     */
    override fun checkAdjust(url: Uri?) = (url?.host == "h" && url.toString().contains("/sorularim"))

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.Demands

    override fun handle(
            justDeeplinkUrl: Uri?,
            targetScreen: PazaramaTabTargetScreen?,
            activity: PzBaseActivity,
            bannerTitle: String?,
            isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }
        val accountNavigation by activity.inject<FeatureAccountNavigation>()
        // Login completes first, and the screen opens 100 ms later with the MY_QUESTIONS type.
        activity.loginIfNeeded {
            postDelay(100L) { accountNavigation.launchMyQuestion(activity, DemandAndQuestionType.MY_QUESTIONS) }
        }
    }

}
