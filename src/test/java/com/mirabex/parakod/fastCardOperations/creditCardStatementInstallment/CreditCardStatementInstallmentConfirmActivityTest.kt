package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentSummaryRes
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentConfirmActivity
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_plan.CreditCardStatementInstallmentPaymentPlanActivity
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.payment_success.CreditCardStatementInsPaymentSuccessActivity
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.transaction_details.CreditCardStatementInsTransactionDetailsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Statement installment, confirmation (opened by the count choice with its summary): the plan is shown, the approval sent, the success screen opened, its transaction details shown. */
@RunWith(RobolectricTestRunner::class)
class CreditCardStatementInstallmentConfirmActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePlanIsShownAndTheApprovalOpensTheSuccessScreen() {
        val summary = Gson().fromJson("""{"IsSuccess":true,"data":{"DataDisplayerLabels":["Taksit sayısı","Aylık taksit"],
            "DataDisplayerValues":["6","780,00 TL"],"PaymentPlan":[["1","780.00","750.00","1,5","25.00","5.00","05.01.2027","15.01.2027"],
            ["2","780.00","755.00","1,5","20.00","5.00","05.02.2027","15.02.2027"]]}}""",
            CreditCardStatementInstallmentSummaryRes::class.java)
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC" }
        val app = RuntimeEnvironment.getApplication()
        val confirm = Robolectric.buildActivity(CreditCardStatementInstallmentConfirmActivity::class.java,
            CreditCardStatementInstallmentConfirmActivity.createIntent(app, summary, 6, 4500.0, card)).setup().get()
        assertEquals(2, confirm.findViewById<RecyclerView>(R.id.rvKeysAndValues).adapter!!.itemCount)

        confirm.findViewById<View>(R.id.btnOdemePlani).performClick()
        val plan = Robolectric.buildActivity(CreditCardStatementInstallmentPaymentPlanActivity::class.java,
            backend.started(CreditCardStatementInstallmentPaymentPlanActivity::class.java)).setup().get()
        assertEquals(2, plan.findViewById<RecyclerView>(R.id.rvInstallments).adapter!!.itemCount)

        confirm.findViewById<View>(R.id.btnOnayla).performClick()
        val success = Robolectric.buildActivity(CreditCardStatementInsPaymentSuccessActivity::class.java,
            backend.started(CreditCardStatementInsPaymentSuccessActivity::class.java)).setup().get()
        val sent = JSONObject(backend.requests["CreditCardStatementInstallmentApprove"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals(6, sent.getInt("installmentCount"))
        assertEquals("MC, 1234", success.findViewById<TextView>(R.id.txtResultCardName).text.toString())

        success.findViewById<View>(R.id.btnIslemDetayi).performClick()
        val details = Robolectric.buildActivity(CreditCardStatementInsTransactionDetailsActivity::class.java,
            backend.started(CreditCardStatementInsTransactionDetailsActivity::class.java)).setup().get()
        assertEquals(2, details.findViewById<RecyclerView>(R.id.rvKeysAndValues).adapter!!.itemCount)
    }
}
