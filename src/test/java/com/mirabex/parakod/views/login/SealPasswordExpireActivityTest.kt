package com.mirabex.parakod.views.login

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumRoundedButton
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An expired password is changed: the new one and its validity go to the bank; its OK closes the screen. */
@RunWith(RobolectricTestRunner::class)
class SealPasswordExpireActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theNewPasswordIsSentWithItsPeriodAndTheScreenClosesOnOk() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SealPasswordExpireActivity::class.java)
            .putExtra("ext_0", true).putExtra("ext_1", false)
        val activity = Robolectric.buildActivity(SealPasswordExpireActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.etPassword).setText("482915")
        activity.findViewById<EditText>(R.id.etPasswordConfirm).setText("482915")
        activity.findViewById<CheckBox>(R.id.rbNinetyDays).isChecked = true
        activity.findViewById<MaksimumRoundedButton>(R.id.btnSubmit).performClick()

        val sent = JSONObject(backend.waitFor { backend.requests["UpdatePassword"] })
        assertEquals("482915", sent.getString("Password"))
        assertEquals(90, sent.getInt("ExpirePeriod"))
        assertTrue(sent.getBoolean("IsExpired"))
        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }.firstButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
