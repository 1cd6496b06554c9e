package tr.com.seldefen.pazarama.contracts

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import tr.com.seldefen.analytics.dataroid.GTMModel
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.PaymentChannelModel

interface FeaturePaymentRouteContract {
    fun getIntentForPaymentSummaryActivity( context: Context, paymentChannelModel: PaymentChannelModel?, checkoutDetail: CheckoutDetailResponse?, isBasket: Boolean? = null ): Intent
    fun launchIalaErrorBottomSheetFragment(from: Fragment, text: String, deeplinkCode: Int)
    fun launchLottery( from: Fragment, channelModel: PaymentChannelModel?, basketResponse: CheckoutDetailResponse?, paymentBundle: ArrayList<GTMModel>? )
    fun launchPIV( from: Fragment, channelModel: PaymentChannelModel?, companyType: Int?, transactionId: String?, dealerCode: String?, isPreAuth: Boolean?, stationName: String? )
    fun launchPaymentFinalResult(from: FragmentActivity, trxId: String?, status: String?, paymentType: String?)
    fun launchPaymentSummaryActivity( context: Context, paymentChannelModel: PaymentChannelModel?, checkoutDetail: CheckoutDetailResponse? = null )
}
