package tr.com.seldefen.pazarama.deeplinkmanager.handlers.pluxee

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import kotlin.LazyThreadSafetyMode

class PluxeeDeeplinkHandler : DeeplinkHandler {

    var returnUrl: String? = null

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "pluxee"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/pluxee") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.Pluxee
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {

        // The first two path segments and the fragment pick the web page to open; any other value
        // falls back to the general Pluxee URL.
        val finalPluxeeUrl = when (justDeeplinkUrl?.let { uri -> "/" + uri.pathSegments.take(2).joinToString("/") + uri.fragment?.let { "#$it" }.orEmpty() }) {
            "/pluxee#yemek" -> {
                PazaramaContainer.pluxeeFoodUrl
            }
            "/pluxee#hediye" -> {
                PazaramaContainer.pluxeeGiftUrl
            }
            "/pluxee/markalar" -> {
                // The third segment is an optional brand code; null or empty opens the brand list
                // itself, otherwise "/code" is appended (code "abc" gives pluxeeBrandUrl +
                // "/abc").
                val code = justDeeplinkUrl?.pathSegments?.getOrNull(2)
                if (!code.isNullOrEmpty())
                    PazaramaContainer.pluxeeBrandUrl + "/${code}"
                else PazaramaContainer.pluxeeBrandUrl
            }
            else -> {
                PazaramaContainer.pluxeeUrl
            }
        }

        // With no target screen the Home tab is selected first, so the web view opens on top of
        // Home.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        activity.inject<FeatureSharedPlatformContract>(mode = LazyThreadSafetyMode.SYNCHRONIZED).value.launchWebView(
            activity,
            null,
            Uri.parse(finalPluxeeUrl),
            toolbarIsVisible = true
        )
    }
}
