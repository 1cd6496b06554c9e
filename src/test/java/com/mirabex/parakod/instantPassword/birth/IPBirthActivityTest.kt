package com.mirabex.parakod.instantPassword.birth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.login.NonIsbankForceMokActivity
import com.mirabex.parakod.views.login.PasswordExpireActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Instant password without a card question: after the SMS code the birth date proves the customer, then the new password. */
@RunWith(RobolectricTestRunner::class)
class IPBirthActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theBirthDateIsSentAsTheBankWritesItAndLeadsToTheNewPassword() {
        backend.answers["InstantPinCheckIGA"] = """{"IsSuccess":true,"CookieOsc":"c-2","AskCreditCardInformation":false}"""
        val start = InstantPasswordBaseResponse().apply { CookieOsc = "c-1" }
        val code = Robolectric.buildActivity(NonIsbankForceMokActivity::class.java,
            NonIsbankForceMokActivity.createIntent(RuntimeEnvironment.getApplication(), start, null)).setup().get()
        code.findViewById<EditText>(R.id.edittext_temppasword).setText("123456")

        val birth = Robolectric.buildActivity(IPBirthActivity::class.java, backend.started(IPBirthActivity::class.java)).setup().get()
        val date = birth.findViewById<EditText>(R.id.etDate)
        date.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 7)                 // 7 May 1990
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("07.05.1990", date.text.toString())
        birth.findViewById<android.view.View>(R.id.btnContinue).performClick()

        // The started-for-result list is the app's: look past the birth screen that the code screen started.
        val expire = backend.waitFor {
            generateSequence { shadowOf(birth).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == PasswordExpireActivity::class.java.name }
        }
        val proof = JSONObject(backend.requests["InstantPinValidateSecurityInfo"]!!)
        assertEquals("19900507", proof.getString("BirthDate"))
        assertEquals("c-2", proof.getString("CookieOsc"))
        assertEquals(PasswordExpireActivity::class.java.name, expire.intent.component!!.className)
        assertEquals(3, expire.intent.getIntExtra("ext_2", -1))
    }
}
