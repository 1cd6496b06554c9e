package com.mirabex.hub.ui.pays

import android.util.Base64
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.pays.odemelerFinalize.OdemelerSuccessActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReceiptPdfGsmActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theTopUpsReceiptIsAskedForUnderItsOperator() {
        val pdf = Base64.encodeToString("%PDF-1.4\n%%EOF\n".toByteArray(), Base64.NO_WRAP)
        server.enqueue(json("""{"Success":true,"VoucherContent":"$pdf","VoucherContentType":"application/pdf"}"""))
        // As the prepaid top-up's success screen opens it from its receipt button.
        val model = OdemelerSuccessActivity.PaysSuccessPageModel(title = "TL Yükleme", receiptId = "R-42", gsmOperatorId = 3)
        val success = Robolectric.buildActivity(OdemelerSuccessActivity::class.java,
            OdemelerSuccessActivity.createIntent(app, model)).setup().get()
        success.binding.btnReceipt.performClick()
        val open = shadowOf(success).nextStartedActivity
        assertEquals(ReceiptPdfGsmActivity::class.java.name, open.component!!.className)

        Robolectric.buildActivity(ReceiptPdfGsmActivity::class.java, open).setup()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/GsmTL/GsmTLService.svc/GetReceipt", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("R-42", body.getString("ReceiptId"))
        assertEquals(3, body.getInt("GsmOperatorId"))
    }
}
