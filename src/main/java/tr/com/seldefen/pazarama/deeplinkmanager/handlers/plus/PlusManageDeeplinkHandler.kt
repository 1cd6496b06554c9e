/*
 * Routes Plus management links, including plan-change links, to the Plus navigation feature. The
 * two check methods accept a link in either the "pls/..." or the "/plus/..." form. `handle`
 * recomputes from the full URL text whether the link is a plan-change one and passes that flag to
 * `launch` after a `postDelay`.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.plus

import android.net.Uri
import org.koin.android.ext.android.getKoinScope
import tr.com.seldefen.pazarama.contracts.FeaturePlusNavigation
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.postDelay

internal class PlusManageDeeplinkHandler : DeeplinkHandler {
    override fun checkAdjust(url: Uri?): Boolean {
        // A null url becomes the text "null", so neither fragment matches and the result is false.
        return url.toString().contains("pls/plan-degistir") == true || url.toString().contains("pls/yonet") == true
    }

    override fun checkDeeplink(url: Uri?): Boolean {
        // "/plus/yonet" matches on its own. A "/plus/plan-degistir" path also needs a non-blank
        // last segment; for "/plus/plan-degistir" that segment is "plan-degistir" itself.
        return url?.path?.contains("/plus/yonet") == true || (url?.path?.contains("/plus/plan-degistir") == true && url?.lastPathSegment.isNotNullOrBlank())
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.PlusManage
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        val navigation by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            activity.getKoinScope().get<FeaturePlusNavigation>()
        }
        postDelay(100L) {
            navigation.launch(
                justDeeplinkUrl.url.contains("/plus/plan-degistir") || justDeeplinkUrl.url.contains(
                    "pls/plan-degistir"
                ),
                activity,
                PazaramaTabTargetScreen.PlusManage
            )
        }
    }

    /**
     * Gives the `toString()` of a possibly null `Uri`, so a null link yields "null" and the
     * `contains` checks return false instead of throwing.
     */
    private val Uri?.url: String
        get() = toString()
}
