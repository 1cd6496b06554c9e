/*
 * Routes online-shopping notification-permission deeplinks to their screen. handle switches to the
 * profile tab only when targetScreen is null, then launches inside loginIfNeeded after a 100 ms
 * postDelay. The injected contract resolves lazily on first use.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class OnlineShoppingNotificationDeeplinkHandler : DeeplinkHandler {

    /**
     * Uses contains, not startsWith, so the segment may sit anywhere in the path:
     * "/x/hesabim/iletisim-izinleri/online-alisveris-bildirim-izni" still matches.
     */
    override fun checkDeeplink(url: Uri?): Boolean =
        url?.path?.contains("/hesabim/iletisim-izinleri/online-alisveris-bildirim-izni")
            ?: false

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean =
        targetScreen is PazaramaTabTargetScreen.OnlineShoppingNotification

    /**
     * A null url gives the host "null" and so false. Otherwise the fragment may appear anywhere in
     * the full url string.
     */
    override fun checkAdjust(url: Uri?): Boolean =
        url?.host.toString() == "h" && url.toString().contains("/online-alisveris-bildirim-izni")

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        targetScreen ?: activity.navigateTab(PazaramaTab.PROFILE)
        val feature by activity.inject<FeatureAccountNavigation>()
        activity.loginIfNeeded {
            postDelay(100) {
                feature.launchOnlineShoppingNotification(activity)
            }
        }
    }
}
