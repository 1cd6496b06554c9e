package com.mirabex.parakod.views.signup

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Sign-up of another bank's customer (opened by the activation with the TCKN and the minimum age). */
@RunWith(RobolectricTestRunner::class)
class SignUpWelcomeNonIsbankActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun SignUpWelcomeNonIsbankActivity.pickBirthDate(year: Int) {
        val view = findViewById<TextView>(R.id.nonisbank_birthdate)
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, 0, 1)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theFilledFormSignsUpAndGoesOnToTheSmsPassword() {
        val intent = Intent(Robolectric.buildActivity(Activity::class.java).get(), SignUpWelcomeNonIsbankActivity::class.java)
            .putExtra("ext_0", "12345678901").putExtra("ext_1", 18)
        val screen = Robolectric.buildActivity(SignUpWelcomeNonIsbankActivity::class.java, intent).setup().get()
        val birthDate = screen.findViewById<TextView>(R.id.nonisbank_birthdate)

        // Younger than the minimum age: the picker stops at the latest allowed birth date.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        screen.pickBirthDate(year - 10)
        assertNotEquals("01.01.${year - 10}", birthDate.text.toString())
        screen.pickBirthDate(1990)
        assertEquals("01.01.1990", birthDate.text.toString())

        screen.findViewById<EditText>(R.id.nonisbank_name).setText("Ayşe")
        screen.findViewById<EditText>(R.id.nonisbank_surname).setText("Demir")
        screen.findViewById<EditText>(R.id.edittext_phone_number).setText("532 123 45 67")
        screen.findViewById<TextView>(R.id.nonisbank_ulke_kodu).performClick()
        val country = shadowOf(screen).nextStartedActivity
        assertEquals(CountryCodeSelectionListActivity::class.java.name, country.component!!.className)
        shadowOf(screen).receiveResult(country, Activity.RESULT_OK, Intent().putExtra("ext_0", "Türkiye").putExtra("ext_1", "90"))
        screen.findViewById<CheckBox>(R.id.checkbox_kullanici_sozlesmesi).isChecked = true
        screen.findViewById<CheckBox>(R.id.checkbox_sms_sozlesmesi).isChecked = true
        backend.answers["SignUpOtherbank"] = """{"IsSuccess":true,"userId":"u-9","deviceId":"d-9","MAID":"ma-9","mobilePhoneString":"532*****67"}"""
        screen.findViewById<TextView>(R.id.button_devam).performClick()

        val mok = backend.started(NonIsbankMokActivity::class.java)
        val customer = JSONObject(backend.requests["SignUpOtherbank"]!!).getJSONObject("customer")
        assertEquals("12345678901", customer.getString("Tckn"))
        assertEquals("1990.01.01", customer.getString("BirthDate"))
        assertEquals("5321234567", customer.getString("Phone"))
        assertEquals("90", customer.getString("CountryCode"))
        assertEquals("Ayşe", mok.getSerializableExtra("CustomerObj").let { (it as com.mirabex.parakod.walletObjects.CustomerItemOBObj).name })
    }
}
