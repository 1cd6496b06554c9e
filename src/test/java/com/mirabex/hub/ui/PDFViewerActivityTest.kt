package com.mirabex.hub.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import com.ahmer.pdfviewer.PDFView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.pdfWithLink
import com.mirabex.hub.testing.tapTheLink
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.shownDialog
import org.json.JSONObject
import org.junit.After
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
class PDFViewerActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @After
    fun tearDown() {
        PDFViewerActivity.pdfUrl = null
    }

    @Test
    fun aPaymentsReceiptIsFetchedKeptAsAFileAndShared() {
        server.enqueue(json("""{"Success":true,"voucherContent":"JVBERi0xLjQK","voucherContentType":"application/pdf"}"""))
        // As the payment result's receipt button opens it.
        val intent = PDFViewerActivity.createIntent(RuntimeEnvironment.getApplication(), "Fatura Öde", null, null, "RCPT-42", "15.12.2026")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetReceipt", request.path)
        assertEquals("RCPT-42", JSONObject(request.body.readUtf8()).getString("ReceiptId"))

        val share = activity.findViewById<View>(R.id.ivToolbar)
        val deadline = System.currentTimeMillis() + 20000
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            share.performClick()
        }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mirabex.parakod.fileProvider", sent.authority)
    }

    @Test
    fun aLinkTappedInTheReceiptOpensInTheWebViewInPlaceOfThePdf() {
        server.enqueue(json("""{"Success":true,"voucherContent":"${pdfWithLink("https://bank.example/sozlesme")}"}"""))
        val intent = PDFViewerActivity.createIntent(RuntimeEnvironment.getApplication(), "Fatura Öde", null, null, "RCPT-42", "15.12.2026")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<PDFView>(R.id.pdfView)?.pageCount == 1 }
        val pdfView = activity.findViewById<PDFView>(R.id.pdfView)
        tapTheLink(pdfView)

        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://bank.example/sozlesme", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, pdfView.visibility)
        assertEquals(View.VISIBLE, web.visibility)
    }

    @Test
    fun aReceiptTheServiceRefusesIsToldAndTheViewerCloses() {
        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"3","ErrorMessage":"Dekont bulunamadı."}}"""))
        val intent = PDFViewerActivity.createIntent(RuntimeEnvironment.getApplication(), "Fatura Öde", null, null, "RCPT-43", "15.12.2026")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()

        val dialog = shownDialog()
        assertEquals("Dekont bulunamadı.", dialog.messageView.text.toString())
        assertTrue(activity.supportFragmentManager.fragments.none { it is ShowPDFFragment })
        dialog.okButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
