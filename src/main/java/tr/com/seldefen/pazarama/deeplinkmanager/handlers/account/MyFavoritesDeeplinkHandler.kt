/*
 * Recognises favourites links and opens the favourites tab once the user is logged in. The three
 * check methods each decide whether a URL or target screen belongs to this handler. handle acts
 * only when no target screen was given.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import tr.com.seldefen.pazarama.constants.LoginScreenType
import android.net.Uri
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class MyFavoritesDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        // A null url gives false because the host test fails first. The path fragment may sit
        // anywhere in the full URL string, including the query.
        return url?.host == "h" && url.toString().contains("/begendiklerim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/hesabim/begendiklerim") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.MyFavorites
    }

    override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
        if (targetScreen == null) {
            activity.loginIfNeeded(LoginScreenType.Default, true, null) {
                postDelay(100) {
                    activity.navigateTab(PazaramaTab.FAVORITES)
                }
            }
        }
    }
}
