/*
 * Turns the market feature's navigation requests into Android intents and starts them from the
 * caller's context. It can open the market screen with a URI, the payment summary, a deeplink
 * router activity or the phone dialer. Address editing works differently: it pushes a fragment
 * through the hosting activity. The methods are independent, and no state is kept between calls.
 */
package tr.com.seldefen.pazarama.market.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import tr.com.seldefen.pazarama.contracts.FeatureMarketContract
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.listeners.NavigationListener
import tr.com.seldefen.pazarama.market.ui.DeeplinkNavigationActivity
import tr.com.seldefen.pazarama.market.ui.MarketActivity
import tr.com.seldefen.pazarama.market.ui.payment.MarketAddressComposeFragment
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

class FeatureMarketContractImpl : FeatureMarketContract, KoinComponent {

    override fun launchMarket(context: Context, uri: Uri) {
        val intent = Intent(context, MarketActivity::class.java)
        intent.data = uri
        // NEW_TASK lets a non-activity context start the screen. CLEAR_TOP drops any activities
        // that sit above an existing MarketActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun launchMarketAddressFromPayment(context: Context, address: AddressObj?) {
        // Any context other than a PzBaseActivity makes this call a silent no-op. The cast to
        // NavigationListener throws if that activity does not implement it.
        if (context is PzBaseActivity) {
            (context as NavigationListener).navigate(
                MarketAddressComposeFragment.newInstance(address)
            )
        }
    }

    override fun launchPaymentSummary(context: Context) {
        // The contract is resolved from Koin through a lazy delegate, so the lookup happens on
        // first use within each call.
        val featurePaymentRouteContract by inject<FeaturePaymentRouteContract>()
        val intent = featurePaymentRouteContract.getIntentForPaymentSummaryActivity(
            context,
            PaymentChannelModel(paymentChannel = CheckoutChannel.PAZARAMA_PLUS.type),
            null,
            null
        )

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun launchPz(context: Context, deeplinkUrl: String) {
        val intent = DeeplinkNavigationActivity.newIntent(context, deeplinkUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun navigateToDial(context: Context, phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // The number goes into the tel URI unescaped.
        val uri = Uri.parse("tel:$phoneNumber")
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
