package com.mirabex.parakod.businessVirtualCard.transactions

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardDetail.BusinessVirtualCardDetailActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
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

/** A business virtual card's limit movements, opened from its detail: asked for the virtual card and its main card, listed. */
@RunWith(RobolectricTestRunner::class)
class BusinessVirtualCardTransactionsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardsLimitMovementsAreListed() {
        backend.answers["GetVirtualCardDetailV2"] = """{"IsSuccess":true,"VirtualCardItem":{"AkilCardToken":"v-9",
            "VirtualCardNo":"4444 5555 6666 7777","MainCardNo":"5555 **** **** 2222","VirtualCardAvailableLimit":500.0}}"""
        backend.answers["GetVirtualCardLimitTransactions"] = """{"IsSuccess":true,"TransactionList":[
            {"TransactionDate":"10.12.2026","TransactionDetail":"Limit aktarımı","TransactionAmount":250.0}]}"""
        val card = CreditCardObj().apply { akil_cardToken = "v-9"; akil_mainCardToken = "b-2"; cardBrand = "MC"; akil_productName = "Sanal Kart"; kkNO = "4444555566667777" }
        val detail = Robolectric.buildActivity(BusinessVirtualCardDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BusinessVirtualCardDetailActivity::class.java).putExtra("ext_0", card)).setup().get()
        val number = detail.findViewById<TextView>(R.id.virtualCardNoText)
        backend.waitFor { number.text.toString().takeIf { it.isNotEmpty() } }
        detail.findViewById<View>(R.id.transactionsButton).performClick()

        val movements = Robolectric.buildActivity(BusinessVirtualCardTransactionsActivity::class.java,
            shadowOf(detail).nextStartedActivity).setup().get()
        val rows = movements.findViewById<RecyclerView>(R.id.recycler_view_transaction)
        val row = backend.waitFor { rowOf(rows, 0) }
        val asked = JSONObject(backend.requests["GetVirtualCardLimitTransactions"]!!)
        assertEquals("v-9", asked.getString("AkilCardToken"))
        assertEquals("b-2", asked.getString("AkilMainCardToken"))
        assertEquals("Limit aktarımı", row.itemView.findViewById<TextView>(R.id.textview_description).text.toString())
    }
}
