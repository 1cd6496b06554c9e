/*
 * Handles the active-tickets scratch deeplink, the narrowest of the tickets checks. The path or
 * short-host URL must hold the scratch, tickets and "aktifbiletlerim" segments. handle mirrors the
 * my-tickets handler: it switches to home when no target screen is given and launches the same
 * tickets page URL inside loginIfNeeded, so the active-ticket segment affects only matching.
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

internal class SuperDrawScratchMyTicketsMyActiveTicketDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Scratch
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/superkazan/kazikazan") == true &&
                url.path?.contains("/supercekilis/biletlerim") == true &&
                url.path?.contains("aktifbiletlerim") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Every substring test runs on the full URL string, query included, and the host must be
        // exactly "s".
        return url?.host.toString() == "s" &&
                url.toString().contains("/kazikazan") &&
                url.toString().contains("/supercekilis/biletlerim") &&
                url.toString().contains("aktifbiletlerim")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null)
            activity.navigateTab(PazaramaTab.HOME, reset = false)

        val featureSharedPlatform = activity.inject<FeatureSharedPlatformContract>()
        activity.loginIfNeeded {
            featureSharedPlatform.value.launchWebView(
                activity,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl)
            )
        }
    }
}
