package tr.com.seldefen.pazarama.checkout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryLotteryFragment
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryMarketFragment
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryPIVFragment
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity

/**
 * Checkout screen: hosts the payment summary of the channel (lottery, pay in vehicle, otherwise
 * the market/basket one) with the checkout detail it was started with.
 */
class PaymentSummaryActivity : PzBaseActivity(R.layout.pz_payment_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragmentId = R.id.frameLayoutPaymentContainer
        if (savedInstanceState == null) {
            @Suppress("DEPRECATION")
            val channel = intent.getParcelableExtra<PaymentChannelModel>(KEY_CHANNEL)
            @Suppress("DEPRECATION")
            val checkoutDetail = intent.getParcelableExtra<CheckoutDetailResponse>(KEY_CHECKOUT_DETAIL)
            val fragment = when (channel?.paymentChannel) {
                CheckoutChannel.LOTTERY.type -> BasePaymentSummaryLotteryFragment.newInstance(channel, checkoutDetail, null)
                CheckoutChannel.PAY_IN_VEHICLE.type -> BasePaymentSummaryPIVFragment.newInstance(
                    channel, null, null, null, null, null
                )
                else -> BasePaymentSummaryMarketFragment.newInstance(channel, checkoutDetail)
            }
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.frameLayoutPaymentContainer, fragment)
            }
        }
    }

    companion object {
        private const val KEY_CHANNEL = "paymentChannelModel"
        private const val KEY_CHECKOUT_DETAIL = "checkoutDetail"
        private const val KEY_IS_BASKET = "isBasket"

        fun newIntent(
            context: Context,
            paymentChannelModel: PaymentChannelModel?,
            checkoutDetail: CheckoutDetailResponse?,
            isBasket: Boolean?
        ) = Intent(context, PaymentSummaryActivity::class.java)
            .putExtra(KEY_CHANNEL, paymentChannelModel)
            .putExtra(KEY_CHECKOUT_DETAIL, checkoutDetail)
            .putExtra(KEY_IS_BASKET, isBasket)
    }
}
