/*
 * Opens a supermarket product list from an in-app target, not from a URL. Both URL checks return
 * false, so only a ProductListSuperMarket target can match this handler. handle switches tab first
 * and then, inside postDelay(100L), launches FeatureProductListNavigation with the title, filter
 * model and market flag carried by that target.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.container.PazaramaAppType
import tr.com.seldefen.pazarama.container.PazaramaContainer
import tr.com.seldefen.pazarama.contracts.FeatureProductListNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class ProductListSupermarketDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return false
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return false
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ProductListSuperMarket
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {

        // The tab depends on the app type: PAZARAMA opens CATEGORIES, and every other type opens
        // HOME.
        val tab = if (PazaramaContainer.appType == PazaramaAppType.PAZARAMA)
            PazaramaTab.CATEGORIES else PazaramaTab.HOME

        activity.navigateTab(tab)

        // Lazy, so the Koin lookup happens on first use inside the postDelay block, not here.
        val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureProductListNavigation>()
        }

        postDelay(100L) {
            // Precondition: targetScreen must be a ProductListSuperMarket, and any other value,
            // null included, throws ClassCastException. After this line the parameter is
            // smart-cast for the reads below.
            targetScreen as PazaramaTabTargetScreen.ProductListSuperMarket
            module.launch(
                from = activity,
                title = targetScreen.listTitle,
                productListReq = targetScreen.filterModel,
                fromMarket = targetScreen.fromMarket
            )
        }
    }
}
