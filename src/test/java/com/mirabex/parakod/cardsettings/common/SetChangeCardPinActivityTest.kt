package com.mirabex.parakod.cardsettings.common

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Card PIN, as the card settings menu's PIN row opens it: the PIN typed twice is sent with the card's expiry and CVV; a repeat that differs is not. */
@RunWith(RobolectricTestRunner::class)
class SetChangeCardPinActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The PIN screen of card ct-1 with [pins] (the PIN and its repeat) typed. */
    private fun typedIn(pins: String): SetChangeCardPinActivity {
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_expireDate = "1227"; cvv = "123" }
        val intent = Intent(RuntimeEnvironment.getApplication(), SetChangeCardPinActivity::class.java).putExtra("ext_0", card)
        val activity = Robolectric.buildActivity(SetChangeCardPinActivity::class.java, intent).setup().get()
        val hidden = activity.findViewById<EditText>(R.id.hello_edittext)
        for (digit in pins) {
            hidden.append(digit.toString())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        return activity
    }

    @Test
    fun thePinTypedTwiceIsSent() {
        backend.answers["SetCCardPin"] = """{"IsSuccess":true,"infoMessage":"Kart şifreniz belirlendi"}"""
        typedIn("12341234").findViewById<View>(R.id.button_devam).performClick()

        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }
        val sent = JSONObject(backend.requests["SetCCardPin"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("1227", sent.getString("expireDate"))
        assertEquals("123", sent.getString("cvv"))
        assertEquals("1234", sent.getString("pin"))
    }

    @Test
    fun aRepeatThatDiffersIsWarnedOfClearedAndNotSent() {
        val activity = typedIn("12341243")
        val next = activity.findViewById<View>(R.id.button_devam)
        next.performClick()
        val warning = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals(activity.getString(R.string.text_hata_sifre_tekrar_hata), warning.findViewById<TextView>(R.id.dialog_message).text.toString())
        warning.confirmButton.performClick()
        assertFalse(next.isEnabled)
        assertFalse(backend.requests.containsKey("SetCCardPin"))
    }
}
