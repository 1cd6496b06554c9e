package com.mirabex.parakod.home.wallet

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CreditCardObj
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
import org.robolectric.Shadows.shadowOf

/** A young customer's card information: the agreement accepted, the SFU control is set and the card's settings open. */
@RunWith(RobolectricTestRunner::class)
class YBCardInfoActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theAcceptedAgreementSetsTheControlAndOpensTheCardsSettings() {
        backend.customer("Ada", "Yılmaz")
        val card = CreditCardObj().apply { akil_cardToken = "yb-1"; akil_currencyCode = "949" }
        val intent = Intent(RuntimeEnvironment.getApplication(), YBCardInfoActivity::class.java).putExtra("EXTRA_CARD", card)
        val activity = Robolectric.buildActivity(YBCardInfoActivity::class.java, intent).setup().get()
        val next = activity.findViewById<View>(R.id.btnContinue)
        assertTrue(activity.findViewById<TextView>(R.id.tvInfo).text.toString().contains("Ada Yılmaz"))
        assertFalse(next.isEnabled)
        activity.findViewById<CheckBox>(R.id.chcAgreement1).isChecked = true
        assertTrue(next.isEnabled)
        next.performClick()

        val settings = backend.waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(CsMainMenuActivity::class.java.name, settings.component!!.className)
        assertEquals("yb-1", (settings.getSerializableExtra("creditCardObj") as CreditCardObj).akil_cardToken)
        val sent = JSONObject(backend.requests["SetCardSFUControl"]!!)
        assertEquals("yb-1", sent.getString("cardToken"))
        assertEquals("949", sent.getString("currencyCode"))
        assertTrue(activity.isFinishing)
    }
}
