/*
 * Handles links and target screens for the Plus home web page by opening a web view. `checkAdjust`
 * and `checkDeeplink` test an incoming `Uri` in two formats, and `checkTarget` matches a
 * `PlusHomeWebView` target. `handle` ignores the link's own path and always loads
 * `PazaramaContainer.plusHomeWebViewUrl` with the toolbar hidden.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class PlusHomeWebDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        // The host must be exactly "pls". A null url turns the host into the text "null", so it
        // fails here.
        return url?.host.toString() == "pls" && url.toString().isNotNullOrBlank()
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // This is a substring test on the path, so any path holding "pls" anywhere matches, not
        // just a "/pls" segment. A null url or path gives false.
        return url?.path?.contains("pls") == true || url?.path?.contains("/pazarama-plus") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PlusHomeWebView
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        // Because this is lazy, the Koin lookup runs only when the posted block first reads
        // `platformContract`, not when `handle` is called.
        val platformContract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureSharedPlatformContract>()
        }

        // The launch is deferred through `postDelay`, and the target passed on is a fresh
        // `PlusHomeWebView(null)` rather than the incoming `targetScreen`.
        postDelay(100L) {
            platformContract.launchWebView(
                from = activity,
                landingPageUrl = Uri.parse(PazaramaContainer.plusHomeWebViewUrl),
                toolbarIsVisible = false,
                targetScreen = PazaramaTabTargetScreen.PlusHomeWebView(null)
            )
        }
    }
}
