package com.mirabex.parakod.moneyTransferLimits

import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoneyTransferLimitActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aLimitIsShownChangedAndReadAgain() {
        backend.answers["MoneyTransferLimitDetail"] = """{"IsSuccess":true,"pageTitle":"Para Transferi Limitleri",
            "title":"Karttan karta günlük limit","limit":"10.000,00","info":"En fazla 50.000 TL"}"""
        val screen = Robolectric.buildActivity(MoneyTransferLimitActivity::class.java,
            MoneyTransferLimitActivity.newIntent(RuntimeEnvironment.getApplication(), "KKPT_DAILY")).setup().get()
        val amount = screen.findViewById<EditText>(R.id.amount)
        backend.waitFor { amount.text.toString().ifEmpty { null } }
        assertEquals("Karttan karta günlük limit", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(backend.requests["MoneyTransferLimitDetail"]!!.contains("KKPT_DAILY"))

        backend.answers["MoneyTransferLimitDetail"] = backend.answers["MoneyTransferLimitDetail"]!!.replace("10.000,00", "2.500,00")
        amount.setText("₺2.500,00")
        screen.findViewById<TextView>(R.id.btnSave).performClick()
        backend.waitFor { amount.text.toString().takeIf { it == "2.500,00" } }
        val update = backend.requests["MonetTransferLimitUpdate"]!!
        assertTrue(update, update.contains("KKPT_DAILY") && update.contains("\"2.500,00\""))
    }
}
