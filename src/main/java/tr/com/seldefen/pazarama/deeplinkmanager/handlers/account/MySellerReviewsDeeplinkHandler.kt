/*
 * Routes seller-review deeplinks to the same reviews screen as the product handler. It differs
 * only in the matched path, the Adjust fragment and the argument 1 passed on launch. handle
 * switches to the profile tab only when targetScreen is null, then launches inside loginIfNeeded
 * after a 100 ms postDelay.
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

class MySellerReviewsDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?): Boolean =
        url?.path?.startsWith("/hesabim/degerlendirmelerim/satici")
            ?: false

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean =
        targetScreen is PazaramaTabTargetScreen.MyReviewsFragment

    /**
     * A null url turns host into the string "null", so the check is false.
     */
    override fun checkAdjust(url: Uri?): Boolean =
        url?.host.toString() == "h" && url.toString().contains("/degerlendirmelerim-satici")

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        targetScreen ?: activity.navigateTab(PazaramaTab.PROFILE)
        // Declared outside the callbacks, but the lazy Koin delegate resolves only on its first
        // use inside the delayed block.
        val feature by activity.inject<FeatureMyReviewsNavigation>()
        activity.loginIfNeeded {
            postDelay(100) {
                feature.launchMyReviewsFragment(
                    activity,
                    1
                )
            }
        }
    }
}
