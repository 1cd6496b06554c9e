/*
 * Recognises message-request links and opens the messages screen after login. When no target
 * screen is given, it first switches to the profile tab. Then loginIfNeeded runs, and the launch
 * is posted with postDelay(100).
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

internal class MyMessagesDeeplinkHandler : DeeplinkHandler {

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host == "h" && url.toString().contains("/mesajlarim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Only paths beginning with this prefix match. For example,
        // /hesabim/musteri-hizmetleri/talepler/5 passes and /x/hesabim/musteri-hizmetleri/talepler
        // does not. A null url or path gives false.
        return url?.path?.startsWith("/hesabim/musteri-hizmetleri/talepler") == true
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.MyMessages
    }

    override fun handle(justDeeplinkUrl: Uri?, targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?, isAdding: Boolean?) {
        // The tab switch happens before login and does not depend on it; only the messages launch
        // waits for login.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }
        val accountNavigation: FeatureAccountNavigation by activity.inject()
        activity.loginIfNeeded {
            postDelay(100) {
                accountNavigation.launchMyMessages(activity)
            }
        }
    }
}
