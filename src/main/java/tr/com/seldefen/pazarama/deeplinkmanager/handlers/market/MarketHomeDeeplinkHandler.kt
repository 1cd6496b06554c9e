/*
 * Sends deeplinks whose path begins with the market path to the market feature. The whole Uri goes
 * unchanged to FeatureMarketContract, which is taken from the activity's Koin scope. This handler
 * never matches on a target screen.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.market

import android.net.Uri
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class MarketHomeDeeplinkHandler: DeeplinkHandler {

    /**
     * A null url or path gives false rather than null.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.startsWith(PZDeeplinkActionType.MARKET.path) == true

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?,
    ) {
        // A null url makes handle do nothing, and no contract is injected.
        justDeeplinkUrl?.let {
            val marketContract by activity.inject<FeatureMarketContract>()
            marketContract.launchMarket(activity, it)
        }
    }

    /**
     * Always false, so no target screen selects this handler.
     */
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = false

    /**
     * A null host is checked as the text "null".
     */
    override fun checkAdjust(url: Uri?) = url?.host.toString().contains(PZDeeplinkActionType.MARKET.adjustPath)

}
