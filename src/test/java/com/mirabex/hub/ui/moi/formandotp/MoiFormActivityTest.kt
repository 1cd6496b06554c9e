package com.mirabex.hub.ui.moi.formandotp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiFormActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theFilledFormSendsStep1AndOpensTheSmsCode() {
        server.enqueue(json("""{"Success":true,"KVKContract":"<p>KVKK</p>","BHSContract":"<p>BHS</p>"}"""))
        val context = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(MoiFormActivity::class.java, MoiFormActivity.createIntent(context)).setup().get()
        assertEquals("/Maximum/MOI/Service.svc/GetContracts", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { form.binding.cbOnBtn1.movementMethod != null }

        form.binding.tvMoiBirthDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("05.03.1990", form.binding.tvMoiBirthDate.text.toString())
        form.binding.etMoiTckn.setText("12345678901")
        form.binding.etMoiPhone.setText("5321234567")
        form.binding.etMoiMail.setText("ayse@example.com")
        form.binding.cbOnBtn1.isChecked = true
        form.binding.cbOnBtn2.isChecked = true
        assertTrue(form.binding.btnContinue.isEnabledCustom)

        server.enqueue(json("""{"Success":true,"ActivationText":"Kodu giriniz","CandidateNumber":"C-1","MAId":"M-1"}"""))
        form.binding.btnContinue.performClick()
        val step1 = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("12345678901", step1.getString("CitizenId"))
        assertEquals("19900305", step1.getString("CustomerBirthday"))
        assertEquals(true, step1.getBoolean("KvKPermit"))

        idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        assertEquals(MoiOTPActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }
}
