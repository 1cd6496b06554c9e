/*
 * Declares the calls that open the Plus flow from an Activity, each optionally aimed at a target
 * tab, with extra URL, refresh or deeplink inputs per overload.
 */
package tr.com.seldefen.pazarama.contracts

import android.app.Activity
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen

interface FeaturePlusNavigation {
    /**
     * Positional calls (an Activity first) resolve here; named ones need isRefreshControl.
     */
    fun launch(
        from: Activity,
        targetScreenType: PazaramaTabTargetScreen? = null,
        plusUrl: String? = null,
        isRefreshControl: Boolean? = null
    )

    fun launchEarningFromPayment(
        from: Activity,
        targetScreenType: PazaramaTabTargetScreen? = null
    )

    /**
     * Positional calls reach this overload only with a Boolean or null first, since from sits
     * second.
     */
    fun launch(
        isDeeplink: Boolean? = null,
        from: Activity,
        targetScreenType: PazaramaTabTargetScreen? = null
    )
}
