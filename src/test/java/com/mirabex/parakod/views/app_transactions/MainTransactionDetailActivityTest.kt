package com.mirabex.parakod.views.app_transactions

import android.app.Activity
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVDisplayReceiptActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.app_transactions.main.MainTransactionDetailActivity
import com.mirabex.parakod.views.app_transactions.main.MainTransactionDetailActivity.MTVTransactionDetailActivityType
import com.mirabex.parakod.walletObjects.CustomerTransaction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A past MTV payment's detail: the order read by its id, the card it was paid with, its receipt. */
@RunWith(RobolectricTestRunner::class)
class MainTransactionDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anMtvPaymentShowsItsCardAndOpensItsReceipt() {
        val transaction = Gson().fromJson("""{"Id":42,"Name":"MTV","FormattedDate":"01.12.2026",
            "Amount":{"Value":1250.5,"StringValue":"1.250,50 TL"}}""", CustomerTransaction::class.java)
        backend.answers["GetMtvOrderDetailById"] = """{"IsSuccess":true,"OrderDetail":{"TransactionRefId":"ref-9",
            "IsGift":false,"CardProductName":"Gold","CardNumber":"**** 1234","CardBrandName":""}}"""
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(MainTransactionDetailActivity::class.java,
            MainTransactionDetailActivity.createIntent(host, transaction, MTVTransactionDetailActivityType.MTV)).setup().get()

        val card = screen.findViewById<TextView>(R.id.textview_card_type_last_four)
        backend.waitFor { card.takeIf { it.text.toString() == "Gold, **** 1234" } }
        assertEquals("42", JSONObject(backend.requests["GetMtvOrderDetailById"]!!).getString("OrderId"))
        assertEquals("1.250,50 TL", screen.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals("01.12.2026", screen.findViewById<TextView>(R.id.textview_pay_date).text.toString())

        screen.findViewById<TextView>(R.id.btnShowReceipt).performClick()
        val receipt = shadowOf(screen).nextStartedActivity
        assertEquals(MTVDisplayReceiptActivity::class.java.name, receipt.component!!.className)
        assertEquals("ref-9", receipt.getStringExtra("ext_1"))
    }
}
