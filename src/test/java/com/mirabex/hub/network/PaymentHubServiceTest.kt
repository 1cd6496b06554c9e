package com.mirabex.hub.network

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import android.widget.TextView
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.MoiStepsActivity
import com.mirabex.hub.ui.moi.formandotp.MoiOTPActivity
import com.mirabex.hub.ui.moi.models.MoiStep1Response
import com.mirabex.parakod.R
import com.mirabex.parakod.frauddetectionsystem.FraudMokActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.views.login.AuthenticationActivity
import com.sylatix.mcbp.mirabex.CustomerSession
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The hub's answers other than a plain success, through MOI's code step (MoiStep2), as a user meets them. */
@RunWith(RobolectricTestRunner::class)
class PaymentHubServiceTest {

    @get:Rule
    val hub = HubBackend()

    @get:Rule
    val bank = BankBackend()

    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()
    private val step2 = """{"Success":true,"AddressTypes":[],"Descriptions":[],"Services":[],"FullName":"Ayşe Yılmaz"}"""

    @After
    fun forgetTokens() {
        CustomerSession.accessToken = null
        CustomerSession.refreshToken = null
        PaymentHubCustomerSession.accessToken = null
    }

    private fun codeSent(): MoiOTPActivity {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val otp = Robolectric.buildActivity(MoiOTPActivity::class.java,
            MoiOTPActivity.createIntent(app, MoiStep1Response(activationText = ""))).setup().get()
        otp.binding.etPassword.setText("123456")
        otp.binding.btnConfirm.performClick()
        return otp
    }

    private fun shownMessage(): String {
        val dialog = shownDialog()
        return dialog.messageView.text.toString().also { dialog.dismiss(); ShadowDialog.reset() }
    }

    /** The code step goes on to the MOI steps (the screens it started before, as the log-in, passed over). */
    private fun stepsOpenedBy(otp: MoiOTPActivity) {
        var steps: Intent? = null
        idleUntil {
            steps = generateSequence { shadowOf(otp).nextStartedActivity }.firstOrNull { it.component?.className == MoiStepsActivity::class.java.name }
            steps != null
        }
        assertNotNull(steps)
    }

    @Test
    fun aRefusedOrFailedCallShowsWhyAndTheCodeStepStays() {
        val generic = app.getString(com.mirabex.hub.anadolusigorta.R.string.error_desc)
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"12","ErrorMessage":"Girdiğiniz kod hatalı."}}"""))
        val otp = codeSent()
        assertEquals("Girdiğiniz kod hatalı.", shownMessage())

        server.enqueue(MockResponse().setResponseCode(500))
        otp.binding.btnConfirm.performClick()
        assertEquals("$generic\n(500)", shownMessage())

        server.enqueue(MockResponse().setHeader("Content-Type", "text/html").setBody("<html>bakım</html>"))
        otp.binding.btnConfirm.performClick()
        assertEquals(generic, shownMessage())

        server.shutdown()
        otp.binding.btnConfirm.performClick()
        assertEquals("$generic\n(ConnectException)", shownMessage())
        assertFalse(otp.isFinishing)
    }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCodeSentAgain() {
        bank.answers["token"] = """{"access_token":"at-2","refresh_token":"rt-2"}"""
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"Success":false,"RError":{"ErrorCode":"4026"}}"""))
        server.enqueue(json(step2))
        val otp = codeSent()

        stepsOpenedBy(otp)
        assertEquals("at-2", PaymentHubCustomerSession.accessToken)
        server.takeRequest(1, TimeUnit.SECONDS)!!
        assertEquals("123456", JSONObject(server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8()).getString("ActivationCode"))
    }

    @Test
    fun aSessionThatCannotBeRefreshedLogsInAndThenSendsTheCodeAgain() {
        // The token service gives no new token.
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"Success":false,"RError":{"ErrorCode":"4026"}}"""))
        server.enqueue(json(step2))
        val otp = codeSent()

        idleUntil { shadowOf(otp).peekNextStartedActivityForResult() != null }
        val login = shadowOf(otp).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, login.intent.component!!.className)
        shadowOf(otp).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        stepsOpenedBy(otp)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aFraudCheckThatBlocksTheCallShowsItsMessageAndAsksForNoCode() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"F2","ErrorMessage":"İşleminiz engellendi.","FdsResult":{"IsBlocked":true}}}"""))
        val otp = codeSent()

        assertEquals("İşleminiz engellendi.", shownMessage())
        assertEquals(null, shadowOf(otp).nextStartedActivityForResult)
        assertFalse(otp.isFinishing)
    }

    @Test
    fun aFraudCheckAsksForTheApprovalCodeAndTheHeldAnswerGoesOn() {
        val fds = """{"Success":false,"RError":{"ErrorCode":"F1","ErrorMessage":"Ek onay gerekiyor","FdsResult":
            {"IsFdsRequired":true,"CaseId":"C1","MAId":"M2","ProcessId":"P3","PhoneNumber":"0555 *** ** 12"}}}"""
        hub.answer("MoiStep2" to fds,
            "FDSValidateMobileApprovalCode" to JSONObject().put("Success", true).put("GenericProcessResponse", step2).toString())
        val otp = codeSent()

        idleUntil { shadowOf(otp).peekNextStartedActivityForResult() != null }
        val check = shadowOf(otp).nextStartedActivityForResult
        assertEquals(FraudMokActivity::class.java.name, check.intent.component!!.className)
        assertEquals(48, check.requestCode)
        val mok = Robolectric.buildActivity(FraudMokActivity::class.java, check.intent).setup().get()
        assertEquals("0555 *** ** 12", mok.findViewById<TextView>(R.id.headerInfoText).text.toString())
        mok.findViewById<EditText>(R.id.edittext_temppasword).setText("654321")
        idleUntil { mok.isFinishing }
        val sent = JSONObject(hub.requests["FDSValidateMobileApprovalCode"]!!)
        assertEquals("654321", sent.getString("ApprovalCode"))
        assertEquals("C1", sent.getString("CaseId"))

        shadowOf(otp).receiveResult(check.intent, shadowOf(mok).resultCode, shadowOf(mok).resultIntent)
        stepsOpenedBy(otp)
    }
}
