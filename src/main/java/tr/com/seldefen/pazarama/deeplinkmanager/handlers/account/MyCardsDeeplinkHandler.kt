/*
 * Opens the saved cards list for card links and the Cards target screen. handle moves to the
 * profile tab only when there is no target screen. It then launches the cards list through the
 * injected cards navigation inside the loginIfNeeded callback, delayed with postDelay(100).
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureCardsNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class MyCardsDeeplinkHandler() : DeeplinkHandler {


    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Compares the end of the full link text, so a trailing query or slash after "/kartlarim"
        // stops the match.
        return url?.host == "h" && "$url".endsWith("/kartlarim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/hesabim/kartlarim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Cards
    }


    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,isAdding:Boolean?
    ) {
        if (targetScreen == null) activity.navigateTab(PazaramaTab.PROFILE)
        // Resolved lazily on first use, which is inside the delayed block.
        val cardsNav by activity.inject<FeatureCardsNavigation>()
        activity.loginIfNeeded{
            postDelay(100) {
                cardsNav.launchCardsList(activity)
            }
        }
    }
}
