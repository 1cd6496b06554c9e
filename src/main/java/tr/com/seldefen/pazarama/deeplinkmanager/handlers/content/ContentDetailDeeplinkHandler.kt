/*
 * Opens campaign content detail through the injected content navigation. It matches a
 * ContentDetail target, a path starting with "/kampanya", or a URL whose host is exactly
 * "kampanya". handle may first select the home tab with no target. It then launches the detail,
 * passing the URL's last path segment as text in the third argument.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.content

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureContentNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class ContentDetailDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ContentDetail
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // This is a plain prefix test, so "/kampanyalar" matches as well as "/kampanya/yaz".
        return url?.path?.startsWith("/kampanya") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // The campaign key is the host, as in "pazarama.app://kampanya/yaz".
        return url?.host == "kampanya"
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The home reset happens only when the target is null. The detail launch below runs either
        // way.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }
        val navigation: FeatureContentNavigation by activity.inject()
        // The blank test runs on the nullable text, so a null URL goes to the else branch. For a
        // path "/kampanya/yaz", the first branch passes "yaz".
        if (justDeeplinkUrl?.toString().isNotNullOrBlank()) {
            // The last segment is passed in the third position as text. The template renders a
            // null segment as "null".
            navigation.launchDetail(activity, null, "${justDeeplinkUrl?.lastPathSegment}")
        } else {
            navigation.launchDetail(activity, justDeeplinkUrl?.lastPathSegment, null)
        }
    }
}
