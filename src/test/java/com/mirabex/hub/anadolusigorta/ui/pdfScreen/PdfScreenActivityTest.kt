package com.mirabex.hub.anadolusigorta.ui.pdfScreen

import android.util.Base64
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PdfScreenActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePolicysDocumentIsAskedForAndKeptAsTheReceiptFile() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        server.enqueue(json("""{"DocumentBinaryData":"${Base64.encodeToString(pdf, Base64.NO_WRAP)}"}"""))
        val activity = Robolectric.buildActivity(PdfScreenActivity::class.java,
            PdfScreenActivity.createIntent(app, "P-100", ProductEnum.KASKO)).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/GetDocumentPdf", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("P-100", body.getString("ExternalPolicyNumber"))
        assertEquals(ProductEnum.KASKO.value, body.getInt("ProductType"))

        val receipt = File(activity.cacheDir, "Dekont.pdf")
        idleUntil { receipt.exists() }
        assertArrayEquals(pdf, receipt.readBytes())
    }
}
