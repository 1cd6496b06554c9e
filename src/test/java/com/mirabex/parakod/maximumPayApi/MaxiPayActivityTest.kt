package com.mirabex.parakod.maximumPayApi

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.GoPaymentActivity
import com.mirabex.parakod.paymentHelper.PaymentCardActivityV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Maximum Pay's pending orders: a GO order opens its approval at once; another is paid by a picked card and shows its result. */
@RunWith(RobolectricTestRunner::class)
class MaxiPayActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSinglePendingGoOrderOpensItsPaymentAtOnce() {
        backend.answers["MaximumApiGetOrderList"] = """{"IsSuccess":true,"OrderList":[
            {"OrderId":"GO-77","MerchantCode":"M1","MerchantName":"Dükkan","AmountStr":"50,00 TL","OrderType":"6"}]}"""
        val screen = Robolectric.buildActivity(MaxiPayActivity::class.java).setup().get()
        val payment = backend.waitFor { shadowOf(screen).nextStartedActivityForResult }
        assertEquals(GoPaymentActivity::class.java.name, payment.intent.component!!.className)
        assertEquals("GO-77", payment.intent.getStringExtra("go_transaction_id"))
        assertEquals(1000, payment.requestCode)
    }

    @Test
    fun aSingleOrderPaidByCardShowsItsResult() {
        backend.answers["MaximumApiGetOrderList"] = """{"IsSuccess":true,"OrderList":[
            {"OrderId":"MP-9","MerchantCode":"M3","MerchantName":"Kafe","AmountStr":"75,00 TL","Installement":1}]}"""
        backend.answers["MaximumPayOrderDetail"] = """{"IsSuccess":true,"OrderDetail":{"OrderId":"MP-9","Amount":75.0,
            "AmountStr":"75,00 TL","MerchantName":"Kafe","MerchantCode":"M3","SectionCode":"S2"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"PaymentType":"MaximumPay",
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardDescriptionNo":"Maximum ** 1234","CardToken":"T-9"}]}"""
        Robolectric.buildActivity(MaxiPayActivity::class.java).setup()
        val picker = Robolectric.buildActivity(PaymentCardActivityV2::class.java, backend.started(PaymentCardActivityV2::class.java)).setup().get()
        val cards = picker.findViewById<RecyclerView>(R.id.rvCards)
        rowOf(backend.waitFor { cards.takeIf { it.adapter != null } }, 0)!!.itemView.performClick()
        Robolectric.buildActivity(GoMobileDialogActivity::class.java, backend.started(GoMobileDialogActivity::class.java)).setup()

        val result = Robolectric.buildActivity(MaxiPayResultActivity::class.java, backend.started(MaxiPayResultActivity::class.java)).setup().get()
        assertEquals("Kafe", result.findViewById<TextView>(R.id.txtMerchantName).text.toString())
        assertEquals("75,00 TL", result.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals("Maximum ** 1234", result.findViewById<TextView>(R.id.tvCardTypeLastFour).text.toString())
        val paid = JSONObject(backend.requests["SendOrderForPaymentV5"]!!)
        assertEquals(PaymentProcessTypeV2.MaximumPay.value, paid.getInt("PaymentType"))
        assertEquals("MP-9", paid.getJSONObject("PaymentParams").getString("OrderId"))
        assertEquals("T-9", paid.getJSONObject("PaymentParams").getString("CardToken"))
    }
}
