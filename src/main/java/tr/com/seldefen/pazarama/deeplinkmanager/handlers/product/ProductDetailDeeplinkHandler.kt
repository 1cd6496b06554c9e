/*
 * Recognises product-detail links and opens the product detail screen for them. checkAdjust
 * matches host "p", and checkDeeplink requires a "-p-" marker in the path with text after it in
 * the last segment. handle combines that check with the banner title to decide whether to switch
 * to the home tab before launching the detail screen with the URL string.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureProductDetailRouteContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.orTrue
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import kotlin.LazyThreadSafetyMode

class ProductDetailDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "p"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return if (url?.path == null) {
            false
        } else {
            // "shoe-p-123" gives "123" and passes, while "shoe-p-" gives "" and fails. If the last
            // segment has no "-p-", substringAfterLast returns the whole segment, so "-p-"
            // anywhere in the path plus a non-blank last segment also passes.
            url.path?.contains("-p-") == true && url.lastPathSegment?.substringAfterLast("-p-")
                .isNotNullOrBlank()
        }
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ProductDetail
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        if (targetScreen == null) {
            // Home is selected only when there is no target, the link fails checkDeeplink, and no
            // banner title was given; a banner title keeps the current tab.
            if (!checkDeeplink(justDeeplinkUrl) && bannerTitle.isNull())
                activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }
        // A null isAdding is treated as true here, while ProductListDeeplinkHandler treats it as
        // false.
        activity.inject<FeatureProductDetailRouteContract>(mode = LazyThreadSafetyMode.SYNCHRONIZED).value.launchFromActivity(activity, null, null, justDeeplinkUrl.toString(), isAdding.orTrue())
    }

}
