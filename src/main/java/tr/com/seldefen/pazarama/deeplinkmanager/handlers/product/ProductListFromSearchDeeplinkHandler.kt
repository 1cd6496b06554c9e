/*
 * Routes search deeplinks to the product list screen. checkDeeplink matches a URL path containing
 * "/arama", checkAdjust matches a URL whose host is "q", and checkTarget matches a
 * ProductListFromSearch target. handle then gets FeatureProductListNavigation from the activity's
 * Koin scope. It launches that module with the whole URL string and fromSearch set.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class ProductListFromSearchDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Example: path "/arama/telefon" has last segment "telefon". That segment holds no
        // "/arama", so substringAfter returns it unchanged and isNotNullOrBlank runs on "telefon".
        return if (url?.path?.contains("/arama") == true)
            url.lastPathSegment?.substringAfter("/arama").isNotNullOrBlank()
        else false

    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A null host becomes the string "null" here, so it never equals "q".
        return url?.host.toString() == "q"
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ProductListFromSearch
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null && !checkDeeplink(justDeeplinkUrl)) {
            // Go to home screen
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureProductListNavigation>()
        }

        module.launch(
            from = activity,
            title = "",
            productListReq = null,
            url = justDeeplinkUrl.toString(),
            fromSearch = true
        )
    }
}
