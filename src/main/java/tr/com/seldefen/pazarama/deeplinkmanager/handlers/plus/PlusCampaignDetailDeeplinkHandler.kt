/*
 * Handles deeplinks to a Plus campaign detail screen. The last path segment of the link is
 * forwarded as the campaign argument. Links are matched by path, by full URL text, or by the
 * PlusCampaignDetail target. handle resolves the Plus navigation contract lazily through Koin and
 * launches the screen inside a postDelay block.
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

class PlusCampaignDetailDeeplinkHandler : DeeplinkHandler {
    /**
     * For a path such as /pazarama-plus/kampanya/detay/42, the last segment is "42". That segment
     * must pass isNotNullOrBlank for the link to match.
     */
    override fun checkDeeplink(url: Uri?) =
        url?.path?.contains("/pazarama-plus/kampanya/detay") == true && url.lastPathSegment.isNotNullOrBlank()

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = targetScreen is PazaramaTabTargetScreen.PlusCampaignDetail

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        val navigation: FeaturePlusNavigation by activity.inject()
        postDelay(100) {
            // When only a target screen triggers this and justDeeplinkUrl is null, the segment
            // argument passed is null.
            navigation.launch(
                activity, PazaramaTabTargetScreen.PlusCampaignDetail, justDeeplinkUrl?.lastPathSegment, null
            )
        }
    }

    /**
     * This matches on the whole URL string, host and query included, not only the path.
     */
    override fun checkAdjust(url: Uri?) = "$url".contains("pls/kampanya/detay")
}
