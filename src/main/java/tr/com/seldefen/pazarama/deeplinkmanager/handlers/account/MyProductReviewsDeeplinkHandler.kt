/*
 * Routes product-review deeplinks to the reviews screen. The three check methods each test one
 * input form, and handle opens the screen. handle switches to the profile tab only when no target
 * is given, then launches through loginIfNeeded after a 100 ms postDelay.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureMyReviewsNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class MyProductReviewsDeeplinkHandler : DeeplinkHandler {

    /**
     * Matches on the path prefix only: "/hesabim/degerlendirmelerim/urun/5" matches and
     * "/hesabim/degerlendirmelerim" does not. A null url or path gives false.
     */
    override fun checkDeeplink(url: Uri?): Boolean =
        url?.path?.startsWith("/hesabim/degerlendirmelerim/urun")
            ?: false

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean =
        targetScreen is PazaramaTabTargetScreen.MyReviewsFragment

    override fun checkAdjust(url: Uri?): Boolean =
        url?.host.toString() == "h" && url.toString().contains("/degerlendirmelerim-urun")

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        targetScreen ?: activity.navigateTab(PazaramaTab.PROFILE)
        activity.loginIfNeeded {
            postDelay(100) {
                // Koin's by inject is lazy, so the contract resolves only when this delayed block
                // runs. It passes 0 below, where the seller-review handler passes 1.
                val feature by activity.inject<FeatureMyReviewsNavigation>()
                feature.launchMyReviewsFragment(
                    activity,
                    0
                )
            }
        }
    }
}
