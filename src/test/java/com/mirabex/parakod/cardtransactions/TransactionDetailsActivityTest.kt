package com.mirabex.parakod.cardtransactions

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A statement transaction's detail (opened by the statement's row): shown, put in installments (option, confirm), and the statement told to reload. */
@RunWith(RobolectricTestRunner::class)
class TransactionDetailsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anInstalledTransactionTellsTheStatementToReload() {
        backend.answers["getCardInstallmentSettings"] = """{"IsSuccess":true,"transactionInstallment":{"transactionDescription1":"MIGROS ATASEHIR",
            "lTransactionInstallmentParameters":[{"installmentCount":"3","installmentAmount":"400,17","totalAmount":"1.200,50","difAmount":"0,00"},
              {"installmentCount":"6","installmentAmount":"205,00","totalAmount":"1.230,00","commissionAmount":"29,50","difAmount":"29,50"}],
            "lTransactionInstallmentSettings":[{"installCode":"T3","installmentCount":"3","isCashInterest":"0","interestRate":"0,0299"},
              {"installCode":"T6","installmentCount":"6","isCashInterest":"0","interestRate":"0,0299","totalInterestAmount":"30,00"}]}}"""
        val transaction = Gson().fromJson("""{"txnGuid":"g-2","trxDescription":"MIGROS ATASEHIR","fullDate":"2026-12-03T11:00:00",
            "trxAmountStr":"1.200,50 TL","IsInstallment":true,"categoryId":"5"}""", GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean::class.java)
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val detail = Robolectric.buildActivity(TransactionDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransactionDetailsActivity::class.java).putExtra("ext_0", transaction).putExtra("ext_1", card)).setup().get()
        assertEquals("1.200,50 TL", detail.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals("MIGROS ATASEHIR", detail.findViewById<TextView>(R.id.textview_pay_company).text.toString())

        detail.findViewById<View>(R.id.button_taksitlendir).performClick()
        val split = shadowOf(detail).nextStartedActivityForResult
        assertEquals(SplitInstallmentsActivity::class.java.name, split.intent.component!!.className)
        val options = Robolectric.buildActivity(SplitInstallmentsActivity::class.java, split.intent).setup().get()
        val rows = options.findViewById<RecyclerView>(R.id.recycler_view_installment)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals("g-2", JSONObject(backend.requests["getCardInstallmentSettings"]!!).getString("guid"))
        tapRow(rows, 1)
        options.findViewById<View>(R.id.button_onayla).performClick()
        val confirm = Robolectric.buildActivity(SplitInstallmentsActivityConfirm::class.java,
            backend.started(SplitInstallmentsActivityConfirm::class.java)).setup().get()
        assertEquals("6", confirm.findViewById<TextView>(R.id.tvCurrentCount).text.toString())
        confirm.findViewById<View>(R.id.btnContinue).performClick()
        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }.firstButton.performClick()
        val sent = JSONObject(backend.requests["addCardInstallment"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("T6", sent.getString("installCode"))
        shadowOf(detail).receiveResult(split.intent, shadowOf(confirm).resultCode, shadowOf(confirm).resultIntent)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.button_taksitlendir).visibility)
        detail.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
