package com.mirabex.parakod.cardtransactions

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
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

/** İmece card's no-interest transactions (the card's deep link hub opens it with the card): the next year's first page is listed. */
@RunWith(RobolectricTestRunner::class)
class TransactionsImeceFaizActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardsNoInterestTransactionsAreListed() {
        backend.answers["GetImeceCardTransactionList"] = """{"IsSuccess":true,"transactionList":[
            {"transactionDate":"02.12.2026","description":"TARIM KREDI KOOP","amount":"4.500,00 TL"},
            {"transactionDate":"05.12.2026","description":"GUBRE AS","amount":"1.250,00 TL"}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-9"; akil_cardNo = "5555 **** 4321"; cardBrand = "MC"; akil_productName = "İmece" }
        val navigation = TransactionsImeceFaizActivity.navigationFor(object : TransactionsImeceFaizActivity.NavigationDependencyProvider {
            override fun getCardObj() = card
            override fun getRequestCode() = 0
        })
        val screen = Robolectric.buildActivity(TransactionsImeceFaizActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recycleTransaction)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 2 } }

        val sent = JSONObject(backend.requests["GetImeceCardTransactionList"]!!)
        assertEquals("ct-9", sent.getString("cardToken"))
        assertEquals(1, sent.getInt("pageNumber"))
        assertEquals(100, sent.getInt("pageSize"))
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        assertEquals("GUBRE AS", rows.getChildAt(1).findViewById<TextView>(android.R.id.text1).text.toString())
    }
}
