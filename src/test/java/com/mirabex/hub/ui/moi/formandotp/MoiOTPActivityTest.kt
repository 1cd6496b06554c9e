package com.mirabex.hub.ui.moi.formandotp

import android.content.pm.PackageManager
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.MoiStepsActivity
import com.mirabex.hub.ui.moi.dialog.MoiWithoutNFCActivity
import com.mirabex.hub.ui.moi.models.MoiStep1Response
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiOTPActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theSixDigitCodeIsSentAndAnNfcPhoneGoesOnToTheSteps() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val otp = Robolectric.buildActivity(MoiOTPActivity::class.java,
            MoiOTPActivity.createIntent(app, MoiStep1Response(activationText = "Telefonunuza gelen kodu giriniz"))).setup().get()
        assertEquals("Telefonunuza gelen kodu giriniz", otp.binding.tvMessage.text.toString())

        otp.binding.etPassword.setText("12345")
        assertFalse(otp.binding.btnConfirm.isEnabledCustom)
        otp.binding.etPassword.setText("123456")
        assertTrue(otp.binding.btnConfirm.isEnabledCustom)

        server.enqueue(json(
            """{"Success":true,"AddressTypes":[],"Descriptions":[],"Services":[],"FullName":"Ayşe Yılmaz"}"""))
        otp.binding.btnConfirm.performClick()
        val step2 = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/MoiStep2", step2.path)
        assertEquals("123456", JSONObject(step2.body.readUtf8()).getString("ActivationCode"))

        idleUntil { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(MoiStepsActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        assertTrue(otp.isFinishing)
    }

    @Test
    fun aPhoneWithoutNfcGetsTheNoNfcNotice() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, false)
        val otp = Robolectric.buildActivity(MoiOTPActivity::class.java,
            MoiOTPActivity.createIntent(app, MoiStep1Response(activationText = ""))).setup().get()
        server.enqueue(json(
            """{"Success":true,"AddressTypes":[],"Descriptions":[],"Services":[]}"""))
        otp.binding.etPassword.setText("123456")
        otp.binding.btnConfirm.performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(MoiWithoutNFCActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
    }
}
