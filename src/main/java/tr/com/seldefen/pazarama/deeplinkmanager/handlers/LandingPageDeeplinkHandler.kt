/*
 * Routes landing-page deeplinks to an in-app web view, opening the home tab first when the link
 * carries no target, banner title or recognised landing path. handle decides between the two URL
 * checks and then hands off to launchWebViewFromDeeplink inside the activity's lifecycle coroutine
 * scope. Wheel links always go through navigateToWebview, which opens the configured wheel URL
 * after a 100 ms post instead of the incoming link. Other links become either an adjust-style URL
 * string or a landing Uri, depending on checkAdjust.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class LandingPageDeeplinkHandler : DeeplinkHandler {
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.LandingPage
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Home is opened only when all three hints are absent; the web view launch below still
        // runs in every case.
        if (targetScreen == null && bannerTitle.isNull() && !checkDeeplink(justDeeplinkUrl)) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        // The coroutine is tied to the activity's lifecycle, so the launch is dropped if the
        // activity is destroyed first.
        activity.lifecycleScope.launch {
            // A null link turns into the string "null", so it never counts as a wheel link.
            val isWheelDeeplink = justDeeplinkUrl.toString().contains("wheel-win")
            // Suspending lets handle return before the web view is launched, so the home tab
            // navigation above is issued first.
            delay(1)
            launchWebViewFromDeeplink(
                activity,
                checkAdjust(justDeeplinkUrl),
                isWheelDeeplink,
                justDeeplinkUrl,
                bannerTitle
            )
        }
    }

    /**
     * Wheel links win over the adjust flag; for example, a link with host "firsatlar" and no
     * "wheel-win" goes out as an adjustPageUrl string, while a plain https landing link goes out
     * as a landingPageUrl Uri.
     */
    fun launchWebViewFromDeeplink(
        activity: PzBaseActivity,
        isAdjust: Boolean,
        isWheelDeeplink: Boolean,
        justDeeplinkUrl: Uri?,
        bannerTitle: String?
    ) {
        // Koin's inject is lazy, so the contract is resolved only when a launch branch first uses
        // it.
        val featureSharedPlatformHub by
        KoinJavaComponent.inject<FeatureSharedPlatformContract>(
            FeatureSharedPlatformContract::class.java
        )
        if (isAdjust && isWheelDeeplink) {
            navigateToWebview(justDeeplinkUrl, activity)
        } else if (isAdjust) {
            featureSharedPlatformHub.launchWebView(
                activity,
                title = bannerTitle,
                adjustPageUrl = justDeeplinkUrl.toString()
            )
        } else {
            if (isWheelDeeplink) {
                navigateToWebview(justDeeplinkUrl, activity)
            } else {
                featureSharedPlatformHub.launchWebView(
                    activity,
                    title = bannerTitle,
                    landingPageUrl = justDeeplinkUrl
                )
            }
        }
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return (url?.path?.startsWith("/firsatlar") ?: false) ||
                (url?.path?.startsWith("/staticpage") ?: false) ||
                (url?.path?.contains("wheel-win") ?: false) ||
                (url?.path?.contains("/yardim-mamasi") ?: false) ||
                (url?.path?.contains("/kategori-en") ?: false) ||
                (url?.path?.startsWith("/rehber") ?: false)
    }

    /**
     * Compares the host, so a custom-scheme link such as a firsatlar host matches; a null url
     * gives the host string "null" and fails every comparison, while wheel-win is searched in the
     * whole URL.
     */
    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "firsatlar" ||
                (url?.toString()?.contains("wheel-win") ?: false) ||
                url?.host.toString() == "staticpage" ||
                url?.host.toString() == "yardim-mamasi" ||
                url?.host.toString() == "kategori-en" ||
                url?.host.toString() == "rehber"
    }

    private fun navigateToWebview(justDeeplinkUrl: Uri?, activity: PzBaseActivity) {
        val featureSharedPlatformHub by KoinJavaComponent.inject<FeatureSharedPlatformContract>(
            FeatureSharedPlatformContract::class.java
        )

        // After 100 ms, a non-null link opens the fixed wheel-win URL with isAdding false,
        // whatever the link held, and a null link falls back to the home tab.
        postDelay(100L) {
            if (justDeeplinkUrl != null) {
                // the keys object itself is not used here
                PzDataManager.pazaramaAppTextKeys
                // Looks up the wheel-win text key and passes the bundled pz_wheel_title string
                // along with it.
                val title = "COMMON_TEXT_WHEEL_WIN".getLocaleText(str(R.string.pz_wheel_title))
                featureSharedPlatformHub.launchWebView(
                    activity,
                    title = title,
                    landingPageUrl = Uri.parse(PazaramaContainer.wheelWinUrl),
                    isAdding = false
                )
            } else {
                activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
            }
        }
    }
}
