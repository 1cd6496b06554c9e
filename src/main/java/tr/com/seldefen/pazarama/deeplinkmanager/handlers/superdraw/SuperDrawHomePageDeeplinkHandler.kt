/*
 * Routes links for the super-draw home page to a web view. The checks accept any URI with host
 * "s", any deeplink path under /superkazan, or the Scratch target screen. handle does not read the
 * incoming URL; it loads the fixed page address held by PazaramaContainer, after moving to the
 * home tab when no target screen was given.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawHomePageDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "s"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // The /superkazan prefix alone covers the first clause, and it also covers the deeper
        // paths that the other super-draw handlers match.
        return (url?.path?.startsWith("/superkazan/supercekilis") == true) || (url?.path?.startsWith("/superkazan") == true)
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Scratch
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, reset = false)
        }
        val featureSharedPlatform = activity.inject<FeatureSharedPlatformContract>()

        featureSharedPlatform.value.launchWebView(
            from = activity,
            landingPageUrl = Uri.parse(PazaramaContainer.superDrawHomePageUrl),
        )
    }
}
