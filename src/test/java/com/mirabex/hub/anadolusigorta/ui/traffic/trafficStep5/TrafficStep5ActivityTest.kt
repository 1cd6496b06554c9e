package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5

import android.content.Intent
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep5Binding
import com.mirabex.hub.anadolusigorta.enums.TrafficTypeEnum
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.models.ProposalsListModel
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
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
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrafficStep5ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @get:Rule
    val bank = BankBackend()

    /** Step 5 with the offer's terms accepted and paid: the insurer's [completion] answer is on its way. */
    private fun paid(completion: String): TrafficStep5Activity {
        TrafficSingletons.getInstance()!!.apply {
            trafficType = TrafficTypeEnum.TYPE_RENEW
            referenceNumber = "REF-1"
            policyStartDate = Date(); policyEndDate = Date()
            proposalsList = ProposalsListModel(grossPremium = "1850", proposalNumber = "TP-3", revisionNumber = "0")
            paymentCard = PaymentCardMerged(cardDescriptionNo = "5401 **** 0002", cardToken = "T-2", cardTypeImageGeneral = "img")
            paymentInstallment = PaymentInstallmentModel("1850", "1", "1850")
        }
        server.enqueue(json(completion))
        val activity = Robolectric.buildActivity(TrafficStep5Activity::class.java,
            TrafficStep5Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityTrafficStep5Binding
        val shadow = shadowOf(activity)

        // A tap on the terms opens them; only their approval ticks the box.
        b.cbAgreement.performClick()
        assertEquals(false, b.cbAgreement.isChecked)
        pickIn(activity, shadow.nextStartedActivityForResult) { it.findViewById<View>(R.id.btnInfoConfirm).performClick() }
        assertTrue(b.cbAgreement.isChecked)
        assertTrue(b.btnOnayla.isEnabled)

        // The host's payment screen hands the payment to the bank's payment dialog, which answers the step.
        b.btnOnayla.performClick()
        val payment = shadow.nextStartedActivityForResult
        assertEquals(PaymentHubInit.getPaymentClass().name, payment.intent.component!!.className)
        bank.answers["SendOrderForPaymentV5"] = """{"IsSuccess":true,"OrderId":"O-5","PgTranId":"PG-5"}"""
        Robolectric.buildActivity(PaymentHubInit.getPaymentClass(), payment.intent).setup()
        val forwarded = shadow.nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, forwarded.component!!.className)
        val dialog = Robolectric.buildActivity(GoMobileDialogActivity::class.java, forwarded).setup().get()
        bank.waitFor { dialog.takeIf { it.isFinishing } }
        shadow.receiveResult(payment.intent, shadowOf(dialog).resultCode, shadowOf(dialog).resultIntent)
        val paid = JSONObject(bank.requests["SendOrderForPaymentV5"]!!)
        assertEquals("T-2" to "1850", paid.getJSONObject("PaymentParams").let { it.getString("CardToken") to it.getString("Amount") })
        val sent = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("O-5", sent.getString("TransactionId"))
        assertEquals("TP-3", sent.getString("ProposalNumber"))
        assertEquals(1, sent.getInt("NumOfInstallment"))
        return activity
    }

    @Test
    fun theAcceptedAndPaidOfferBecomesATrafficPolicy() {
        val shadow = shadowOf(paid("""{"success":true,"message":"Poliçeniz hazır","PolicyNumber":"TR-9"}"""))
        var success: Intent? = null
        idleUntil { success = shadow.nextStartedActivityForResult?.intent; success != null }
        assertEquals(SuccessPageActivity::class.java.name, success!!.component!!.className)
    }

    @Test
    fun aPolicyTheInsurerRefusesAfterThePaymentIsToldByItsDescriptionAndNoSuccessPageOpens() {
        val activity = paid("""{"success":false,"RError":{"ErrorCode":"9","ErrorMessage":"Hata","ErrorDescription":"Poliçeniz düzenlenemedi."}}""")
        assertEquals("Poliçeniz düzenlenemedi.", shownDialog().messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
