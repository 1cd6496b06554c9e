package com.mirabex.parakod.views.virtualcard

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A virtual card's limit movements (card detail / deep link): the card and its movements with their validity. */
@RunWith(RobolectricTestRunner::class)
class VirtualCardTransactionsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theCardsLimitMovementsAreListed() {
        backend.answers["GetVirtualCardLimitTransactions"] = """{"IsSuccess":true,"TransactionList":[
            {"TransactionDetail":"Limit aktarımı","TransactionAmount":750.0,"TransactionDate":"01.12.2026","TransactionTimeInfo":168}]}"""
        val card = CreateVirtualCardResponse.VirtualCardItemBean().apply { virtualCardNo = "4444 5555 6666 7777"; mainCardNo = "5555 **** 1234" }
        val intent = Intent(RuntimeEnvironment.getApplication(), VirtualCardTransactionsActivity::class.java)
            .putExtra("ext_1", card).putExtra("ext_2", "vt-1")
        val activity = Robolectric.buildActivity(VirtualCardTransactionsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_transaction)
        backend.waitFor { list.adapter }
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)

        assertEquals("4444 5555 6666 7777", activity.findViewById<TextView>(R.id.textview_sanal_kart_no).text.toString())
        assertEquals("vt-1", JSONObject(backend.requests["GetVirtualCardLimitTransactions"]!!).getString("virtualCardToken"))
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Limit aktarımı", row.findViewById<TextView>(R.id.textview_description).text.toString())
        assertEquals("1 " + activity.getString(R.string.str_week), row.findViewById<TextView>(R.id.textview_time).text.toString())
    }
}
