package com.mirabex.hub.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.json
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
class PHDisplayPDFReceiptTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aPaymentsVoucherIsFetchedAndSharedAsAPdf() {
        server.enqueue(json("""{"Success":true,"voucherContent":"JVBERi0xLjQK","voucherContentType":"application/pdf"}"""))
        // As the payment result's receipt button opens it for a result with a voucher.
        val intent = PHDisplayPDFReceipt.createIntent(RuntimeEnvironment.getApplication(), "SIID-7", "15.12.2026", "GetVoucher", "Fatura Öde")
        val activity = Robolectric.buildActivity(PHDisplayPDFReceipt::class.java, intent).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV2.svc/GetVoucher", request.path)
        assertEquals("SIID-7", JSONObject(request.body.readUtf8()).getString("Siid"))

        val share = activity.findViewById<View>(R.id.ivAction)
        val deadline = System.currentTimeMillis() + 20000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            share.performClick()
        }
        @Suppress("DEPRECATION")
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", sent.type)
        @Suppress("DEPRECATION")
        assertEquals("com.mirabex.parakod.fileProvider", sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
