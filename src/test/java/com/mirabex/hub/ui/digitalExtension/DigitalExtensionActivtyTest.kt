package com.mirabex.hub.ui.digitalExtension

import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PDFViewerActivity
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
class DigitalExtensionActivtyTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aStatementAskedFromTheCardDetailOpensInThePdfViewer() {
        server.enqueue(json("""{"Success":true,"Document":"JVBERi0xLjQK","Message":"Hesap özeti"}"""))
        val params = arrayListOf(PHItem("DocumentList", "MSG-7"), PHItem("CardToken", "akil-1"))
        val intent = DigitalExtensionActivty.createIntent(RuntimeEnvironment.getApplication(), params,
            "GetDocument", "Hesap Özetlerim", "hesap_ozeti", true)
        val activity = Robolectric.buildActivity(DigitalExtensionActivty::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetDocument", request.path)
        val keyValue = JSONObject(request.body.readUtf8()).getJSONArray("KeyValue")
        assertEquals("MSG-7", keyValue.getJSONObject(0).getString("Value"))

        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PDFViewerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("JVBERi0xLjQK", PDFViewerActivity.pdfUrl)
        assertTrue(activity.isFinishing)
    }
}
