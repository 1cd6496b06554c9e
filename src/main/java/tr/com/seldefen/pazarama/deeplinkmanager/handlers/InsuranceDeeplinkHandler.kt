/*
 * Recognises insurance quote links and LandingPage targets, and opens them in a web view. handle
 * reuses checkAdjust to pick how the link is passed: as the adjustPageUrl string or as the
 * landingPageUrl Uri.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class InsuranceDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    /**
     * host.toString() on a null url or host yields the text "null", which never equals the
     * expected host, so the result is false.
     */
    override fun checkAdjust(url: Uri?) = url?.host.toString() == "sigorta-teklif-al"

    override fun checkDeeplink(url: Uri?): Boolean {
        // The match is a substring match, so "/tr/sigorta-teklif-al/x" also passes.
        return url?.path?.contains("/sigorta-teklif-al") == true
    }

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
        val contract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeatureSharedPlatformContract>()
        }
        if (checkAdjust(justDeeplinkUrl)) {
            contract.launchWebView(
                from = activity,
                adjustPageUrl = justDeeplinkUrl.toString()
            )
        } else {
            contract.launchWebView(
                from = activity,
                landingPageUrl = justDeeplinkUrl
            )
        }
    }
}
