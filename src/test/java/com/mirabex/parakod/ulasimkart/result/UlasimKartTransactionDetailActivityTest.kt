package com.mirabex.parakod.ulasimkart.result

import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CustomerTransaction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A transport-card load's detail: a city-card order shows the card number (the product id), not the transaction id. */
@RunWith(RobolectricTestRunner::class)
class UlasimKartTransactionDetailActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aCityCardLoadShowsTheTransportCardNumber() {
        backend.answers["GetCustomerTransactionDetails"] = """{"IsSuccess":true,"TransactionDetail":{
            "CardTitle":"Maximum Kart **1234","ProductId":"04151234567890","TranId":"T-9"}}"""
        val transaction = Gson().fromJson("""{"Id":78,"VendorName":"İstanbulkart","FormattedDate":"16.12.2026",
            "OrderType":"CityCard","Amount":{"Value":50.0,"StringValue":"50,00 TL"}}""", CustomerTransaction::class.java)
        val detail = Robolectric.buildActivity(UlasimKartTransactionDetailActivity::class.java,
            UlasimKartTransactionDetailActivity.createIntent(RuntimeEnvironment.getApplication(), transaction)).setup().get()
        val type = detail.findViewById<TextView>(R.id.textview_pay_type)
        backend.waitFor { type.text.toString().ifEmpty { null } }
        assertEquals("Ulaşım Kartı Numarası\n04151234567890", type.text.toString())
        assertEquals("Maximum Kart **1234", detail.findViewById<TextView>(R.id.textview_card_type_last_four).text.toString())
        assertEquals("50,00 TL", detail.findViewById<TextView>(R.id.textview_pay_total).text.toString())
    }
}
