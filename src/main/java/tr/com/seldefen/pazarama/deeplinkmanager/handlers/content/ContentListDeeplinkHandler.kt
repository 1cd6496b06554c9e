/*
 * Opens a content list for blog category links through the injected content navigation. It matches
 * a ContentList target, or a path starting with "/blog/c-" that has a non-blank last segment. The
 * checkAdjust form is never accepted. handle may select the home tab first, then calls launch with
 * the last path segment as the second argument and null as the third.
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

class ContentListDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ContentList
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // For "/blog/c-yemek", the last segment "c-yemek" is what reaches launch, with its "c-"
        // prefix kept.
        return url?.path?.startsWith("/blog/c-") == true && url.lastPathSegment.isNotNullOrBlank()
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The home tab is selected, with no target and false, only for a null target. The list
        // launch always follows.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }
        val navigation: FeatureContentNavigation by activity.inject()
        // A null URL gives a null segment through the safe call, and that null is passed on to
        // launch.
        navigation.launch(
            activity, justDeeplinkUrl?.lastPathSegment, null
        )
    }
}
