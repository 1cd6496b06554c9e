/*
 * Handles the played-tickets scratch deeplink through a single marker, "oynadiklarim", found in
 * the path or standing as the whole host of a short link. handle switches to the home tab when no
 * target screen is given. It then launches the tickets page web view inside loginIfNeeded.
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

internal class SuperDrawScratchMyTicketsMyPlayedTicketDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Scratch
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Unlike the sibling handlers, no scratch segment is needed: "oynadiklarim" anywhere in
        // the path matches, for example "/hesabim/oynadiklarim".
        return url?.path?.contains("oynadiklarim") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Exact host comparison; a null URL becomes the string "null" and fails.
        return url?.host.toString() == "oynadiklarim"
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
            // Uses the same tickets URL as the other tickets handlers, so the played marker plays
            // no part in the destination.
            featureSharedPlatform.value.launchWebView(
                activity,
                landingPageUrl = Uri.parse(PazaramaContainer.scratchMyTicketsUrl)
            )
        }
    }
}
