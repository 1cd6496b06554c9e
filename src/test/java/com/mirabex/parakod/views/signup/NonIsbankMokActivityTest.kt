package com.mirabex.parakod.views.signup

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.login.PasswordExpireActivity
import com.mirabex.parakod.walletObjects.CustomerItemOBObj
import com.mirabex.parakod.walletObjects.DeviceObject
import com.mirabex.parakod.walletObjects.SignUpOtherbankResponseObj
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up of another bank's customer, step 2: the SMS code is checked, the password is set, the sign-up ends OK. */
@RunWith(RobolectricTestRunner::class)
class NonIsbankMokActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theSmsCodeOfTheSignUpLeadsToThePasswordAndEndsOk() {
        backend.answers["validateOTPForNonIsbankChannelV2"] = """{"IsSuccess":true,"NameSurname":"Ayşe Demir"}"""
        val signUp = Gson().fromJson("""{"IsSuccess":true,"userId":"u-9","deviceId":"d-9","MAID":"ma-9","mobilePhoneString":"532*****67"}""",
            SignUpOtherbankResponseObj::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), NonIsbankMokActivity::class.java)
            .putExtra("CustomerObj", CustomerItemOBObj().apply { name = "Ayşe"; phone = "5321234567" })
            .putExtra("ext_0", signUp).putExtra("ext_1", DeviceObject())
        val activity = Robolectric.buildActivity(NonIsbankMokActivity::class.java, intent).setup().get()
        assertEquals("532*****67", activity.findViewById<TextView>(R.id.headerInfoText).text.toString())
        activity.findViewById<EditText>(R.id.edittext_temppasword).setText("482913")

        val password = backend.waitFor { shadowOf(activity).nextStartedActivityForResult }
        val sent = JSONObject(backend.requests["validateOTPForNonIsbankChannelV2"]!!)
        assertEquals("482913", sent.getString("ActivationCode"))
        assertEquals("ma-9", sent.getString("MAID"))
        assertEquals("u-9", CustomerSession.userID)
        assertEquals(PasswordExpireActivity::class.java.name, password.intent.component!!.className)
        assertEquals(1, password.intent.getIntExtra("ext_2", 0))
        shadowOf(activity).receiveResult(password.intent, Activity.RESULT_OK, Intent())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(true, activity.isFinishing)
    }
}
