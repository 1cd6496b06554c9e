package com.mirabex.parakod.facelift.creditcards.cardtransactions

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.google.android.material.tabs.TabLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.withText
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import org.json.JSONObject
import android.app.Activity
import com.mirabex.parakod.fastCardOperations.plusInstallment.cancel.PlusInstallmentCancelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card's current-period transactions and installments (card detail's transactions items), by the item's type. */
@RunWith(RobolectricTestRunner::class)
class FaceliftCardTransactionsActivityTest {

    @get:Rule
    val backend = BankBackend()

    private val december = """[{"key":"Aralık 2026","value":[
            {"txnGuid":"g-1","trxDescription":"SHELL   KADIKOY","fullDate":"2026-12-02T10:00:00","trxAmount":"300,00","trxAmountStr":"300,00 TL"},
            {"txnGuid":"g-2","trxDescription":"MIGROS   ATASEHIR","fullDate":"2026-12-03T11:00:00","trxAmount":"1200,50","trxAmountStr":"1.200,50 TL",
             "IsDeferrable":true,"AdditionalInstallementStatus":"CANCEL"}]}]"""

    /** The screen for the TL card ct-1 as the card detail's item of [type] opens it, the current period's transactions by [periods]. */
    private fun open(type: String, periods: String = december): FaceliftCardTransactionsActivity {
        backend.answers["GetCardTransactionsMergedNewV6"] = """{"IsSuccess":true,"tFullList":$periods}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234"; cardBrand = "MC"; akil_productName = "Maximum" }
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceliftCardTransactionsActivity::class.java)
            .putExtra(cardKey, card).putExtra("transactionType", type).putExtra("keyCurrency", "949")
        return Robolectric.buildActivity(FaceliftCardTransactionsActivity::class.java, intent).setup().get()
    }

    private fun listed(activity: FaceliftCardTransactionsActivity): ListView =
        activity.findViewById<ListView>(R.id.listview_donem_ici).also { list -> backend.waitFor<Any> { list.adapter } }

    @Test
    fun theCurrentPeriodsTransactionsAreListedBesideTheInstallmentsTab() {
        val activity = open("DEFAULT")
        val list = listed(activity)
        assertEquals(2, activity.findViewById<TabLayout>(R.id.card_transactions_tablayout).tabCount)
        assertEquals(2, list.adapter.count)
        assertEquals("g-2", (list.adapter.getItem(1) as GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean).txnGuid)
        assertEquals("2 İşlem", activity.findViewById<TextView>(R.id.textview_payment_number).text.toString())
        val sent = JSONObject(backend.requests["GetCardTransactionsMergedNewV6"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("949", sent.getString("currencyCode"))
    }

    @Test
    fun postponingListsOnlyTheTransactionsThatCanBeDeferred() {
        val activity = open("POSTPONE")
        val list = listed(activity)
        assertEquals(View.GONE, activity.findViewById<TabLayout>(R.id.card_transactions_tablayout).visibility)
        assertEquals(1, list.adapter.count)
        assertEquals("g-2", (list.adapter.getItem(0) as GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean).txnGuid)
        assertEquals("1 İşlem", activity.findViewById<TextView>(R.id.textview_payment_number).text.toString())
    }

    @Test
    fun theForeignCurrencySpendingsItemListsTheCurrentPeriodUnderItsTitle() {
        // As the card detail's item of the spendings in the card's currency (deep link 118) opens it.
        val activity = open("FOREIGN_CURRENCY_TRANSACTIONS")
        assertEquals(2, listed(activity).adapter.count)
        assertNotNull(activity.window.decorView.withText("Döviz Harcamaları"))
    }

    @Test
    fun aTransactionsPlusInstallmentsAreCancelledFromItsRow() {
        val list = listed(open("DEFAULT"))
        val row = list.adapter.getView(1, null, list).findViewById<TextView>(R.id.textview_pay_taksitlendir)
        assertEquals("Artı Taksit İptal", row.text.toString())
        row.performClick()
        val opened = backend.started(PlusInstallmentCancelActivity::class.java)
        val cancel = Robolectric.buildActivity(PlusInstallmentCancelActivity::class.java, opened).setup().get()
        cancel.findViewById<View>(R.id.button_onayla).performClick()
        backend.waitFor { cancel.isFinishing.takeIf { it } }
        val sent = JSONObject(backend.requests["addInstallmentCancelTransaction"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("g-2", sent.getString("txnGuid"))
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).resultCode)
    }

    @Test
    fun aPeriodWithoutTransactionsShowsTheEmptyNotice() {
        val activity = open("DEFAULT", "[]")
        val switcher = activity.findViewById<ViewSwitcher>(R.id.fragmentFaceliftCardCurrentTransactionsViewSwitcher)
        backend.waitFor { switcher.takeIf { it.displayedChild == 1 } }
        assertNotNull(switcher.currentView.withText("İşleminiz bulunmamaktadır."))
    }

    @Test
    fun theInstallmentsItemOpensOnTheCardsInstallmentsOfTheFirstMonth() {
        backend.answers["getinstallments"] = """{"IsSuccess":true,"lInstallments":[{"key":"Ocak 2027","value":{"totalMonthAmount":"1500,00","lInstallment":[
            {"merchantName":"TEKNOSA","releaseDate":"01.10.2026","instalIndex":"3","installCount":"6","installAmount":"1000,00","txnAmount":"6000,00","txnGuid":"g-1"},
            {"merchantName":"BOYNER","releaseDate":"05.11.2026","instalIndex":"2","installCount":"3","installAmount":"500,00","txnAmount":"1500,00","txnGuid":"g-2"}]}}]}"""
        val activity = open("INSTALLMENT")
        val list = activity.findViewById<ListView>(R.id.listview_taksit)
        backend.waitFor { list.adapter?.takeIf { it.count == 2 } }
        assertEquals("ct-1", JSONObject(backend.requests["getinstallments"]!!).getString("cardToken"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.parent_linear).visibility)
        assertEquals("Kalan 2 işlem", activity.findViewById<TextView>(R.id.textview_kategori).text.toString())
        assertFalse(backend.requests.containsKey("GetCardTransactionsMergedNewV6"))
    }
}
