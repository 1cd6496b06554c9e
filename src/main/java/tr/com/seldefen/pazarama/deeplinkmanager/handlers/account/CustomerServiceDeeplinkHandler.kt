/*
 * Opens the customer service menu for a matching link or target screen, switching to the profile
 * tab first when no target screen is given; unlike the change-password and demands handlers, it
 * calls no login step before launching.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.account

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeatureAccountNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class CustomerServiceDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean =
        super.canHandle(url, targetScreen)

    override fun checkDeeplink(url: Uri?): Boolean {
        // Suffix match: the FAQ path "/hesabim/musteri-hizmetleri/sikca-sorulan-sorular" does not
        // end with this, so FAQ links fail this check.
        return url?.path?.endsWith("/hesabim/musteri-hizmetleri") ?: false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.CustomerService
    }

    override fun checkAdjust(url: Uri?): Boolean {
        // A query string after "/musteri-hizmetleri" makes this whole-string suffix test false.
        return url?.host == "h" && url.toString().endsWith("/musteri-hizmetleri")
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.PROFILE)
        }

        // The Koin lookup happens when the delayed block runs, not at handle time.
        val accountNavigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.get<FeatureAccountNavigation>()
        }
        postDelay(100) {
            accountNavigation.launchCustomerServiceMenu(activity)
        }
    }
}
