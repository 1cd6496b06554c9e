package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6

import android.app.Activity
import android.content.Intent
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep6Binding
import com.mirabex.hub.anadolusigorta.ui.model.SendOrderForPaymentRes
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.ui.successPage.SuccessPageActivity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.FlightInfoModel
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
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
class UcusumGuvendeStep6ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    /** Step 6 with the picked card, paid: the insurer's [completion] answer is on its way. */
    private fun paid(completion: String): UcusumGuvendeStep6Activity {
        UcusumGuvendeSingletons.getInstance()!!.apply {
            flightList = arrayListOf(FlightInfoModel("İstanbul", "IST", "Ankara", "ESB", "TK2120", "2027-03-01"))
            flightDate = "2027-03-01"
        }
        server.enqueue(json("""{"success":true,"IsShow":false}"""))
        server.enqueue(json("""{"success":true,"FlightInfo":[],"Pay":"120","PayStr":"₺120,00","PersonelCount":"1",
            "MerchantNumber":"M-3","SectionCode":"S-3","BilgilendirmeUrl":"https://info.invalid/ug"}"""))
        val activity = Robolectric.buildActivity(UcusumGuvendeStep6Activity::class.java,
            UcusumGuvendeStep6Activity.startNewIntent(RuntimeEnvironment.getApplication())).setup().get()
        val b = activity.binding as ActivityUcusumGuvendeStep6Binding
        // The checkout is asked on the main thread once the approval's answer is read: idle it meanwhile.
        idleUntil { server.requestCount >= 2 }
        assertTrue(server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetProcessIsApproved"))
        assertTrue(server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetCheckoutForUG"))
        idleUntil { b.tvTotalAmount.text.isNotEmpty() }
        assertEquals("₺120,00", b.tvTotalAmount.text.toString())

        val shadow = shadowOf(activity)
        b.layoutPaymentCard.root.performClick()
        val cards = shadow.nextStartedActivityForResult
        assertEquals(PaymentHubInit.getPaymentClass().name, cards.intent.component!!.className)
        val card = PaymentCardMerged(cardDescriptionNo = "5401 **** 0003", akil_cardToken = "AT-3", cardTypeImageGeneral = "img")
        shadow.receiveResult(cards.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", card))
        assertTrue(b.btnOnayla.isEnabled)

        server.enqueue(json(completion))
        b.btnOnayla.performClick()
        val payment = shadow.nextStartedActivityForResult
        shadow.receiveResult(payment.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", SendOrderForPaymentRes().apply { OrderId = "O-7"; PgTranId = "PG-7" }))
        idleUntil { server.requestCount >= 3 }
        val complete = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertTrue(complete.path!!.endsWith("GetComplateCommonFlight"))
        assertTrue(complete.body.readUtf8().contains("PG-7"))
        return activity
    }

    @Test
    fun theCheckoutIsPaidWithThePickedCardAndTheFlightPolicyCompleted() {
        val shadow = shadowOf(paid("""{"success":true,"message":"Poliçeniz oluşturuldu","CustomerPolicyInfo":{"PolicyNumber":"UG-1"}}"""))
        var success: Intent? = null
        idleUntil { success = shadow.nextStartedActivityForResult?.intent; success != null }
        assertEquals(SuccessPageActivity::class.java.name, success!!.component!!.className)
    }

    @Test
    fun aPolicyTheInsurerRefusesAfterThePaymentIsToldAndNoSuccessPageOpens() {
        val activity = paid("""{"success":false,"RError":{"ErrorCode":"9","ErrorMessage":"Poliçeniz oluşturulamadı."}}""")
        assertEquals("Poliçeniz oluşturulamadı.", shownDialog().messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
