package tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.ui.BasePaymentSummaryListener
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryFragment
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryViewModel
import tr.com.seldefen.pazarama.checkout.ui.tab.TabOrderApprovalFragment
import tr.com.seldefen.pazarama.checkout.ui.tab.payment.TabPaymentsFragment
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment

/**
 * Lottery checkout: the basket's checkout detail is given (no delivery address), the payment
 * method and the agreement are checked, then the payment is sent.
 */
class BasePaymentSummaryLotteryFragment :
    PzBaseFragment(R.layout.pz_payment_activity),
    BasePaymentSummaryListener {

    private var channelModel: PaymentChannelModel? = null
    private var checkOutDetailResponse: CheckoutDetailResponse? = null
    private var paymentBundle: ArrayList<GTMModel>? = null
    private var fragment: PaymentSummaryFragment? = null
    private val viewModel: PaymentSummaryViewModel by activityViewModel()

    override fun actionClickValidation() = checkRequiredFields()

    override fun checkRequiredFields() {
        when {
            !viewModel.isPaymentMethodSelected -> showNotification(
                NotificationType.ERROR,
                getLocaleText("SELECT_PAYMENT_METHOD", str(ResourcesR.string.pz_select_payment_method))
            )
            !viewModel.isAgreementChecked -> showNotification(
                NotificationType.ERROR,
                getLocaleText("MARKET_TEXT_CONFIRM_THE_CONTRACTS", str(ResourcesR.string.pz_market_confirm_the_contracts))
            )
            else -> fragment?.doPayment()
        }
    }

    override fun fragmentList(): ArrayList<Fragment> = arrayListOf(
        TabPaymentsFragment.newInstance(),
        TabOrderApprovalFragment.newInstance(
            getStringFromLocale("ORDER_CONFIRMATION", localTextFieldName = "pz_order_confirmation"),
            true
        )
    )

    override fun goToResultFragment() {
        fragment?.binding?.apply {
            viewPager.setCurrentItem(1)
            appbar.root.visibility = View.GONE
            shadow.visibility = View.GONE
            expandableLayout.showBackToHome()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.channelType = CheckoutChannel.LOTTERY.type
            viewModel.orderId = channelModel?.orderId.orEmpty()
            viewModel.tempCheckOutDetailResponse = checkOutDetailResponse
            viewModel.lotteryPaymentBundle = paymentBundle ?: arrayListOf()
            viewModel.verticalType = AnalyticsVerticalType.SuperDraw
            childFragmentManager.commit {
                setReorderingAllowed(true)
                fragment = PaymentSummaryFragment.newInstance(
                    getLocaleText("SECURE_PAYMENT", str(ResourcesR.string.pz_secure_payment)),
                    this@BasePaymentSummaryLotteryFragment
                )
                add(R.id.frameLayoutPaymentContainer, fragment!!)
            }
        } else {
            fragment = childFragmentManager.findFragmentById(R.id.frameLayoutPaymentContainer) as? PaymentSummaryFragment
        }
    }

    override fun onDestroy() {
        fragment = null
        super.onDestroy()
    }

    companion object {
        fun newInstance(
            channelModel: PaymentChannelModel?,
            checkOutDetailResponse: CheckoutDetailResponse?,
            paymentBundle: ArrayList<GTMModel>?
        ) = BasePaymentSummaryLotteryFragment().apply {
            this.channelModel = channelModel
            this.checkOutDetailResponse = checkOutDetailResponse
            this.paymentBundle = paymentBundle
        }
    }
}
