package com.mirabex.parakod.views.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.matchDevice
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Password log-in of another bank's customer on a matched device (no bank customer number saved). */
@RunWith(RobolectricTestRunner::class)
class NonIsbankLoginTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theMatchedDeviceAnswersItsChallengeAndTheCustomerIsLoggedIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ali Kaya", "98765", host)
        DeviceMatchingUtil.saveBankCustomerNo("", host)
        val serial = DeviceMatchingUtil.getDeviceSerialNumber(host)
        backend.answers["doLoginForNonIsbank"] = """{"IsSuccess":true,"MAID":"ma-2","IgaVO":{"saltForRegisteredDeviceField":"s4lt",
            "registeredDeviceListField":[{"serialNumberField":"other"},{"serialNumberField":"$serial","activationDateField":"02.02.2025"}]}}"""

        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        activity.findViewById<EditText>(R.id.etPassword).setText("654321")
        activity.findViewById<View>(R.id.btnLogin).performClick()

        val otp = JSONObject(backend.waitFor { backend.requests["validateOTPForNonIsbankChannelV2"] })
        val login = JSONObject(backend.requests["doLoginForNonIsbank"]!!)
        assertEquals("98765", login.getString("CustomerNo"))
        assertEquals("654321", login.getString("Password"))
        assertEquals(2, otp.getInt("OtpStatus"))
        val device = otp.getJSONObject("DObject")
        assertEquals(DeviceMatchingUtil.getDeviceChallengeResponse(host, "s4lt"), device.getString("DeviceChallengeResponse"))
        assertEquals("02.02.2025", device.getString("DeviceActivationDate"))
    }
}
