/*
 * Sends blog links to the activity's openUrl extension instead of to a native screen. It matches a
 * ContentDetail target, or a path starting with "/blog" that has a non-blank last segment.
 * checkAdjust reuses that same path test. With no URL, handle falls back to the home tab.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.content

import android.net.Uri
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class BlogDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ContentDetail
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Category paths such as "/blog/c-yemek" also pass this prefix test, just as they pass the
        // list handler's test.
        return url?.path?.startsWith("/blog") == true && url.lastPathSegment.isNotNullOrBlank()
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return checkDeeplink(url)
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // A ContentDetail target that arrives without a URL only reaches the home tab; the
        // target's own data is never read here.
        if (justDeeplinkUrl != null) {
            activity.openUrl(justDeeplinkUrl.toString())
        } else {
            activity.navigateTab(PazaramaTab.HOME)
        }
    }
}
