package com.mirabex.parakod.facelift.creditcards.cardtransactions

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.DebitMaxiTransactionDetailsActivity
import com.mirabex.parakod.facelift.creditcards.details.model.DebitSpendingsNavigationModel
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Debit card spendings (card detail's spendings item): the latest period's transactions, a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class FaceliftDebitTransactionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theLatestPeriodsSpendingsAreListedAndARowOpensItsDetail() {
        backend.answers["GetDebitCardTransactionsV8"] = """{"IsSuccess":true,"periodList":[{"period":202612,"periodStr":"Aralık 2026"},
            {"period":202611,"periodStr":"Kasım 2026"}],"transactionList":[
            {"title":"MIGROS ATASEHIR","date":"03.12.2026","amount":{"Value":120.5,"StringValue":"120,50 TL"},"categoryItem":{"categoryId":"3","pfmIconCode":"3"}},
            {"title":"SHELL KADIKOY","date":"02.12.2026","amount":{"Value":300.0,"StringValue":"300,00 TL"},"categoryItem":{"categoryId":"11","pfmIconCode":"11"}}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "dc-1"; akil_cardNo = "4444 **** 9999"; isAkil_isDebit = true; akil_productName = "Bankamatik" }
        val navigation = FaceliftDebitTransactionActivity.createNavigation(DebitSpendingsNavigationModel(card))
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceliftDebitTransactionActivity::class.java).putExtras(navigation.extras!!)
        val activity = Robolectric.buildActivity(FaceliftDebitTransactionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { it.count == 2 } }

        val sent = JSONObject(backend.requests["GetDebitCardTransactionsV8"]!!)
        assertEquals("dc-1", sent.getString("cardToken"))
        assertEquals(0, sent.getInt("period"))
        assertTrue(sent.getBoolean("isDebit"))
        list.performItemClick(null, 1, 1)
        val detail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DebitMaxiTransactionDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("SHELL KADIKOY", (detail.getSerializableExtra("ext_0") as GetDebitCardTransactionsV4Res.TransactionList).title)
    }

    @Test
    fun noSpendingsShowTheEmptyStateAndAFailedReadOffersATryAgainThatAsksAgain() {
        backend.answers["GetDebitCardTransactionsV8"] = """{"IsSuccess":true,"periodList":[],"transactionList":[]}"""
        val card = CreditCardObj().apply { akil_cardToken = "dc-1"; akil_cardNo = "4444 **** 9999"; isAkil_isDebit = true; akil_productName = "Bankamatik" }
        fun opened(): FaceliftDebitTransactionActivity {
            val navigation = FaceliftDebitTransactionActivity.createNavigation(DebitSpendingsNavigationModel(card))
            val intent = Intent(RuntimeEnvironment.getApplication(), FaceliftDebitTransactionActivity::class.java).putExtras(navigation.extras!!)
            return Robolectric.buildActivity(FaceliftDebitTransactionActivity::class.java, intent).setup().get()
        }
        fun stateOf(activity: FaceliftDebitTransactionActivity): ViewGroup? =
            activity.findViewById<ViewSwitcher>(R.id.activityFaceliftDebitTransactionsViewSwitcher).takeIf { it.displayedChild == 1 }
                ?.let { activity.findViewById(R.id.activityFaceliftDebitTransactionsLayoutError) }

        val none = opened()
        val empty = backend.waitFor { stateOf(none) }
        assertEquals("Seçtiğiniz dönemde işleminiz bulunmamaktadır.", (empty.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, empty.getChildAt(1).visibility)

        backend.codes["GetDebitCardTransactionsV8"] = 500
        val failed = opened()
        val error = backend.waitFor { stateOf(failed) }
        assertEquals("İşlemleriniz şu anda getirilemiyor.", (error.getChildAt(0) as TextView).text.toString())
        backend.codes.remove("GetDebitCardTransactionsV8")
        backend.answers["GetDebitCardTransactionsV8"] = """{"IsSuccess":true,"periodList":[],"transactionList":[
            {"title":"MIGROS ATASEHIR","date":"03.12.2026","amount":{"Value":120.5,"StringValue":"120,50 TL"},"categoryItem":{"categoryId":"3","pfmIconCode":"3"}}]}"""
        error.getChildAt(1).performClick()
        val list = failed.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { it.count == 1 } }
        assertEquals(0, failed.findViewById<ViewSwitcher>(R.id.activityFaceliftDebitTransactionsViewSwitcher).displayedChild)
    }

    @Test
    fun aRowOfTheSearchedListOpensTheDetailOfThatTransaction() {
        backend.answers["GetDebitCardTransactionsV8"] = """{"IsSuccess":true,"periodList":[{"period":202612,"periodStr":"Aralık 2026"}],"transactionList":[
            {"title":"MIGROS ATASEHIR","date":"03.12.2026","amount":{"Value":120.5,"StringValue":"120,50 TL"},"categoryItem":{"categoryId":"3","pfmIconCode":"3"}},
            {"title":"SHELL KADIKOY","date":"02.12.2026","amount":{"Value":300.0,"StringValue":"300,00 TL"},"categoryItem":{"categoryId":"11","pfmIconCode":"11"}}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "dc-1"; akil_cardNo = "4444 **** 9999"; isAkil_isDebit = true; akil_productName = "Bankamatik" }
        val navigation = FaceliftDebitTransactionActivity.createNavigation(DebitSpendingsNavigationModel(card))
        val intent = Intent(RuntimeEnvironment.getApplication(), FaceliftDebitTransactionActivity::class.java).putExtras(navigation.extras!!)
        val activity = Robolectric.buildActivity(FaceliftDebitTransactionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<ListView>(R.id.listview_donem_ici)
        backend.waitFor { list.adapter?.takeIf { it.count == 2 } }

        activity.findViewById<EditText>(R.id.edittext_toolbar_search).setText("shell")
        assertEquals(1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        val detail = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("SHELL KADIKOY", (detail.getSerializableExtra("ext_0") as GetDebitCardTransactionsV4Res.TransactionList).title)
    }
}
