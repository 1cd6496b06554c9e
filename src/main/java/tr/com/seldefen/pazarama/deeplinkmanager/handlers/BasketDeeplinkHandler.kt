/*
 * Recognizes basket links by host and text or by path prefix, or a Basket tab target, and opens
 * the basket feature. It switches to the home tab first when no target screen is given.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureBasketNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class BasketDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        // A null URL or host becomes the string "null" here, so such input fails the host check.
        return url?.host.toString() == "x" &&
                url.toString().contains("/sepetim")
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // This is a prefix match: "/sepetim/abc" passes but "/tr/sepetim" does not, and a null
        // path yields false.
        return url?.path?.startsWith("/sepetim") ?: false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        targetScreen is PazaramaTabTargetScreen.Basket

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?,    isAdding: Boolean?
    ) {
        if (targetScreen == null) {
            activity.navigateTab(
                tab = PazaramaTab.HOME
            )
        }
        // Resolved lazily through Koin on first access in the next line.
        val basketNavigation: FeatureBasketNavigation by activity.inject()
        basketNavigation.launch(activity)

    }

}
