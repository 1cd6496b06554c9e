/*
 * Sends Plus earnings deeplinks and the PlusEarning target to the Plus feature's earnings screen.
 * Matching is the same path, full-text and target-type trio used by the other Plus handlers.
 * handle takes nothing from the URL: it launches a fixed target with a null argument after
 * postDelay.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

class PlusEarningDeeplinkHandler : DeeplinkHandler {
    /**
     * The pattern has no leading slash, so any path containing it matches, for example
     * /pazarama-plus/kazanclarim/x.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.contains("plus/kazanclarim") == true && url.lastPathSegment.isNotNullOrBlank()

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.PlusEarning

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val navigation: FeaturePlusNavigation by activity.inject()
        postDelay(100) {
            // The URL's segments are not forwarded, even though checkDeeplink required a non-blank
            // last segment.
            navigation.launch(activity, PazaramaTabTargetScreen.PlusEarning, null)
        }
    }

    /**
     * Unlike the other checkAdjust patterns here, this one starts with a slash, so "pls" must open
     * a path segment.
     */
    override fun checkAdjust(url: Uri?) = "$url".contains("/pls/kazanclarim")

}
