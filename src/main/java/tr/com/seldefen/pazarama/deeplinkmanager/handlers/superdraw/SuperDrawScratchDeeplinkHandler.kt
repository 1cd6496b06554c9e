/*
 * Recognizes scratch-game deeplinks and opens the scratch landing page in a web view. The check
 * methods only test a target screen, a URL path or a short-host link. handle then launches through
 * the injected shared platform contract, except in the MM app when the path holds the scratch
 * segment.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class SuperDrawScratchDeeplinkHandler : DeeplinkHandler {

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Scratch
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Substring test, so deeper paths such as the tickets links also match here. A null URL or
        // path gives false.
        return url?.path?.contains("/superkazan/kazikazan") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A null URL becomes the host string "null" and fails. "/kazikazan" may sit anywhere in
        // the full URL string, query included.
        return url?.host.toString() == "s" && url.toString().contains("/kazikazan")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The MM app does not open the scratch web view for a scratch deeplink path
        if (PazaramaContainer.appType == PazaramaAppType.MM &&
            justDeeplinkUrl?.path?.contains("/superkazan/kazikazan").orFalse()
        ) {
            return
        }
        // Reached in MM too when the URL or its path is null, because orFalse maps null to false.
        activity.inject<FeatureSharedPlatformContract>().value.launchWebView(
            activity,
            landingPageUrl = Uri.parse(PazaramaContainer.scratchUrl)
        )
    }
}
