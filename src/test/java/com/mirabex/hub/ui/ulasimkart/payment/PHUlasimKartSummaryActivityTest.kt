package com.mirabex.hub.ui.ulasimkart.payment

import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.model.Amount
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.City
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartSummaryActivityTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    private fun tl(value: Double) = Amount(value, "$value TL")

    private val cityCard = Card(7, "Okul kartı", "5001234567", tl(12.5),
        City(6, "Ankara", "", 16, 10, arrayListOf(), ""), arrayListOf())

    private val payingCard = PaymentCardMerged(cardName = "Maximum Kart", cardSuffix = "1111",
        cardToken = "tok-1", akil_cardToken = "akil-1")

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = app
        PaymentHubInit.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun startSummary() = Robolectric.buildActivity(
        PHUlasimKartSummaryActivity::class.java,
        PHUlasimKartSummaryActivity.createIntent(app, payingCard, cityCard, tl(100.0), tl(102.0), tl(2.0))
    ).setup().get()

    @Test
    fun payingSendsTheTransportCardOrderAndOpensTheResult() {
        val summary = startSummary()
        server.enqueue(json("""{"Success":true}"""))
        summary.findViewById<View>(R.id.btnPay).performClick()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV3.svc/SendOrderForPaymentV5", request.path)
        val order = JSONObject(request.body.readUtf8())
        assertEquals("5001234567", order.getJSONObject("BillObject").getString("SubscriberNo"))
        assertEquals("tok-1", order.getJSONObject("Parameters").getString("CardToken"))
        // The total, fee included, is charged.
        assertEquals("102.0", order.getJSONObject("Parameters").getString("Amount"))

        idleUntil { shadowOf(summary).peekNextStartedActivity() != null }
        val result = shadowOf(summary).nextStartedActivity
        assertEquals(PHPaymentResultActivity::class.java.name, result.component!!.className)
    }

    @Test
    fun aCardClosedToVirtualPaymentsCanBeOpenedFromTheErrorDialog() {
        val summary = startSummary()
        server.enqueue(json(
            """{"Success":false,"RError":{"ErrorCode":"W827","ErrorMessage":"Kartınız sanal işlemlere kapalı."}}"""))
        summary.findViewById<View>(R.id.btnPay).performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!

        val dialog = shownDialog()
        assertEquals("Kartınız sanal işlemlere kapalı.", dialog.messageView.text.toString())

        server.enqueue(json("""{"Success":true}"""))
        dialog.positiveButton.performClick()
        val setting = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV2.svc/SetCardSettings", setting.path)
        assertTrue(setting.body.readUtf8().contains("akil-1"))
    }

    @Test
    fun aPaymentTheServiceAsksToSignGoesToSealAndItsRefusalClosesTheSummary() {
        val summary = startSummary()
        // A financial sign (type 0) in the answer: the payment waits for the Seal authorization,
        // which this device's container (not activated here) refuses.
        server.enqueue(json("""{"Success":true,"SealSign":{"TrxId":"T-9","AuthId":"A-9","isRequired":true,"Type":0}}"""))
        summary.findViewById<View>(R.id.btnPay).performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!

        val dialog = shownDialog()
        assertEquals("Seal container is not initialized", dialog.messageView.text.toString())
        assertNull(shadowOf(summary).peekNextStartedActivity())
        dialog.positiveButton.performClick()
        assertTrue(summary.isFinishing)
    }
}
