/*
 * Handles deeplinks that leave the app's own screens, either by opening them externally through
 * openUrl or by showing them in an in-app web view. checkTarget never matches, so within this
 * class the handler is chosen only through checkDeeplink or checkAdjust. handle first splits
 * /webview links on their openInside flag, then sends /tatil links to a fixed holiday URL and
 * every other link out unchanged. The in-app path waits 100 ms before launching the web view.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.openUrl
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class OpenUrlDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (justDeeplinkUrl.toString().contains("/webview")) {
            // String?.toBoolean is true only for "true" in any letter case, so ?openInside=TRUE
            // opens inside, while a missing parameter or any other value opens externally.
            val queryParams =
                justDeeplinkUrl?.getQueryParameter("openInside").toBoolean()
            if (queryParams) {
                navigateToWebview(justDeeplinkUrl, activity, bannerTitle, isAdding)
            } else {
                activity.openUrl(justDeeplinkUrl.toString())
            }
        } else {
            // Any link containing /tatil is swapped for the configured pazaramaTatilUrl rather
            // than opened as given.
            if (justDeeplinkUrl.toString().contains("/tatil"))
                activity.openUrl(PazaramaContainer.pazaramaTatilUrl)
            else
                activity.openUrl(justDeeplinkUrl.toString())
        }
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.contains("/patisine-saglik") ?: false) ||
                url.toString().contains("pazaramatatil.com") ||
                url.toString().contains("/webview") ||
                (url.toString().contains("http") && !url.toString().contains("pazarama.com"))
    }

    /**
     * A null url yields the host string "null", so it never matches.
     */
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "m" ||
                url?.host.toString() == "x" ||
                url?.host.toString() == "/webview"
    }

    private fun navigateToWebview(
        justDeeplinkUrl: Uri?,
        activity: PzBaseActivity,
        title: String?,
        isAdding: Boolean?,
        targetScreen: PazaramaTabTargetScreen? = null
    ) {
        val featureSharedPlatformHub by KoinJavaComponent.inject<FeatureSharedPlatformContract>(
            FeatureSharedPlatformContract::class.java
        )

        // A non-null link is opened with its own title, isAdding flag and optional target screen,
        // and a null link returns to the home tab.
        postDelay(100L) {
            if (justDeeplinkUrl != null) {
                featureSharedPlatformHub.launchWebView(
                    activity,
                    title = title,
                    landingPageUrl = justDeeplinkUrl,
                    targetScreen = targetScreen,
                    isAdding = isAdding
                )
            } else {
                activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
            }
        }
    }
}
