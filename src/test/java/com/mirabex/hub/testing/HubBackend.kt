package com.mirabex.hub.testing

import android.app.DatePickerDialog
import android.os.Looper
import android.view.View
import android.util.Base64
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.ahmer.pdfviewer.PDFView
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.CustomDialogClass
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections
import org.robolectric.shadows.ShadowDialog

/**
 * The payment hub's backend for a test: a loopback MockWebServer that the hub's base URL
 * (PaymentHubInit.baseUrl, which the host app hands the hub) names, with the app as the hub's context.
 * The customer the hub was given or fetched (PaymentHubInit.customerInfo) is forgotten after the test, and
 * the hub's user is logged out (PaymentHubInit.isLoggedIn).
 */
class HubBackend : ExternalResource() {

    val server = MockWebServer()

    /** The last body sent to each endpoint (the path's last segment) while [answer] answers. */
    val requests: MutableMap<String, String> = Collections.synchronizedMap(HashMap())

    override fun before() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    override fun after() {
        server.shutdown()
        PaymentHubInit.customerInfo = null
        PaymentHubInit.isLoggedIn = false
    }

    /**
     * Answers each call by its endpoint (the path's last segment): [answers] maps an endpoint to
     * its JSON body, any other gets `{"success":true}`; keeps what each was sent in [requests].
     */
    fun answer(vararg answers: Pair<String, String>) {
        val byEndpoint = answers.toMap()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val endpoint = request.path!!.substringBefore('?').substringAfterLast('/')
                requests[endpoint] = request.body.readUtf8()
                return json(byEndpoint[endpoint] ?: """{"success":true}""")
            }
        }
    }
}

/** A JSON answer of the hub's backend. */
fun json(body: String): MockResponse = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

/** Runs the main looper until [condition] holds, 20 s at the most (the test's own assertions tell what is missing). */
fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000
    while (!condition() && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Waits (as [idleUntil]) for the hub's message dialog to show and gives it. */
fun shownDialog(): CustomDialogClass {
    var dialog: CustomDialogClass? = null
    idleUntil { dialog = (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing }; dialog != null }
    return dialog!!
}

/** Opens the date picker of [button] and takes the date it offers. */
fun pickOfferedDate(button: View) {
    button.performClick()
    (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A one-page PDF (200 x 200 points), Base64, whose link at x 10..110, y 10..60 from the page's foot opens [uri]. */
fun pdfWithLink(uri: String): String {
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

/** Taps the middle of [pdfWithLink]'s link (60, 35 from the foot) on the drawn first page, which fills the screen's width. */
fun tapTheLink(pdfView: PDFView) {
    val page = ((pdfView.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
    assertNotNull(page.drawable)
    val scale = RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels / 200f
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 60 * scale, (200 - 35) * scale, 0))
}
