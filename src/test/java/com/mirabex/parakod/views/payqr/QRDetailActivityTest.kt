package com.mirabex.parakod.views.payqr

import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CustomerTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A QR payment's detail: the transaction's own date, amount and vendor, the card from its fetched detail. */
@RunWith(RobolectricTestRunner::class)
class QRDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFetchedDetailAddsTheCardToTheTransaction() {
        backend.answers["GetCustomerTransactionDetails"] = """{"IsSuccess":true,"TransactionDetail":{"CardTitle":"Maximum Kart **1234"}}"""
        val transaction = Gson().fromJson("""{"Id":77,"VendorName":"Kafe","FormattedDate":"16.12.2026",
            "Amount":{"Value":45.0,"StringValue":"45,00 TL"}}""", CustomerTransaction::class.java)
        val detail = Robolectric.buildActivity(QRDetailActivity::class.java,
            QRDetailActivity.createIntent(RuntimeEnvironment.getApplication(), transaction)).setup().get()
        val card = detail.findViewById<TextView>(R.id.textview_card_type_last_four)
        backend.waitFor { card.text.toString().ifEmpty { null } }
        assertEquals("Maximum Kart **1234", card.text.toString())
        assertEquals("45,00 TL", detail.findViewById<TextView>(R.id.textview_pay_total).text.toString())
        assertEquals("Kafe", detail.findViewById<TextView>(R.id.text_result_company_name).text.toString())
        assertTrue(backend.requests["GetCustomerTransactionDetails"]!!.contains("\"TransactionId\":77"))
    }
}
