package com.mirabex.hub.ui.pays.bkmqr.approve

import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.pays.bkmqr.Data
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateRequest
import com.mirabex.hub.ui.pays.bkmqr.result.BKMQRResultActivity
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
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BKMQRApproveActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theValidatedQrPaymentIsApprovedAndItsResultShown() {
        val data = """{"amount":85.5,"amountFormatted":"85,50 TL","installmentCount":1,"merchantName":"Kahve Durağı",
            "qrCodeType":1,"tipsAmount":0,"transactionTime":"12:00"}"""
        server.enqueue(json("""{"Success":true,"code":"0","data":$data}"""))
        server.enqueue(json("""{"Success":true,"infoMessageList":["Ödemeniz alındı.","","Görünmez"]}"""))
        val request = GetBKMQRValidateRequest(85.5, "2", false, true, false)
        val card = PaymentCardMerged(cardIndex = 2, cardDescriptionNo = "Maximum **** 1111")
        val activity = Robolectric.buildActivity(BKMQRApproveActivity::class.java, BKMQRApproveActivity.createIntent(
            app, request, card, Gson().fromJson(data, Data::class.java))).setup().get()

        val validate = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrvalidate", validate.path)
        assertEquals("2", JSONObject(validate.body.readUtf8()).getString("selectedIndex"))
        assertEquals("Maximum **** 1111", activity.binding.selectCardContainer.tvCardNumber.text.toString())

        activity.binding.btnApprove.performClick()
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrapprove", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val resultIntent = shadowOf(activity).nextStartedActivity
        assertEquals(BKMQRResultActivity::class.java.name, resultIntent.component!!.className)

        val result = Robolectric.buildActivity(BKMQRResultActivity::class.java, resultIntent).setup().get()
        assertEquals("Kahve Durağı", result.binding.cSaleMerchant.binding.tvTextBottom.text.toString())
        assertEquals("Ödemeniz alındı.", result.binding.tvMessage.text.toString())
        // OK leaves the hub for the home that the application hands it.
        result.binding.btnOk.performClick()
        assertEquals(PazaramaHomeActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaymentTheValidationRefusesIsToldAndClosesWithoutAnApproval() {
        val data = """{"amount":85.5,"amountFormatted":"85,50 TL","installmentCount":1,"merchantName":"Kahve Durağı",
            "qrCodeType":1,"tipsAmount":0,"transactionTime":"12:00"}"""
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"51","ErrorMessage":"Kart limitiniz yetersiz."}}"""))
        val activity = Robolectric.buildActivity(BKMQRApproveActivity::class.java, BKMQRApproveActivity.createIntent(
            app, GetBKMQRValidateRequest(85.5, "2", false, true, false), PaymentCardMerged(cardIndex = 2),
            Gson().fromJson(data, Data::class.java))).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrvalidate", server.takeRequest(20, TimeUnit.SECONDS)!!.path)

        val dialog = shownDialog()
        assertEquals("Kart limitiniz yetersiz.", dialog.messageView.text.toString())
        dialog.positiveButton.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(1, server.requestCount)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
