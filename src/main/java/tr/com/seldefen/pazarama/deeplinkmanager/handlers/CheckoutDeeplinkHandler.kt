/*
 * Recognises payment-result links, either by a host or a path containing "paymentFinal" or by a
 * ZIPResult target screen, and opens the payment final result screen. When handle runs, it moves
 * to the home tab if no target screen was given, then waits on loginIfNeeded before launching the
 * result screen.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers

import android.net.Uri
import org.koin.android.ext.android.get
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.listeners.PazaramaTab
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class CheckoutDeeplinkHandler : DeeplinkHandler {
    override fun canHandle(url: Uri?, targetScreen: PazaramaTabTargetScreen?): Boolean {
        return super.canHandle(url, targetScreen)
    }

    override fun checkAdjust(url: Uri?): Boolean = url?.host?.contains("paymentFinal").orFalse()

    override fun checkDeeplink(url: Uri?): Boolean {
        return url?.path?.contains("paymentFinal").orFalse()
    }

    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?): Boolean {
        return targetScreen is PazaramaTabTargetScreen.ZIPResult
    }

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // Only a null target triggers the tab switch; a ZIPResult target skips it.
        if (targetScreen == null) {
            activity.navigateTab(PazaramaTab.HOME)
        }
        // The contract lookup and launch run inside this callback, so nothing opens until
        // loginIfNeeded invokes it.
        activity.loginIfNeeded {
            val contract by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                activity.get<FeaturePaymentRouteContract>()
            }
            // All three values come from the link's query; a missing key, such as "trxId" in place
            // of the case-sensitive "TrxId", or a null link, passes null.
            contract.launchPaymentFinalResult(
                from = activity,
                trxId = justDeeplinkUrl?.getQueryParameter("TrxId"),
                status = justDeeplinkUrl?.getQueryParameter("status"),
                paymentType = justDeeplinkUrl?.getQueryParameter("paymentType")
            )
        }
    }
}
