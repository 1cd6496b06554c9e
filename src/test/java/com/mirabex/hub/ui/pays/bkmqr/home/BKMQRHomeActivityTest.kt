package com.mirabex.hub.ui.pays.bkmqr.home

import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateRequest
import com.mirabex.hub.ui.pays.bkmqr.approve.BKMQRApproveActivity
import com.mirabex.hub.ui.pays.bkmqr.result.BKMQRResultActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The home for a scanned QR whose parsed data is [data] (the default card's list added). */
    private fun homeFor(data: String): BKMQRHomeActivity {
        server.enqueue(json("""{"Success":true,"code":"0","data":{$data,"merchantName":"Kahve Durağı","installmentCount":1,
            "tipsAmount":0,"transactionTime":"12:00","cardList":[{"cardIndex":2,"cardDescriptionNo":"Maximum **** 1111","isDefaultCard":true}]}}"""))
        val home = Robolectric.buildActivity(BKMQRHomeActivity::class.java,
            BKMQRHomeActivity.createIntent(RuntimeEnvironment.getApplication(), "0002010102")).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrparse", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        return home
    }

    @Test
    fun aFreeAmountIsTypedInTheMoneyFormatUpToItsLimitAndPaidAsTyped() {
        val home = homeFor(""""amount":0,"amountFormatted":"","amountFree":true,"qrCodeType":1""")
        idleUntil { home.binding.layoutCard.tvCardNo.text.isNotEmpty() }
        assertFalse(home.binding.btnContinue.isEnabled)

        home.binding.etAmount.setText("1234,5")
        assertEquals("1.234,5", home.binding.etAmount.text.toString())
        assertTrue(home.binding.btnContinue.isEnabled)
        // Above the field's limit of 1.000.000 the edit is undone.
        home.binding.etAmount.setText("2000000")
        assertEquals("1.234,5", home.binding.etAmount.text.toString())

        home.binding.btnContinue.performClick()
        val approve = shadowOf(home).nextStartedActivity
        assertEquals(BKMQRApproveActivity::class.java.name, approve.component!!.className)
        assertEquals(1234.5, (approve.getSerializableExtra(PHBaseActivity.ext1Key) as GetBKMQRValidateRequest).amount, 0.0)
    }

    @Test
    fun aRefundQrGoesStraightToItsApprovalWhichAsksNoValidation() {
        val home = homeFor(""""amount":40.0,"amountFormatted":"40,00 TL","amountFree":false,"qrCodeType":4,
            "refundCancelInfoMessage":"Tutar kartınıza iade edilecektir."""")
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val approveIntent = shadowOf(home).nextStartedActivity
        assertEquals(BKMQRApproveActivity::class.java.name, approveIntent.component!!.className)
        assertTrue(home.isFinishing)

        server.enqueue(json("""{"Success":true,"infoMessageList":["İadeniz yapıldı."]}"""))
        val approve = Robolectric.buildActivity(BKMQRApproveActivity::class.java, approveIntent).setup().get()
        assertEquals("Tutar kartınıza iade edilecektir.", approve.binding.tvInfo.text.toString())
        assertEquals(approve.getString(R.string.text_refund_pay_amount), approve.binding.tvAmount.binding.tvTextTop.text.toString())
        approve.binding.btnApprove.performClick()
        // The first call the approval sends is the approval itself: a refund is not validated.
        assertEquals("/Maximum/Hub/Service.svc/getbkmqrapprove", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(approve).peekNextStartedActivity() != null }
        assertEquals(BKMQRResultActivity::class.java.name, shadowOf(approve).nextStartedActivity.component!!.className)
    }
}
