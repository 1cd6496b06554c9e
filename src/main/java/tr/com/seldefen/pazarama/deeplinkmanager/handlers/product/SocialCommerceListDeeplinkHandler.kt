/*
 * Opens social commerce video screens. A URL matches when its path starts with "/sc" or
 * "/socialvideo" or its host is "sc", and a target matches when it is SocialCommerce. handle then
 * gets FeatureSocialCommerceNavigation from the activity's Koin scope and picks the screen by
 * testing the whole URL string.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureSocialCommerceNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SocialCommerceListDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        if (url?.path?.startsWith("/sc") == true) return true
        if (url?.path?.startsWith("/socialvideo") == true) return true
        return false
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A null host becomes the string "null", which never equals "sc".
        val shortVideo = url?.host.toString() == "sc"
        return shortVideo || url?.host?.startsWith("/socialvideo") == true

    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.SocialCommerce
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null && !checkDeeplink(justDeeplinkUrl)) {
            // Go to home screen
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        // Both checks run on the full URL string, so a null URL gives "null" and matches neither.
        val shortVideo = justDeeplinkUrl.toString().contains("/sc")
        val socialVideo = justDeeplinkUrl.toString().contains("/socialvideo")

        val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureSocialCommerceNavigation>()
        }

        // A URL holding both substrings goes to launchSocialFragment, and one holding neither
        // launches nothing. Example: ".../sc/123" opens the social fragment with bannerTitle,
        // while ".../socialvideo/9" passes the full URL to launchUrl.
        if (shortVideo)
            module.launchSocialFragment(from = activity, title = bannerTitle)
        else if (socialVideo)
            module.launchUrl(from = activity, justDeeplinkUrl.toString())

    }
}
