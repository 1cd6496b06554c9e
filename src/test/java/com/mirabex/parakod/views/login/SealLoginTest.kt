package com.mirabex.parakod.views.login

import android.app.Activity
import android.widget.TextView
import com.mirabex.hub.network.PaymentHubCustomerSession
import com.mirabex.parakod.R
import com.mirabex.parakod.splash.features.FeatureEnumType
import com.mirabex.parakod.splash.features.FeatureUtility
import com.mirabex.parakod.splash.features.FeaturesFlow
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.matchDevice
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.sylatix.mcbp.mirabex.CustomerSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Seal PIN log-in (S1, S4) on a matched device with the bank's SealSDK feature on: the screen starts the
 * Seal container and hands the log-in to it at once. The library refuses both here (its configuration's key
 * is a hidden value, so no device owner can be activated): the start-up refusal is reported to the bank, and
 * the log-in's is shown in the bank's words for its code, then the screen closes.
 */
@RunWith(RobolectricTestRunner::class)
class SealLoginTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun forgetSession() {
        PaymentHubCustomerSession.isSealActive = null
        ApplicationConstants.errorMessageList = null
    }

    @Test
    fun theSealRefusalIsShownInTheBanksWordsForItsCode() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        matchDevice("Ada Yılmaz", "12345", host)
        DeviceMatchingUtil.saveBankCustomerNo("12345", host)
        FeatureUtility.saveFeatureList(FeaturesFlow.FeatureList(listOf(FeaturesFlow.Feature(FeatureEnumType.SealSDK.value, true))))
        backend.answers["GetErrorMessage"] =
            """{"IsSuccess":true,"errorList":[{"Code":"0004","Description":"Cihazınız henüz etkinleştirilmedi"}]}"""

        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, AuthenticationActivity.createIntent(host)).setup().get()
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Cihazınız henüz etkinleştirilmedi", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        assertEquals("LOGIN", JSONObject(backend.requests["GetErrorMessage"]!!).getString("Prefix"))
        // The container's refusal at start (its configuration cannot be opened) was reported to the bank.
        assertTrue(backend.calls.any { it.first.endsWith("/ClientErrorFeedback") && "SealContainer.initializeContainer" in it.second })

        notice.firstButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
