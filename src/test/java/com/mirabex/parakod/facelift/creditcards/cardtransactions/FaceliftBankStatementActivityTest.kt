package com.mirabex.parakod.facelift.creditcards.cardtransactions

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.PostponeDebtActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Bank statement (card detail's statement item): the card's periods are read, the latest one's transactions and summary shown. */
@RunWith(RobolectricTestRunner::class)
class FaceliftBankStatementActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The statement of the TL card ct-1, as the card detail's statement item opens it. */
    private fun open(): FaceliftBankStatementActivity {
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceliftBankStatementActivity::class.java)
            .putExtra("creditCardObj", card).putExtra("currencyCode", "949")
        return Robolectric.buildActivity(FaceliftBankStatementActivity::class.java, intent).setup().get()
    }

    @Test
    fun theLatestPeriodsTransactionsAndSummaryAreShown() {
        backend.answers["CardStatementCycleDates"] = """{"IsSuccess":true,"statementPeriods":["Aralık 2026","Kasım 2026"]}"""
        backend.answers["GetCardTransactionsMergedNewV6"] = """{"IsSuccess":true,"tFullList":[{"key":"Aralık 2026","value":[
            {"txnGuid":"g-1","trxDescription":"SHELL   KADIKOY","fullDate":"2026-12-02T10:00:00","trxAmount":"300,00","trxAmountStr":"300,00 TL"},
            {"txnGuid":"g-2","trxDescription":"MIGROS   ATASEHIR","fullDate":"2026-12-03T11:00:00","trxAmount":"1200,50","trxAmountStr":"1.200,50 TL"}]}],
            "StatementSummary":{"StatementDate":"05.12.2026","DueDate":"15.12.2026","BalanceStr":"1.500,50 TL","MinPaymentAmountStr":"300,10 TL"}}"""
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { list.headerViewsCount > 0 } }

        val sent = JSONObject(backend.requests["GetCardTransactionsMergedNewV6"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("Aralık 2026", sent.getString("period"))
        assertEquals("949", JSONObject(backend.requests["CardStatementCycleDates"]!!).getString("currencyCode"))
        assertEquals("15.12.2026", activity.findViewById<TextView>(R.id.txtLastPaymentDate).text.toString())
        assertEquals(3, list.adapter.count)   // the summary header and the two transactions
        assertEquals("g-2", (list.adapter.getItem(2) as GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean).txnGuid)
    }

    @Test
    fun aCardWithoutStatementPeriodsIsToldSoAndTheStatementCloses() {
        backend.answers["CardStatementCycleDates"] = """{"IsSuccess":true,"statementPeriods":[]}"""
        val activity = open()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kartınıza ait işlem bulunmamaktadır.", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(backend.requests.containsKey("GetCardTransactionsMergedNewV6"))
    }

    @Test
    fun postponingUnderTheStatementSummaryOpensThePickedTransaction() {
        backend.answers["CardStatementCycleDates"] = """{"IsSuccess":true,"statementPeriods":["Aralık 2026"]}"""
        backend.answers["GetCardTransactionsMergedNewV6"] = """{"IsSuccess":true,"tFullList":[{"key":"Aralık 2026","value":[
            {"txnGuid":"g-1","trxDescription":"SHELL   KADIKOY","fullDate":"2026-12-02T10:00:00","trxAmount":"300,00","trxAmountStr":"300,00 TL","IsDeferrable":true},
            {"txnGuid":"g-2","trxDescription":"MIGROS   ATASEHIR","fullDate":"2026-12-03T11:00:00","trxAmount":"1200,50","trxAmountStr":"1.200,50 TL","IsDeferrable":true}]}],
            "StatementSummary":{"StatementDate":"05.12.2026","DueDate":"15.12.2026","BalanceStr":"1.500,50 TL","MinPaymentAmountStr":"300,10 TL"}}"""
        val activity = open()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { list.headerViewsCount > 0 } }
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
