/*
 * Recognises store deeplinks that carry a "?2" marker and opens the seller screen for them. It
 * passes true as the last start argument, where SellerDeeplinkHandler passes false. Any link
 * accepted here also passes SellerDeeplinkHandler's checkDeeplink, because it contains no "-k-" or
 * "-p-" and, containing "?2", no "magaza?kategori" either.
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

class SellerProductDeeplinkHandler : DeeplinkHandler {
    override fun checkDeeplink(url: Uri?): Boolean {
        // Unlike the plain seller check, "?2" is required. For example, "/magaza/abc?2" passes,
        // while "/magaza/abc" fails.
        return url?.path?.startsWith("/magaza") == true &&
                url.lastPathSegment.isNotNullOrBlank() &&
                !url.toString().containsAny(listOf("-k-", "-p-")) &&
                url.toString().contains("?2")
    }

    override fun checkAdjust(url: Uri?) =
        url?.host == "m" && url.toString().contains("m/") && url.toString().contains("?2")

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

        postDelay(100) {
            sellerNavigation.start(
                activity,
                null,
                null,
                (targetScreen as? PazaramaTabTargetScreen.Store)?.url ?: justDeeplinkUrl.toString(),
                isAdding,
                true
            )
        }
    }
}
