/*
 * Sends Plus walkthrough links to the lottery navigation feature's `launchPlusWalktrough`. The
 * checks accept a link in the "pls/plus-walkthrough" or "/plus-walkthrough" form, or a
 * `PlusWalkthrough` target. `handle` takes the first path segment as a slug. It launches at once
 * when `PzDataManager.pipDeeplinkUri` is set, or after `postDelay` otherwise.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureLotteryNavigation
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class PlusWalktroughDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return url.toString().contains("pls/plus-walkthrough") == true
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Both parts must hold: the path contains "/plus-walkthrough", and the last path segment
        // is non-blank.
        return url?.path?.contains("/plus-walkthrough") == true && url?.lastPathSegment.isNotNullOrBlank()
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PlusWalkthrough
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        val navigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureLotteryNavigation>()
        }

        // This reads the first segment, not the last. For the path "/plus-walkthrough/abc" the
        // slug is "plus-walkthrough". A null link gives a null slug.
        val slug = justDeeplinkUrl?.pathSegments?.getOrNull(0)

        // A non-null `pipDeeplinkUri` launches synchronously, so the lazy navigation is resolved
        // here. Otherwise the navigation is resolved only inside the deferred block.
        if (PzDataManager.pipDeeplinkUri != null) {
            navigation.launchPlusWalktrough(slug, activity)
        } else {
            postDelay(100L) {
                navigation.launchPlusWalktrough(slug, activity)
            }
        }
    }
}
