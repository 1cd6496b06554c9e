package com.mirabex.parakod.views.creditCardApplication

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Card application (deep link 12): a customer with a limit applies for the shown card on that limit (its option tapped) once the form is ticked; contact details follow. */
@RunWith(RobolectricTestRunner::class)
class KartBasvurKartTuruActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theShownCardIsAppliedForOnTheCurrentLimit() {
        backend.answers["CreditCardApplicationStep1V7"] = """{"IsSuccess":true,"mbyCustomerInfo":{"currentCustomerLimit":"5000"},
            "cardList":[{"cardID":"12","cardName":"Maximum","logoCode":"301"}]}"""
        backend.answers["CreditCardApplicationStep2V6"] = """{"IsSuccess":true,"basvuruID":88,"partyId":5,"infoMessage":"Başvurunuz alındı"}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(KartBasvurKartTuruActivity::class.java,
            Intent(app, KartBasvurKartTuruActivity::class.java)).setup().get()
        val next = backend.waitFor { screen.findViewById<View>(R.id.btnDevam).takeIf { it.visibility == View.VISIBLE } }
        // The current-limit option (the first row) is tapped.
        val options = screen.findViewById<RecyclerView>(R.id.recyclerview_kart_basvur_secenek)
        tapRow(options, 0)
        screen.findViewById<CheckBox>(R.id.checkbox_bilgi_talep_formu).isChecked = true
        assertTrue(next.isEnabled)
        next.performClick()

        val contact = backend.started(KartBasvurIletisimBilgiActivity::class.java)
        assertTrue(contact.getBooleanExtra("ext_0", false))
        assertEquals("Başvurunuz alındı", contact.getStringExtra("ext_7"))
        val sent = JSONObject(backend.requests["CreditCardApplicationStep2V6"]!!)
        assertEquals("12", sent.getString("selectedCardId"))
        assertEquals("Short", sent.getString("applicationOption"))
        assertEquals("301", sent.getString("logoCode"))
    }

    @Test
    fun theApplicationCannotGoOnBeforeTheFormIsTicked() {
        backend.answers["CreditCardApplicationStep1V7"] = """{"IsSuccess":true,"mbyCustomerInfo":{"currentCustomerLimit":"5000"},
            "cardList":[{"cardID":"12","cardName":"Maximum","logoCode":"301"}]}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(KartBasvurKartTuruActivity::class.java,
            Intent(app, KartBasvurKartTuruActivity::class.java)).setup().get()
        val next = backend.waitFor { screen.findViewById<View>(R.id.btnDevam).takeIf { it.visibility == View.VISIBLE } }
        assertFalse(screen.findViewById<CheckBox>(R.id.checkbox_bilgi_talep_formu).isChecked)
        assertFalse(next.isEnabled)
    }
}
