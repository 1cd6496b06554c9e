package com.mirabex.hub.ui.moi.cardapplication

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.formandotp.MoiAgreementActivity
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceApproveResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiCCCardAttributesStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theReadContractIsApprovedAndTheApplicationCompletes() {
        val contract = Base64.encodeToString("%PDF-1.4 sözleşme".toByteArray(), Base64.DEFAULT)
        val summary = MoiCreditCardPrefenceApproveResponse(arrayListOf("Yurt içi", "Yurt dışı"), stmtCurrencyCode = "TL",
            autoCardLimitIncrease = "True", creditCardContract = contract)
        val activity = Robolectric.buildActivity(MoiCCCardAttributesStep3Activity::class.java,
            MoiCCCardAttributesStep3Activity.createIntent(app, summary)).setup().get()
        val b = activity.binding
        assertEquals("\nYurt içi\nYurt dışı", b.ttcShoppingPreference.binding.tvTextBottom.text.toString())

        // The link of the agreement text opens the contract the summary carries.
        (b.cbAgreement.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(b.cbAgreement) }
        val shadow = shadowOf(activity)
        val open = shadow.nextStartedActivityForResult
        assertEquals(MoiAgreementActivity::class.java.name, open.intent.component!!.className)
        val agreement = Robolectric.buildActivity(MoiAgreementActivity::class.java, open.intent).setup().get()
        assertEquals("%PDF-1.4 sözleşme", File(app.cacheDir, "Sozlesme.pdf").readText())
        agreement.findViewById<android.view.View>(com.mirabex.hub.anadolusigorta.R.id.btnApprove).performClick()
        shadow.receiveResult(open.intent, shadowOf(agreement).resultCode, shadowOf(agreement).resultIntent)
        assertTrue(b.cbAgreement.isChecked)
        assertTrue(b.btnApprove.isEnabled)

        server.enqueue(json("""{"Success":true}"""))
        b.btnApprove.performClick()
        assertEquals("/Maximum/MOI/Service.svc/MoiCreditCardApprove", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
    }
}
