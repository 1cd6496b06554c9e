package com.mirabex.parakod.fastCardOperations.installments.close

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Closing installments early (the card's deep link hub opens it with the card): the tapped installment transaction goes on to the account choice. */
@RunWith(RobolectricTestRunner::class)
class HizliIslemCloseInstallmentStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theTappedInstallmentTransactionGoesOnToTheAccountChoice() {
        backend.answers["getInstallmentsForCloseInstallment"] = """{"IsSuccess":true,"lCloseInstallment":[
            {"guid":"t-1","transactionDate":"01.10.2026","installCount":"3","totalAmount":900.0},
            {"guid":"t-2","transactionDate":"12.11.2026","installCount":"6","totalAmount":1200.0}]}"""
        val navigation = HizliIslemCloseInstallmentStep1Activity.createNavigation {
            CloseInstallmentUIModel("5555 **** 1234", "ct-1", "P", "Maximum")
        }
        val screen = Robolectric.buildActivity(HizliIslemCloseInstallmentStep1Activity::class.java,
            Intent(RuntimeEnvironment.getApplication(), navigation.activityClass).putExtras(navigation.extras!!)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 2 } }
        val asked = JSONObject(backend.requests["getInstallmentsForCloseInstallment"]!!)
        assertEquals("ct-1", asked.getString("cardToken"))
        assertEquals("P", asked.getString("cardLevel"))

        tapRow(rows, 1)
        val accounts = backend.started(CloseInstallmentsGetAccountsActivity::class.java)
        assertEquals("t-2", accounts.getStringExtra("tnxGuid"))
        assertEquals("6", accounts.getStringExtra("totalInstNumber"))
        assertEquals("ct-1", accounts.getStringExtra("ext_1"))
        assertEquals("5555 **** 1234", accounts.getStringExtra("ext_2"))
    }
}
