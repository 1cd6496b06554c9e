package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.ProposalsListTravelModel
import com.mirabex.hub.network.PaymentHubInit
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class YurtDisiSeyahatStep5ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun thePaidTravelOfferBecomesAPolicy() {
        YurtDisiSingletons.getInstance().apply {
            insuranceType = "https://info.invalid/seyahat"
            proposalsList = ProposalsListTravelModel(null, grossPremiumTl = "640", policyStartDate = "2027-06-01",
                policyEndDate = "2027-06-15", proposalNumber = "YS-4", revisionNumber = "0")
            paymentCard = PaymentCardMerged(cardDescriptionNo = "5401 **** 0004", cardToken = "T-4", cardTypeImageGeneral = "img")
            paymentInstallment = PaymentInstallmentModel("640", "1", "640")
        }
        server.enqueue(json("""{"success":true,"message":"Poliçeniz hazır","PolicyNumber":"YS-P1"}"""))
        val activity = Robolectric.buildActivity(YurtDisiSeyahatStep5Activity::class.java,
            YurtDisiSeyahatStep5Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding
        val shadow = shadowOf(activity)

        b.cbAgreement.performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("check", true))
        assertTrue(b.btnOnayla.isEnabled)
        b.btnOnayla.performClick()
        val payment = shadow.nextStartedActivityForResult
        assertEquals(PaymentHubInit.getPaymentClass().name, payment.intent.component!!.className)
        shadow.receiveResult(payment.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", SendOrderForPaymentRes().apply { OrderId = "O-4" }))
        val sent = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("O-4", sent.getString("TransactionId"))
        assertEquals("640", sent.getString("TotalAmount"))

        var success: Intent? = null
        idleUntil { success = shadow.nextStartedActivityForResult?.intent; success != null }
        assertEquals(SuccessPageActivity::class.java.name, success!!.component!!.className)
    }
}
