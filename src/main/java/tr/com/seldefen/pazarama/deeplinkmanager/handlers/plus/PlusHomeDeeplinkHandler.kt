/*
 * Opens the Plus home screen for matching deeplinks or the PlusHome target. checkDeeplink looks at
 * the path and requires a non-blank last segment. checkAdjust looks at the whole URL text. handle
 * lazily resolves the Plus navigation contract through Koin and launches PlusHome with no argument
 * inside a postDelay block.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class PlusHomeDeeplinkHandler : DeeplinkHandler {
    /**
     * The last segment must pass isNotNullOrBlank, yet handle never reads it.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.contains("/plus/anasayfa") == true && url.lastPathSegment.isNotNullOrBlank()
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.PlusHome

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val navigation: FeaturePlusNavigation by activity.inject()
        postDelay(100) {
            // The same launch runs whether the call came from a URL or from a target screen.
            navigation.launch(activity, PazaramaTabTargetScreen.PlusHome, null)
        }
    }

    override fun checkAdjust(url: Uri?) = "$url".contains("pls/anasayfa")
}
