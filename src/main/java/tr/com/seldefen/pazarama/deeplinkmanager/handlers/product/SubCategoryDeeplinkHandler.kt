/*
 * Opens the category screen for supermarket deeplinks. checkTarget always returns false, so only
 * the URL checks can match: a path containing "/supermarket" or a host equal to "/supermarket".
 * handle moves to the CATEGORIES tab when there is no target. It then launches
 * FeatureCategoryNavigationContract inside postDelay(100L) with categoryTab and isDeeplink set,
 * and the URL itself is not passed on.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.product

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeatureCategoryNavigationContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class SubCategoryDeeplinkHandler : DeeplinkHandler {

    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("/supermarket") == true
    }

    override fun checkAdjust(url: Uri?): Boolean {
        return url?.host.toString() == "/supermarket"
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return false
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // With a non-null target the current tab is kept, and only the category launch below runs.
        if (targetScreen == null) {
            // Go to categories tab
            activity.navigateTab(PazaramaTab.CATEGORIES)
        }

        // Lazy, so the Koin lookup first happens inside the delayed block, after navigateTab.
        val module by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeatureCategoryNavigationContract>()
        }

        postDelay(100L) {
            module.launch(
                categoryTab = true,
                isDeeplink = true,
                from = activity
            )
        }
    }
}
