/*
 * Handles brand product-list links and opens the product list in brand mode. checkAdjust matches
 * the host "b", checkTarget matches a BrandProductList target, and handle passes the URL's string
 * form to the product-list feature.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import kotlin.LazyThreadSafetyMode

class BrandProductListDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        // A null URL or null host becomes the string "null" through toString, so it never equals
        // "b".
        return url?.host.toString() == "b"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // True for any URL with a non-empty path; a null URL or a null or empty path gives false.
        return !url?.path.isNullOrEmpty()
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.BrandProductList
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Home is selected only when there is no target screen and checkDeeplink fails, meaning
        // the URL is null or has no path.
        if (targetScreen == null && !checkDeeplink(justDeeplinkUrl)) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        // isAdding is always sent as false here, whatever the caller passed.
        activity.inject<FeatureProductListNavigation>(mode = LazyThreadSafetyMode.SYNCHRONIZED).value.launch(from = activity,
            url = justDeeplinkUrl.toString(),
            isBrand = true, isAdding = false)
    }
}
