package com.mirabex.parakod.atmTransactions.atmTransaction

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.mirabex.parakod.R
import com.mirabex.parakod.atmTransactions.infoGraph.InfoGraphActivity
import com.mirabex.parakod.databinding.ActivityAtmTransactionsBinding
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        // "How do I use it at the ATM": the ATM info graphic, without the mobile wallet's continue.
        screen.screen<ActivityAtmTransactionsBinding>().tvHowToTransactionATM.performClick()
        val howTo = Robolectric.buildActivity(InfoGraphActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertEquals(screen.getString(R.string.atm_contactless_payment), howTo.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(View.GONE, howTo.findViewById<View>(R.id.btnContinue).visibility)
        backend.waitFor { backend.requests["WalkThroughWatchToPhone"] }
        assertTrue(backend.requests["WalkThroughWatchToPhone"]!!.contains("\"watchDisplayType\":6"))
    }
}
