package com.mirabex.parakod.cardDetail

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardtransactions.DebitMaxiTransactionDetailsActivity
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res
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
import org.robolectric.Shadows.shadowOf

/** A MaxiPara card's spendings (its card detail's transactions): the latest period's, another period's, a spending's detail. */
@RunWith(RobolectricTestRunner::class)
class TransactionsDebitActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    private fun answer(title: String) = """{"IsSuccess":true,
        "periodList":[{"period":0,"periodStr":"Aralık 2026"},{"period":202611,"periodStr":"Kasım 2026"}],
        "transactionList":[{"title":"$title","date":"03.12.2026","amount":{"Value":120.5,"StringValue":"120,50 TL"},
            "categoryItem":{"categoryId":"5","pfmIconCode":"12"}}]}"""

    @Test
    fun anotherPeriodsSpendingsAreReadAndASpendingOpensItsDetail() {
        backend.answers["GetDebitCardTransactionsV8"] = answer("MIGROS")
        val card = CreditCardObj().apply { akil_cardToken = "ct-3"; akil_cardNo = "4000 **** 5678"; akil_productName = "MaxiPara" }
        val spendings = Robolectric.buildActivity(TransactionsDebitActivityV2::class.java,
            Intent(RuntimeEnvironment.getApplication(), TransactionsDebitActivityV2::class.java).putExtra("ext_0", card)).setup().get()
        val date = spendings.findViewById<TextView>(R.id.textview_date)
        backend.waitFor { date.text.toString().takeIf { it == "Aralık 2026" } }
        assertEquals("ct-3", JSONObject(backend.requests["GetDebitCardTransactionsV8"]!!).getString("cardToken"))

        backend.answers["GetDebitCardTransactionsV8"] = answer("A101")
        spendings.findViewById<View>(2).performClick()     // the "Kasım 2026" row of the period panel
        backend.waitFor { date.text.toString().takeIf { it == "Kasım 2026" } }
        assertEquals(202611, JSONObject(backend.requests["GetDebitCardTransactionsV8"]!!).getInt("period"))

        val list = spendings.findViewById<ListView>(R.id.listview_donem_ici)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        shadowOf(list).performItemClick(0)
        val detail = shadowOf(spendings).nextStartedActivityForResult.intent
        assertEquals(DebitMaxiTransactionDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("A101", (detail.getSerializableExtra("ext_0") as GetDebitCardTransactionsV4Res.TransactionList).title)
    }
}
