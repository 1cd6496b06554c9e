/*
 * Routes notification-settings deeplinks to the communication-permissions screen. Unlike the
 * review handlers, it makes no loginIfNeeded call: handle switches to the profile tab when
 * targetScreen is null and launches after a 100 ms postDelay.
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

class NotificationSettingsDeeplinkHandler : DeeplinkHandler {

    override fun checkDeeplink(url: Uri?): Boolean =
        url?.path?.startsWith("/hesabim/ayarlar/bildirim-ayarlari")
            ?: false

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean =
        targetScreen is PazaramaTabTargetScreen.NotificationSettings

    /**
     * The Adjust form matches "/iletisim-izinleri" anywhere in the url string, not the settings
     * path that checkDeeplink tests.
     */
    override fun checkAdjust(url: Uri?): Boolean =
        url?.host.toString() == "h" && url.toString().contains("/iletisim-izinleri")

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Elvis form: navigateTab runs only for a null target, so with a non-null target no tab
        // switch happens.
        targetScreen ?: activity.navigateTab(PazaramaTab.PROFILE)
        val feature by activity.inject<FeatureAccountNavigation>()
        postDelay(100) {
            feature.launchCommunicationPermissions(activity)
        }
    }
}
