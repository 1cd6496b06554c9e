/*
 * Handles the "my tickets" scratch deeplink, which must carry both the scratch and the tickets
 * path segments. On a match, handle falls back to the home tab when no target screen came in. It
 * then passes the web view launch of the tickets page to the activity's loginIfNeeded callback
 * rather than calling it directly.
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

internal class SuperDrawScratchMyTicketsDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Scratch
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Both substrings are required. For example,
        // "/superkazan/kazikazan/supercekilis/biletlerim" passes here and also passes the plain
        // scratch handler's path test.
        return url?.path?.contains("/superkazan/kazikazan") == true &&
                url.path?.contains("/supercekilis/biletlerim") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "s" &&
                url.toString().contains("/kazikazan") &&
                url.toString().contains("/supercekilis/biletlerim")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Only an entry with no target screen, such as one driven by a URL alone, switches to the
        // home tab, and reset is false.
        if (targetScreen == null)
            activity.navigateTab(PazaramaTab.HOME, reset = false)

        // Koin's inject returns a Lazy, so the contract is resolved only when the callback reads
        // value.
        val featureSharedPlatform = activity.inject<FeatureSharedPlatformContract>()
        activity.loginIfNeeded {
            featureSharedPlatform.value.launchWebView(
                activity,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl)
            )
        }
    }
}
