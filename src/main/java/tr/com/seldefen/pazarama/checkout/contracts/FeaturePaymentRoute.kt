/*
 * Implements the payment routing contract by mapping each request onto a concrete checkout screen.
 * It builds or starts the payment summary activity through an intent, shows the error sheet as a
 * dialog, and pushes the lottery and PIV fragments through the caller's navigation listener. The
 * final result screen is opened with the back stack cleared. Every fragment- or activity-based
 * launch acts only when the caller is a PzBaseFragment or PzBaseActivity; any other caller is
 * ignored without an error.
 */
package tr.com.seldefen.pazarama.checkout.contracts

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.checkout.components.IalaErrorBottomSheetFragment
import tr.com.seldefen.pazarama.checkout.ui.PaymentSummaryActivity
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryLotteryFragment
import tr.com.seldefen.pazarama.checkout.ui.basesummaryfragments.BasePaymentSummaryPIVFragment
import tr.com.seldefen.pazarama.checkout.ui.zip.PaymentFinalResultFragment
import tr.com.seldefen.pazarama.contracts.FeaturePaymentRouteContract
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel
import tr.com.seldefen.pazarama.ui.base.activity.PzBaseActivity
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment

class FeaturePaymentRoute(private val context: Context) : FeaturePaymentRouteContract {
    override fun getIntentForPaymentSummaryActivity(
        context: Context,
        paymentChannelModel: PaymentChannelModel?,
        checkoutDetail: CheckoutDetailResponse?,
        isBasket: Boolean?
    ): Intent {
        // Uses the context passed to this method rather than the one given to the constructor, and
        // forwards the other arguments unchanged, nulls included.
        return PaymentSummaryActivity.newIntent(context, paymentChannelModel, checkoutDetail, isBasket)
    }

    override fun launchIalaErrorBottomSheetFragment(from: Fragment, text: String, deeplinkCode: Int) {
        // Only PzBaseFragment offers showDialogFragment, so the error sheet is skipped for other
        // fragment types.
        if (from is PzBaseFragment) {
            from.showDialogFragment(IalaErrorBottomSheetFragment.newInstance(text, deeplinkCode))
        }
    }

    override fun launchLottery(
        from: Fragment,
        channelModel: PaymentChannelModel?,
        basketResponse: CheckoutDetailResponse?,
        paymentBundle: ArrayList<GTMModel>?
    ) {
        if (from is PzBaseFragment) {
            // The lottery fragment is pushed onto the navigation stack rather than shown as a
            // dialog, so back navigation returns to the caller.
            from.navigationListener.navigate(
                BasePaymentSummaryLotteryFragment.newInstance(
                    channelModel,
                    basketResponse,
                    paymentBundle
                )
            )
        }
    }

    override fun launchPIV(
        from: Fragment,
        channelModel: PaymentChannelModel?,
        companyType: Int?,
        transactionId: String?,
        dealerCode: String?,
        isPreAuth: Boolean?,
        stationName: String?
    ) {
        if (from is PzBaseFragment) {
            from.navigationListener.navigate(
                BasePaymentSummaryPIVFragment.newInstance(
                    channelModel, companyType, transactionId, dealerCode, isPreAuth, stationName
                )
            )
        }
    }

    override fun launchPaymentFinalResult(from: FragmentActivity, trxId: String?, status: String?, paymentType: String?) {
        // Only PzBaseActivity offers navigate, so other activities are ignored. Passing
        // clearBackStack = true asks navigate to drop the earlier payment screens.
        if (from is PzBaseActivity) {
            from.navigate(
                PaymentFinalResultFragment.newInstance(trxId, status, paymentType), clearBackStack = true
            )
        }
    }

    /**
     * isBasket is left out here, so the default that the contract declares for that parameter
     * applies. The intent comes from getIntentForPaymentSummaryActivity, so both entry points
     * build the same intent.
     */
    override fun launchPaymentSummaryActivity(
        context: Context,
        paymentChannelModel: PaymentChannelModel?,
        checkoutDetail: CheckoutDetailResponse?
    ) = context.startActivity(getIntentForPaymentSummaryActivity(context, paymentChannelModel, checkoutDetail))
}
