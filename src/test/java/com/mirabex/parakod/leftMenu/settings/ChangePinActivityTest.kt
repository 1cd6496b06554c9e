package com.mirabex.parakod.leftMenu.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Settings → PIN change: the current PIN and the new one twice; the new PIN is sent and kept with its validity, a refused one is not. */
@RunWith(RobolectricTestRunner::class)
class ChangePinActivityTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun forgetPin() {
        ApplicationConstants.pinValidityDays = ""
    }

    /** Settings → PIN change, with [pins] (the current PIN and the new one twice) typed. */
    private fun typedIn(pins: String): ChangePinActivity {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(home, SettingsActivity::class.java)).setup().get()
        settings.findViewById<View>(R.id.textview_pin_guncelleme).performClick()
        val activity = Robolectric.buildActivity(ChangePinActivity::class.java, backend.started(ChangePinActivity::class.java)).setup().get()
        val digits = activity.findViewById<EditText>(R.id.hello_edittext)
        // Each digit shows for half a second before its box masks it and the three PINs are compared.
        pins.forEach { digits.append(it.toString()); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }
        return activity
    }

    @Test
    fun theRepeatedNewPinIsSentAndKeptWithItsValidity() {
        val activity = typedIn("123456246802246802")
        val next = activity.findViewById<View>(R.id.button_devam)
        assertTrue(next.isEnabled)
        activity.findViewById<RadioButton>(R.id.checkbox_uc_ay).isChecked = true
        next.performClick()

        backend.waitFor { CustomerSession.pin }
        assertEquals("246802", JSONObject(backend.requests["PinControl"]!!).getString("pin"))
        assertEquals("246802", CustomerSession.pin)
        assertEquals("90", ApplicationConstants.pinValidityDays)
    }

    @Test
    fun theScreenIsNoLongerBusyOnceTheNewPinIsKept() {
        val activity = typedIn("123456246802246802")
        activity.findViewById<View>(R.id.button_devam).performClick()

        backend.waitFor { CustomerSession.pin }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aNewPinNotRepeatedCannotGoOnAndOneTheBankRefusesIsToldAndNotKept() {
        assertFalse(typedIn("123456246802246803").findViewById<View>(R.id.button_devam).isEnabled)

        backend.answers["PinControl"] = """{"IsSuccess":false,"RError":{"Description":"Yeni şifreniz eskisiyle aynı olamaz"}}"""
        val activity = typedIn("246802246802246802")
        val next = activity.findViewById<View>(R.id.button_devam)
        next.performClick()
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Yeni şifreniz eskisiyle aynı olamaz", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.okButton.performClick()
        assertFalse(next.isEnabled)
        assertNull(CustomerSession.pin)
        assertEquals("246802", JSONObject(backend.requests["PinControl"]!!).getString("pin"))
    }
}
