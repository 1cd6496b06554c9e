package com.mirabex.hub.anadolusigorta.ui.kasko.step5

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep5Binding
import com.mirabex.hub.anadolusigorta.enums.KaskoTypeEnum
import com.mirabex.hub.anadolusigorta.ui.infoWebView.InfoWebViewActivity
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.model.ProposalsListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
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
class KaskoStep5ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    /** Step 5 as steps 1-4 leave it, its terms accepted and the offer paid on the host's card screen. */
    private fun paidOffer(completion: String): KaskoStep5Activity {
        // What steps 1-4 leave for the summary.
        KaskoSingletons.getInstance().apply {
            kaskoType = KaskoTypeEnum.TYPE_SECOND_HAND
            proposals = ProposalsListKaskoModel(amount = "4200", startDate = "2027-01-01", endDate = "2028-01-01",
                title = "Dar Kasko", proposalNumber = "P-7", revisionNumber = "1")
            paymentCard = PaymentCardMerged(cardDescriptionNo = "5401 **** 0001", cardToken = "T-1", cardTypeImageGeneral = "img")
            installment = PaymentInstallmentModel("4200", "3", "1400")
        }
        server.enqueue(json(completion))
        val activity = Robolectric.buildActivity(KaskoStep5Activity::class.java,
            KaskoStep5Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityKaskoStep5Binding
        assertEquals("3 (3 x ₺1.400,00)", b.i.text.toString())

        // The terms are read and accepted before the payment.
        b.b.performClick()
        val terms = shadowOf(activity).nextStartedActivityForResult
        assertEquals(InfoWebViewActivity::class.java.name, terms.intent.component!!.className)
        shadowOf(activity).receiveResult(terms.intent, Activity.RESULT_OK, Intent().putExtra("check", true))
        assertTrue(b.a.isEnabled)

        b.a.performClick()
        val payment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaymentHubInit.getPaymentClass().name, payment.intent.component!!.className)
        val paid = SendOrderForPaymentRes().apply { OrderId = "O-9"; PgTranId = "PG-9" }
        shadowOf(activity).receiveResult(payment.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", paid))
        return activity
    }

    @Test
    fun thePaidOfferBecomesAPolicyOnTheSuccessPage() {
        val activity = paidOffer("""{"success":true,"message":"Poliçeniz oluşturuldu","PolicyNumber":"POL-1"}""")
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.endsWith("GetCompleteAS"))
        val body = JSONObject(request.body.readUtf8())
        assertEquals("O-9", body.getString("TransactionId"))
        assertEquals(3, body.getInt("NumOfInstallment"))
        assertEquals("P-7", body.getString("ProposalNumber"))

        var success: Intent? = null
        idleUntil { success = shadowOf(activity).nextStartedActivityForResult?.intent; success != null }
        assertEquals(SuccessPageActivity::class.java.name, success!!.component!!.className)
        assertEquals("POL-1", KaskoSingletons.getInstance().completeResponse!!.policyNumber)
    }

    @Test
    fun aPolicyTheInsurerRefusesAfterThePaymentIsToldAndNoSuccessPageOpens() {
        val activity = paidOffer("""{"success":false,"RError":{"ErrorCode":"9","ErrorMessage":"Poliçeniz oluşturulamadı."}}""")
        assertTrue(server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetCompleteAS"))
        val dialog = shownDialog()
        assertEquals("Poliçeniz oluşturulamadı.", dialog.messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
