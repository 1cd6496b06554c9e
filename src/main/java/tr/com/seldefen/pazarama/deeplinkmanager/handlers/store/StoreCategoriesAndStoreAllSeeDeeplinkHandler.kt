/*
 * Routes store category links and see-all links to the mall feature's flavors screen. One handler
 * covers both kinds: checkDeeplink accepts either query marker and checkTarget accepts either
 * target type. handle sends the raw link text to launchFlavors without branching on which kind it
 * is.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.store

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class StoreCategoriesAndStoreAllSeeDeeplinkHandler : DeeplinkHandler {
    override fun checkDeeplink(url: Uri?): Boolean {
        // The two groups differ only in their query marker. For example, "/magaza?kategori=x"
        // passes, because its last path segment is "magaza" and the text contains
        // "magaza?kategori".
        return (
                url?.path?.startsWith("/magaza") == true &&
                        url.toString().contains("magaza?kategori") &&
                        url.lastPathSegment.isNotNullOrBlank()
                ) ||
                (
                        url?.path?.startsWith("/magaza") == true &&
                                url.toString().contains("magaza?tumunugor") &&
                                url.lastPathSegment.isNotNullOrBlank()
                        )
    }

    override fun checkAdjust(url: Uri?) =
        url.toString().contains("a/?kategori") || (
                url?.host == "m" && url.toString().contains("magaza?tumunugor")
                )

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        targetScreen is PazaramaTabTargetScreen.StoreCategories || targetScreen is PazaramaTabTargetScreen.StoreAllSee

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val avmNavigation by activity.inject<FeatureAvmNavigation>()
        // The StoreCategories and StoreAllSee targets are not read here. Only the raw link text is
        // passed, so a null link becomes "null".
        avmNavigation.launchFlavors(activity, justDeeplinkUrl.toString())
    }
}
