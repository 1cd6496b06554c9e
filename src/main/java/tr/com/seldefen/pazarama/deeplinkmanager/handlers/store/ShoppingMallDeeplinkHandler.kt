/*
 * Opens a mall shop for "/magaza" links whose text contains "magaza?avm". handle first moves to
 * the home tab when no target screen was given. It then passes the raw link text to launchShop.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.store

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureAvmNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class ShoppingMallDeeplinkHandler : DeeplinkHandler {
    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.startsWith("/magaza") == true &&
                url.toString().contains("magaza?avm") &&
                url.lastPathSegment.isNotNullOrBlank()
    }

    /**
     * A null url needs no check here: it becomes the text "null", which never contains "a/?avm".
     */
    override fun checkAdjust(url: Uri?) = url.toString().contains("a/?avm")

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) =
        targetScreen is PazaramaTabTargetScreen.ShoppingMall

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Only a call with no target switches to HOME first. With a ShoppingMall target, no tab
        // change is made here.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME, PazaramaTabTargetScreen.None, false)
        }

        val avmNavigation by activity.inject<FeatureAvmNavigation>()
        // The link text is sent instead of any target field, so a null justDeeplinkUrl arrives as
        // "null".
        avmNavigation.launchShop(activity, justDeeplinkUrl.toString())
    }
}
