/*
 * Recognises product-list links and opens the product list with an optional banner title. These
 * are category links with "-k-", paths containing "isailem", and paths ending in "firsat". Unlike
 * the other product handlers, handle never switches tabs. It sets up the navigation dependency
 * immediately and launches through postDelay.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay
import kotlin.LazyThreadSafetyMode

class ProductListDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        val host = url?.host.toString()
        // A null URL or host becomes the string "null" and matches none of these hosts.
        return host == "firsat" || host == "v" || host == "k" || host == "isailem"
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // A last segment such as "shoes-k-42" passes through "42". If "-k-" is elsewhere in the
        // path, substringAfterLast returns the whole last segment, which passes when it is not
        // blank.
        return if (url?.path?.contains("-k-") == true && url.lastPathSegment?.substringAfterLast(
                "-k-"
            )
                .isNotNullOrBlank()
        )
            true
        else url?.path?.contains("isailem") == true || url?.pathSegments?.lastOrNull() == "firsat"
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ProductList
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        // inject returns a Lazy, so the contract is only resolved when .value is read inside the
        // postDelay block.
        val productListNavigation =
            activity.inject<FeatureProductListNavigation>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        postDelay(100) {
            // bannerTitle is passed through even when null, and a null isAdding becomes false.
            productListNavigation.value.launchWithTitle(
                from = activity,
                category = null,
                url = justDeeplinkUrl.toString(),
                bannerTitle = bannerTitle,
                isAdding = isAdding.orFalse()
            )
        }
    }
}
