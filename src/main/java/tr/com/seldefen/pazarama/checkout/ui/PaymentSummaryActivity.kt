package tr.com.seldefen.pazarama.checkout.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.cards.ui.addCard.AddCard3DFragment
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryLotteryFragment
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryMarketFragment
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryPIVFragment
import tr.com.seldefen.pazarama.checkout.data.PaymentResultArgs
import tr.com.seldefen.pazarama.checkout.ui.pazaramaplus.PaymentPazaramaPlusFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.network.response.PaymentResultRequest
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent

/**
 * Checkout screen: hosts the payment summary of the channel (lottery, pay in vehicle, Plus
 * membership, otherwise the market/basket one) with the checkout detail it was started with, and
 * the bank's 3D page of the Plus payment (its result is then asked for by transaction; the other
 * summaries open and read their page themselves).
 */
class PaymentSummaryActivity : PzBaseActivity(R.layout.pz_payment_activity) {

    private val viewModel: PaymentSummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentFragmentId = R.id.frameLayoutPaymentContainer
        observeThreeDPayment()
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
                CheckoutChannel.PAZARAMA_PLUS.type -> PaymentPazaramaPlusFragment.newInstance(
                    intent.getSerializableExtra(KEY_IS_BASKET) as? Boolean
                ).also { viewModel.channelType = CheckoutChannel.PAZARAMA_PLUS.type }
                else -> BasePaymentSummaryMarketFragment.newInstance(channel, checkoutDetail)
            }
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                add(R.id.frameLayoutPaymentContainer, fragment)
            }
        }
    }

    private fun observeThreeDPayment() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.threeDPayment.collect { args ->
                    val threeD = args.paymentResp?.threeDResponseData
                    supportFragmentManager.setFragmentResultListener(
                        AddCard3DFragment.ADD_3D_CARD_REQUEST_KEY, this@PaymentSummaryActivity
                    ) { _, _ -> threeDPaymentResult(threeD?.transactionId.orEmpty()) }
                    navigate(AddCard3DFragment.newInstance(
                        AddCardWith3DResponse(threeD?.transactionId, threeD?.redirectUrl, threeD?.url)
                    ), null, true)
                }
            }
        }
    }

    private fun threeDPaymentResult(transactionId: String) {
        viewModel.paymentResult(PaymentResultRequest(transactionId = transactionId)).observeEvent(this) {
            when (it) {
                is Resource.Success -> {
                    viewModel.showPaymentResult(
                        PaymentResultArgs(
                            paymentResp = DoPaymentResponse(false, null, it.data),
                            orderId = it.data?.orderNumber,
                            paymentChannel = viewModel.channelType
                        )
                    )
                }
                is Resource.Error -> showNotification(NotificationType.ERROR, it.message)
                else -> Unit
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
