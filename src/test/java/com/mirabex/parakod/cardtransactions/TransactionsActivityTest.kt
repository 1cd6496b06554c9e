package com.mirabex.parakod.cardtransactions

import android.widget.ListView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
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

/** A card's transactions by statement period, as the card detail opens it for installments. */
@RunWith(RobolectricTestRunner::class)
class TransactionsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theInstallmentListShowsOnlyInstallableTransactionsAndSplitsThePickedOne() {
        backend.answers["GetCardTransactionsMergedNewV6"] = """{"IsSuccess":true,"tFullList":[{"key":"Aralık 2026","value":[
            {"txnGuid":"g-1","trxDescription":"SHELL   KADIKOY","fullDate":"2026-12-02T10:00:00","trxAmount":"300,00","trxAmountStr":"300,00 TL"},
            {"txnGuid":"g-2","trxDescription":"MIGROS   ATASEHIR","fullDate":"2026-12-03T11:00:00","trxAmount":"1200,50","trxAmountStr":"1.200,50 TL","IsInstallment":true}]}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum"; akil_currencyCode = "949" }
        val intent = TransactionsActivity.newIntent(RuntimeEnvironment.getApplication(), card, TransactionsActivityType.TRANSACTION_INSTALLMENT)
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { list.childCount > 0 } }

        assertEquals("ct-1", JSONObject(backend.requests["GetCardTransactionsMergedNewV6"]!!).getString("cardToken"))
        assertEquals(1, list.adapter.count)
        val row = list.getChildAt(0)
        assertEquals("MIGROS ATASEHIR", row.findViewById<TextView>(R.id.textview_company_name).text.toString())
        row.findViewById<TextView>(R.id.textview_pay_taksitlendir).performClick()

        val split = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SplitInstallmentsActivity::class.java.name, split.intent.component!!.className)
        assertEquals("g-2", (split.intent.getSerializableExtra("ext_0") as GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean).txnGuid)
    }

    @Test
    fun postponingUnderTheStatementSummaryOpensThePickedTransaction() {
        backend.answers["GetCardTransactionsMergedNewV6"] = """{"IsSuccess":true,"StatementSummary":{"StatementDate":"05 Ara 26","DueDate":"15 Ara 26","BalanceStr":"1.500,50 TL","MinPaymentAmountStr":"300,10 TL"},
            "tFullList":[{"key":"Aralık 2026","value":[
            {"txnGuid":"g-1","trxDescription":"SHELL   KADIKOY","fullDate":"2026-12-02T10:00:00","trxAmount":"300,00","trxAmountStr":"300,00 TL","IsDeferrable":true},
            {"txnGuid":"g-2","trxDescription":"MIGROS   ATASEHIR","fullDate":"2026-12-03T11:00:00","trxAmount":"1200,50","trxAmountStr":"1.200,50 TL","IsDeferrable":true}]}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum"; akil_currencyCode = "949" }
        val intent = TransactionsActivity.newIntent(RuntimeEnvironment.getApplication(), card, TransactionsActivityType.POSTPONE)
        val activity = Robolectric.buildActivity(TransactionsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { list.headerViewsCount == 1 } }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)     // on a phone's screen, the rows under the summary show

        val row = list.getChildAt(1)     // the first transaction, under the statement summary
        assertEquals("SHELL KADIKOY", row.findViewById<TextView>(R.id.textview_company_name).text.toString())
        row.findViewById<TextView>(R.id.textview_pay_ertele).performClick()

        val postpone = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PostponeDebtActivity::class.java.name, postpone.intent.component!!.className)
        assertEquals("g-1", (postpone.intent.getSerializableExtra("ext_0") as GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean).txnGuid)
    }
}
