package com.mirabex.hub.ui.pays.bkmqr.home

import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.approve.BKMQRApproveActivity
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
class BKMQRHomeActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aScannedFixedAmountQrIsPaidWithTheDefaultCard() {
        server.enqueue(json(
            """{"Success":true,"code":"0","data":{"amount":85.5,"amountFormatted":"85,50 TL","amountFree":false,
               "cardList":[{"cardIndex":2,"cardDescriptionNo":"Maximum **** 1111","isDefaultCard":true}],
               "installmentCount":1,"merchantName":"Kahve Durağı","qrCodeType":1,"tipsAmount":0,"transactionTime":"12:00"}}"""))
        val intent = BKMQRHomeActivity.createIntent(RuntimeEnvironment.getApplication(), "0002010102")
        val home = Robolectric.buildActivity(BKMQRHomeActivity::class.java, intent).setup().get()

        val parse = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrparse", parse.path)
        assertEquals("0002010102", JSONObject(parse.body.readUtf8()).getString("code"))

        idleUntil { !home.binding.etAmount.text.isNullOrEmpty() }
        assertEquals("85,50 TL", home.binding.etAmount.text.toString())
        assertTrue(home.binding.btnContinue.isEnabled)

        home.binding.btnContinue.performClick()
        val approve = shadowOf(home).nextStartedActivity
        assertEquals(BKMQRApproveActivity::class.java.name, approve.component!!.className)
        assertEquals(2, (approve.getSerializableExtra(PHBaseActivity.getExt2Key()) as PaymentCardMerged).cardIndex)
    }
}
