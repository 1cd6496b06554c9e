/*
 * Sends deeplinks whose path begins with the market payment path to a payment summary. handle
 * parses the "data" query parameter into a CheckoutDetailResponse. It passes that response, with a
 * PaymentChannelModel built from the market checkout channel, to FeaturePaymentRouteContract. It
 * then finishes the current activity.
 */
package tr.com.seldefen.pazarama.deeplinkmanager.handlers.market

import android.net.Uri
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.deeplinkmanager.DeeplinkHandler
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

internal class MarketPaymentDeeplinkHandler : DeeplinkHandler {

    /**
     * A null url or path gives false.
     */
    override fun checkDeeplink(url: Uri?) = url?.path?.startsWith(PZDeeplinkActionType.MARKET_PAYMENT.path) == true

    override fun handle(
        justDeeplinkUrl: Uri?,
        targetScreen: PazaramaTabTargetScreen?,
        activity: PzBaseActivity,
        bannerTitle: String?,
        isAdding: Boolean?
    ) {
        // With a null url nothing is launched and the activity stays open.
        justDeeplinkUrl?.let { uri ->
            val jsonString = uri.getQueryParameter("data")
            // If the JSON is malformed, the exception is logged and checkDetail becomes null.
            val checkoutDetail = try {
                Gson().fromJson(jsonString, CheckoutDetailResponse::class.java)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }

            val paymentRouteContract by activity.inject<FeaturePaymentRouteContract>()

            // The launch happens even when checkoutDetail is null, and the channel is always the
            // market type.
            paymentRouteContract.launchPaymentSummaryActivity(
                activity,
                PaymentChannelModel(CheckoutChannel.MARKET.type),
                checkoutDetail
            )
            // Finishing runs only after the launch call, so it closes the activity that handled
            // the link.
            activity.finish()
        }
    }

    /**
     * Always false, so only the url checks can select this handler.
     */
    override fun checkTarget(targetScreen: PazaramaTabTargetScreen?) = false

    /**
     * A null host is compared as the text "null".
     */
    override fun checkAdjust(url: Uri?) = url?.host.toString().contains(PZDeeplinkActionType.MARKET_PAYMENT.adjustPath)

}
