package com.mirabex.hub.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.ahmer.pdfviewer.PDFView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    /** A one-page PDF (200 x 200 points) whose link, at x 10..110 and y 10..60 from the page's foot, opens [uri]. */
    private fun pdfWithLink(uri: String): String {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Annots [4 0 R] >>",
            "<< /Type /Annot /Subtype /Link /Rect [10 10 110 60] /A << /S /URI /URI ($uri) >> >>")
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Base64.encodeToString(pdf.toString().toByteArray(Charsets.ISO_8859_1), Base64.NO_WRAP)
    }

    @Test
    fun aLinkTappedInTheReceiptOpensInTheWebViewInPlaceOfThePdf() {
        server.enqueue(json("""{"Success":true,"voucherContent":"${pdfWithLink("https://bank.example/sozlesme")}"}"""))
        val intent = PDFViewerActivity.createIntent(RuntimeEnvironment.getApplication(), "Fatura Öde", null, null, "RCPT-42", "15.12.2026")
        val activity = Robolectric.buildActivity(PDFViewerActivity::class.java, intent).setup().get()
        idleUntil { activity.findViewById<PDFView>(R.id.pdfView)?.pageCount == 1 }
        val pdfView = activity.findViewById<PDFView>(R.id.pdfView)
        val page = ((pdfView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        assertNotNull(page.drawable)

        // The link's middle (60, 35 from the foot) on the page drawn at the screen's width.
        val scale = RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels / 200f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 60 * scale, (200 - 35) * scale, 0))

        val web = activity.findViewById<WebView>(R.id.webView)
        assertEquals("https://bank.example/sozlesme", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, pdfView.visibility)
        assertEquals(View.VISIBLE, web.visibility)
    }
}
