package com.mirabex.parakod.views.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.mirabex.parakod.R
import com.mirabex.parakod.notifications.home.views.NotificationsPopUpActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.views.signup.SignUpWelcomeNonIsbankActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Activation of a new device: identity number → password and captcha → SMS code → device registered and matched; another bank's customer goes to the sign-up. */
@RunWith(RobolectricTestRunner::class)
class ActivationTCKNYKNFragmentTest {

    @get:Rule
    val backend = BankBackend()

    private val NEW_DEVICE = """{"IsSuccess":true,"DeviceId":"d-9",
            "UserId":"u-9","IabMusNo":"777","MAId":"ma-9","MobilePhone":"5551112233","MobilePhoneString":"555 *** ** 33",
            "IGAInformation":{"mobilOnayField":"0","registeredDeviceListField":[{"serialNumberField":"other-phone"}]}}"""

    /** The identity number, then the password and the captcha, as typed on a device not matched yet. */
    private fun activate(activationAnswer: String): AuthenticationActivity {
        backend.answers["GetImageCaptcha"] = """{"IsSuccess":true,"captcha_id":"cap-1","data":""}"""
        backend.answers["validateMobileWalletActivationWithMNoChannelV3"] = activationAnswer
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        activity.findViewById<EditText>(R.id.etCustomerNo).setText("12345678901")
        activity.findViewById<View>(R.id.continueButton).performClick()
        backend.waitFor { activity.findViewById<EditText>(R.id.etCustomerPassword) }.setText("246810")
        // The captcha's answer, whose id the activation sends.
        backend.kept(activity.supportFragmentManager.fragments.first { it is ActivationPasswordFragment }, "captchaResponse")
        activity.findViewById<EditText>(R.id.captchaInput).setText("x7k2p9")
        return activity
    }

    @Test
    fun aNewDeviceIsActivatedWithTheSmsCodeAndMatchedWithTheCustomer() {
        backend.answers["ValidateOtpStNew"] = """{"IsSuccess":true,"NameSurname":"Ada Yılmaz"}"""
        backend.answers["RetrieveContentSetting"] = """{"IsSuccess":true,"HeaderList":[],"PaymentList":[],"UrlList":[]}"""
        val activity = activate(NEW_DEVICE)
        backend.waitFor { activity.findViewById<EditText>(R.id.etMOK) }.setText("654321")
        backend.waitFor { activity.isFinishing.takeIf { it } }

        val activation = JSONObject(backend.requests["validateMobileWalletActivationWithMNoChannelV3"]!!)
        assertEquals("12345678901", activation.getString("Tckn"))
        assertEquals("246810", activation.getString("Password"))
        assertFalse(activation.getBoolean("IsRegistered"))
        assertEquals("cap-1", activation.getJSONObject("Captcha").getString("captcha_id"))
        val otp = JSONObject(backend.requests["ValidateOtpStNew"]!!)
        assertEquals("654321", otp.getString("Otp"))
        assertEquals("ma-9", otp.getString("MAId"))
        assertTrue(backend.requests.containsKey("registerDeviceV5"))
        assertTrue(DeviceMatchingUtil.isDeviceRegistered(activity))
        assertEquals("Ada Yılmaz", DeviceMatchingUtil.getCustomerInfo(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun anotherBanksCustomerIsSentToTheSignUpWithTheIdentityNumber() {
        activate("""{"IsSuccess":false,"RError":{"Code":"W915","Description":"Banka müşterimiz değilsiniz"}}""")

        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        notice.firstButton.performClick()
        assertEquals("12345678901", backend.started(SignUpWelcomeNonIsbankActivity::class.java).getStringExtra("ext_0"))
    }

    @Test
    fun anExpiredPasswordIsChangedBeforeTheDeviceIsMatched() {
        backend.answers["ValidateOtpStNew"] = """{"IsSuccess":true,"NameSurname":"Ada Yılmaz","IsPasswordExpired":true}"""
        backend.answers["RetrieveContentSetting"] = """{"IsSuccess":true,"HeaderList":[],"PaymentList":[],"UrlList":[]}"""
        val activity = activate(NEW_DEVICE)
        backend.waitFor { activity.findViewById<EditText>(R.id.etMOK) }.setText("654321")

        backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }.firstButton.performClick()
        val password = backend.started(PasswordExpireActivity::class.java)
        assertEquals(0, password.getIntExtra("ext_2", -1))
        assertFalse(DeviceMatchingUtil.isDeviceRegistered(activity))
        shadowOf(activity).receiveResult(password, Activity.RESULT_OK, Intent())
        backend.waitFor { activity.isFinishing.takeIf { it } }
        assertTrue(DeviceMatchingUtil.isDeviceRegistered(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aCustomerWithAnActiveDeviceIsToldNotificationsComeHereBeforeTheMatch() {
        backend.answers["ValidateOtpStNew"] = """{"IsSuccess":true,"NameSurname":"Ada Yılmaz"}"""
        backend.answers["registerDeviceV5"] = """{"IsSuccess":true,"HasActiveDevice":true}"""
        backend.answers["RetrieveContentSetting"] = """{"IsSuccess":true,"HeaderList":[],"PaymentList":[],"UrlList":[]}"""
        val activity = activate(NEW_DEVICE)
        backend.waitFor { activity.findViewById<EditText>(R.id.etMOK) }.setText("654321")

        val notice = backend.started(NotificationsPopUpActivity::class.java)
        assertFalse(DeviceMatchingUtil.isDeviceRegistered(activity))
        val popup = Robolectric.buildActivity(NotificationsPopUpActivity::class.java, notice).setup().get()
        popup.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(popup).resultCode)
        shadowOf(activity).receiveResult(notice, Activity.RESULT_OK, Intent())
        backend.waitFor { activity.isFinishing.takeIf { it } }
        assertTrue(DeviceMatchingUtil.isDeviceRegistered(activity))
    }

    @Test
    fun aLeadingZeroIsClearedAndANumberOfTenOrUnderThreeCharactersCannotGoOn() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        val number = activity.findViewById<EditText>(R.id.etCustomerNo)
        val next = activity.findViewById<View>(R.id.continueButton)
        number.setText("01234567890")
        assertEquals("", number.text.toString())
        assertFalse(next.isEnabled)
        number.setText("12")
        assertFalse(next.isEnabled)
        number.setText("1234567890")
        assertFalse(next.isEnabled)
        number.setText("12345678901")    // an identity number
        assertTrue(next.isEnabled)
        number.setText("777")            // a customer number
        assertTrue(next.isEnabled)
    }
}
