/*
 * Opens the wheel-of-fortune page in a web view when a link or target screen asks for it. The
 * checks follow the other super-draw handlers, but handle neither asks for login nor selects a
 * tab. It resolves FeatureSharedPlatformContract from the activity's Koin scope and passes it the
 * URL held in PazaramaContainer.wheelFortuneUrl.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.superdraw

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class SuperDrawWheelFortuneHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // Any URL on host "s" whose text contains "/carkifelek" anywhere, including the query,
        // matches.
        return url?.host.toString()=="s" && url.toString().contains("/carkifelek")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/superkazan/carkifelek") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.WheelFortune
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // The lazy value is read on the next line, so the lookup happens right away.
        val sharedPlatformContract : FeatureSharedPlatformContract by lazy { activity.getKoinScope().get<FeatureSharedPlatformContract>() }
        sharedPlatformContract.launchWebView(
            activity,
            landingPageUrl = Uri.parse(PazaramaContainer.wheelFortuneUrl)
        )
    }
}
