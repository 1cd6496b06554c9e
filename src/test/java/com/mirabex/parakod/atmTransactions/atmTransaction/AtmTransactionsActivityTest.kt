package com.mirabex.parakod.atmTransactions.atmTransaction

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtmTransactionsActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theAtmMethodsScreenShowsTheBackendsTexts() {
        backend.answers["ATMTransaction"] = """{"IsSuccess":true,"imageTitle":"ATM'de temassız işlem",
            "imageDescription":"Kartınızı ATM'ye yaklaştırın.","ATMMenuList":[
            {"id":1,"imageUrl":"","title":"Mobil Temassız"},{"id":2,"imageUrl":"","title":"Saat ile Temassız"}]}"""
        // As DLM#171 opens it.
        val intent = AtmTransactionsActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(AtmTransactionsActivity::class.java, intent).setup().get()

        val title = screen.findViewById<TextView>(R.id.tvTitle)
        backend.waitFor { title.text.toString().ifEmpty { null } }
        assertEquals("ATM'de temassız işlem", title.text.toString())
        assertEquals("Kartınızı ATM'ye yaklaştırın.", screen.findViewById<TextView>(R.id.tvDescription).text.toString())
    }
}
