package com.mirabex.parakod.instantPassword.card

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.parakod.R
import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse
import com.mirabex.parakod.instantPassword.card.password.IPCardPasswordActivity
import com.mirabex.parakod.instantPassword.card.selection.IPCardSelectionActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.login.NonIsbankForceMokActivity
import com.mirabex.parakod.views.login.PasswordExpireActivity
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

/** Instant password, steps 2–4: the SMS code → a card → the two asked PIN digits → the new password. */
@RunWith(RobolectricTestRunner::class)
class IPCardPasswordActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theAskedPinDigitsOfTheChosenCardLeadToTheNewPassword() {
        backend.answers["InstantPinCheckIGA"] = """{"IsSuccess":true,"CookieOsc":"c-2","AskCreditCardInformation":true,
            "PasswordOrderField":[1,3],"CreditCardList":[{"Index":0,"ProductName":"Maximum Kart","No":"5406 **** 11"},
            {"Index":4,"ProductName":"Maximum Gold","No":"4506 **** 22"}]}"""
        val start = InstantPasswordBaseResponse().apply { CookieOsc = "c-1" }
        val code = Robolectric.buildActivity(NonIsbankForceMokActivity::class.java,
            NonIsbankForceMokActivity.createIntent(RuntimeEnvironment.getApplication(), start, null)).setup().get()
        code.findViewById<EditText>(R.id.edittext_temppasword).setText("123456")

        val cards = Robolectric.buildActivity(IPCardSelectionActivity::class.java, backend.started(IPCardSelectionActivity::class.java)).setup().get()
        assertEquals("c-1", JSONObject(backend.requests["InstantPinCheckIGA"]!!).getString("CookieOsc"))
        cards.findViewById<LinearLayout>(R.id.cardContainer).getChildAt(1).performClick()
        val pinIntent = shadowOf(cards).nextStartedActivityForResult.intent
        val pin = Robolectric.buildActivity(IPCardPasswordActivity::class.java, pinIntent).setup().get()
        val boxes = pin.findViewById<LinearLayout>(R.id.linear_pin_boxes)
        assertFalse(boxes.getChildAt(0).isEnabled)
        assertFalse(boxes.getChildAt(2).isEnabled)
        pin.findViewById<EditText>(R.id.password_pin_edittext).setText("7")
        pin.findViewById<EditText>(R.id.password_pin_edittext).setText("79")
        pin.findViewById<View>(R.id.btnContinue).performClick()

        val expire = backend.waitFor { shadowOf(pin).nextStartedActivityForResult }
        val proof = JSONObject(backend.requests["InstantPinValidateSecurityInfo"]!!)
        assertEquals(4, proof.getInt("CardIndex"))
        assertEquals(7, proof.getInt("Pin1"))
        assertEquals(9, proof.getInt("Pin2"))
        assertEquals("c-2", proof.getString("CookieOsc"))
        assertEquals(PasswordExpireActivity::class.java.name, expire.intent.component!!.className)
        val password = Robolectric.buildActivity(PasswordExpireActivity::class.java, expire.intent).setup().get()
        password.findViewById<EditText>(R.id.etPassword).setText("135790")
        password.findViewById<EditText>(R.id.etPasswordConfirm).setText("135790")
        password.findViewById<View>(R.id.btnSubmit).performClick()
        val approve = JSONObject(backend.waitFor { backend.requests["InstantPinApproveV2"] })
        assertEquals("c-2", approve.getString("CookieOsc"))
        assertEquals("135790", approve.getString("Password"))
        assertEquals(180, approve.getInt("ExpirePeriod"))
    }
}
