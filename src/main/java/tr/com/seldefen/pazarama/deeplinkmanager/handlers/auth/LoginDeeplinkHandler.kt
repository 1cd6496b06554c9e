/*
 * Opens the login screen through the auth navigation contract. A caller can pick this handler in
 * three ways: a Login target, a URL path ending in "/hesabim/girisyap", or the checkAdjust form,
 * which needs host "h" and full text ending in "/girisyap". handle may first switch to the home
 * tab, then opens login.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.auth

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAuthNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class LoginDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Login
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // A null URL or null path makes the chain yield null, and comparing with true turns that
        // into false.
        return url?.path?.endsWith("/hesabim/girisyap") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // toString turns a null host into the text "null", so it fails the match. The suffix test
        // runs on the whole URL text, so a query or fragment after "/girisyap" stops the match.
        return url?.host.toString() == "h" && "$url".endsWith("/girisyap")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The home tab is selected, with no target and false, only when no target screen was
        // given. Login is opened after that in both cases.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }
        // The Koin delegate is lazy, so the lookup happens on the next line, where navigation is
        // first read.
        val navigation: FeatureAuthNavigation by activity.inject()
        navigation.openLogin()
    }
}
