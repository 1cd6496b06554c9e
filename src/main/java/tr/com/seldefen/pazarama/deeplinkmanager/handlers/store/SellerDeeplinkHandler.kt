/*
 * Recognises store deeplinks and opens the seller screen for them. checkDeeplink and checkAdjust
 * test a raw URL, and checkTarget tests a tab target that has already been parsed. handle then
 * opens the seller feature with the Store target's url when there is one, and otherwise with the
 * raw link text.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.store

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureSellerNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.containsAny
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class SellerDeeplinkHandler : DeeplinkHandler {
    override fun checkDeeplink(url: Uri?): Boolean {
        // A path such as "/magaza/abc" passes. Any link whose text contains "-k-", "-p-" or
        // "magaza?kategori" fails, so category-style store links are left to other handlers.
        return url?.path?.startsWith("/magaza") == true &&
                url.lastPathSegment.isNotNullOrBlank() &&
                !url.toString().containsAny(listOf("-k-", "-p-", "magaza?kategori"))
    }

    override fun checkAdjust(url: Uri?) =
        url?.host == "m" && url.toString().contains("m/")

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        targetScreen is PazaramaTabTargetScreen.Store

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val sellerNavigation by activity.inject<FeatureSellerNavigation>()

        // start runs inside postDelay(100) rather than at once. sellerNavigation is a lazy Koin
        // delegate, so it is first resolved inside this block.
        postDelay(100) {
            sellerNavigation.start(
                activity,
                null,
                null,
                (targetScreen as? PazaramaTabTargetScreen.Store)?.url ?: justDeeplinkUrl.toString(),
                isAdding,
                false
            )
        }
    }
}
