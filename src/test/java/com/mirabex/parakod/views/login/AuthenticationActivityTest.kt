package com.mirabex.parakod.views.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.matchDevice
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Password log-in on a device matched with a bank customer. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePasswordLogsInAndTheMatchedDeviceAnswersItsChallenge() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", host)
        DeviceMatchingUtil.saveBankCustomerNo("12345", host)
        val serial = DeviceMatchingUtil.getDeviceSerialNumber(host)
        backend.answers["validateMobileWalletActivationWithMNoChannelV3"] = """{"IsSuccess":true,"DeviceId":"d-1","UserId":"u-1",
            "IabMusNo":"12345","MAId":"ma-1","MobilePhone":"5551112233","IGAInformation":{"saltForRegisteredDeviceField":"s4lt",
            "registeredDeviceListField":[{"serialNumberField":"other"},{"serialNumberField":"$serial","activationDateField":"01.01.2025"}]}}"""

        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        assertEquals("Ada Yılmaz", activity.findViewById<TextView>(R.id.tvCustomerInfo).text.toString())
        activity.findViewById<EditText>(R.id.etPassword).setText("123456")
        activity.findViewById<View>(R.id.btnLogin).performClick()

        val otp = JSONObject(backend.waitFor { backend.requests["ValidateOtpStNew"] })
        val login = JSONObject(backend.requests["validateMobileWalletActivationWithMNoChannelV3"]!!)
        assertEquals("12345", login.getString("CustomerNo"))
        assertEquals("123456", login.getString("Password"))
        assertEquals(9, otp.getInt("IgaType"))
        assertEquals("ma-1", otp.getString("MAId"))
        val device = otp.getJSONObject("DObject")
        assertEquals(DeviceMatchingUtil.getDeviceChallengeResponse(host, "s4lt"), device.getString("DeviceChallengeResponse"))
        assertEquals("01.01.2025", device.getString("DeviceActivationDate"))
    }

    @Test
    fun aWrongPasswordIsToldAndClearedAndABlockedOneClosesTheLogIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", host)
        DeviceMatchingUtil.saveBankCustomerNo("12345", host)
        backend.answers["validateMobileWalletActivationWithMNoChannelV3"] =
            """{"IsSuccess":false,"RError":{"Code":"W101","Description":"Şifrenizi hatalı girdiniz"}}"""
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        val password = activity.findViewById<EditText>(R.id.etPassword)
        val refusal = {
            password.setText("123456")
            activity.findViewById<View>(R.id.btnLogin).performClick()
            backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        }

        val wrong = refusal()
        assertEquals("Şifrenizi hatalı girdiniz", wrong.findViewById<TextView>(R.id.dialog_message).text.toString())
        wrong.firstButton.performClick()
        assertEquals("", password.text.toString())
        assertFalse(activity.isFinishing)

        backend.answers["validateMobileWalletActivationWithMNoChannelV3"] =
            """{"IsSuccess":false,"RError":{"Code":"PwBlocked","Description":"Şifreniz bloke oldu"}}"""
        val blocked = refusal()
        assertEquals("Şifreniz bloke oldu", blocked.findViewById<TextView>(R.id.dialog_message).text.toString())
        blocked.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCodeAnswerWithoutTheCustomerIsToldAndDoesNotLogIn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", host)
        DeviceMatchingUtil.saveBankCustomerNo("12345", host)
        val serial = DeviceMatchingUtil.getDeviceSerialNumber(host)
        backend.answers["validateMobileWalletActivationWithMNoChannelV3"] = """{"IsSuccess":true,"DeviceId":"d-1","UserId":"u-1",
            "IabMusNo":"12345","MAId":"ma-1","MobilePhone":"5551112233","IGAInformation":{"saltForRegisteredDeviceField":"s4lt",
            "registeredDeviceListField":[{"serialNumberField":"$serial","activationDateField":"01.01.2025"}]}}"""
        backend.answers["ValidateOtpStNew"] = """{"IsSuccess":true}"""

        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        activity.findViewById<EditText>(R.id.etPassword).setText("123456")
        activity.findViewById<View>(R.id.btnLogin).performClick()

        val refusal = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.error_desc), refusal.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertNotEquals(UserStatusEnum.Login, ApplicationConstants.userStatus)
    }
}
