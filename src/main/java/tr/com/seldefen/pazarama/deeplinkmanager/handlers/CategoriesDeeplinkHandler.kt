/*
 * Sends category and online-shopping links or tab targets to the categories tab in the PAZARAMA
 * app type, and to the online-shopping feature in any other app type.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureOnlineShoppingNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class CategoriesDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        // These are substring checks on the whole URL string, so the words may sit in the path,
        // query or fragment.
        return url?.host.toString() == "x" &&
                (url.toString().contains("/kategoriler") ||
                        url.toString().contains("/onlineshopping"))
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // Elvis binds tighter than ||, so each side defaults to false on its own; "/kategoriler"
        // must start the path, while "/onlineshopping" may appear anywhere, as in
        // "/a/onlineshopping".
        return url?.path?.startsWith("/kategoriler") ?: false
                || url?.path?.contains("/onlineshopping") ?: false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        targetScreen is PazaramaTabTargetScreen.Categories
                || targetScreen is PazaramaTabTargetScreen.OnlineShopping

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?, activity: PzBaseActivity, bannerTitle: String?,   isAdding: Boolean?
    ) {

        // The URL, target and banner title are ignored; only the container's app type picks the
        // destination.
        if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA) {
            activity.navigateTab(PazaramaTab.CATEGORIES)
        } else {
            val onlineShopNavigation: FeatureOnlineShoppingNavigation by activity.inject()
            onlineShopNavigation.launch()
        }
    }

}
