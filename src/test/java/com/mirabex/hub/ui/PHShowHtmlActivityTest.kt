package com.mirabex.hub.ui

import android.util.Base64
import android.webkit.WebView
import com.mirabex.hub.anadolusigorta.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PHShowHtmlActivityTest {

    @After
    fun tearDown() {
        PDFViewerActivity.pdfUrl = null
    }

    @Test
    fun anHtmlDocumentIsShownAndKeptForSharing() {
        // As the digital documents screen opens an HTML document it fetched.
        val html = "<html><body>Hesap özeti</body></html>"
        PDFViewerActivity.pdfUrl = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
        val intent = PHShowHtmlActivity.createIntent(RuntimeEnvironment.getApplication(), "Belgelerim", "hesap_ozeti")
        val activity = Robolectric.buildActivity(PHShowHtmlActivity::class.java, intent).setup().get()

        assertEquals(html, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        assertEquals(html, File(activity.cacheDir, "hesap_ozeti.html").readText())
    }
}
