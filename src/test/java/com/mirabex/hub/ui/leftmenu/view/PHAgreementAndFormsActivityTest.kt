package com.mirabex.hub.ui.leftmenu.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import com.ahmer.pdfviewer.PDFView
import com.mirabex.hub.anadolusigorta.R
import android.widget.TextView
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.pdfWithLink
import com.mirabex.hub.testing.tapTheLink
import com.mirabex.hub.ui.leftmenu.model.Contract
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
class PHAgreementAndFormsActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aTappedUnapprovedAgreementOpensAndIsApproved() {
        server.enqueue(json("""{"Success":true,"Contracts":[{"Id":"K-9","Name":"Kredi Kartı Sözleşmesi","IsApproved":false}]}"""))
        // As the deep link manager opens it (DLM#149).
        val list = Robolectric.buildActivity(PHAgreementAndFormsActivity::class.java).setup().get()
        assertEquals("/Maximum/MaximumServiceV2.svc/GetContracts", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val rows = list.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        idleUntil { rows.adapter != null }
        rows.performItemClick(null, 0, 0)
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(PHAgreementAndFormsPDFActivity::class.java.name, opened.component!!.className)

        server.enqueue(json("""{"Success":true,"Content":"JVBERi0xLjQK"}"""))
        val pdf = Robolectric.buildActivity(PHAgreementAndFormsPDFActivity::class.java, opened).setup().get()
        assertEquals("K-9", JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getString("Id"))
        val action = pdf.findViewById<TextView>(R.id.actionBtn)
        idleUntil { action.text.toString() == "ONAYLA" }

        server.enqueue(json("""{"Success":true}"""))
        action.performClick()
        assertEquals("/Maximum/MaximumServiceV2.svc/ApproveContract", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { action.text.toString() != "ONAYLA" }
        assertEquals("E-POSTA OLARAK GÖNDER", action.text.toString())
    }

    @Test
    fun aLinkTappedInAnAgreementOpensInTheAppThatViewsIt() {
        server.enqueue(json("""{"Success":true,"Content":"${pdfWithLink("https://bank.example/kvkk")}"}"""))
        val contract = Contract().apply { id = "K-9"; name = "Kredi Kartı Sözleşmesi"; isApproved = true }
        val pdf = Robolectric.buildActivity(PHAgreementAndFormsPDFActivity::class.java,
            PHAgreementAndFormsPDFActivity.createIntent(RuntimeEnvironment.getApplication(), contract)).setup().get()
        val pdfView = pdf.findViewById<PDFView>(R.id.pdfv)
        idleUntil { pdfView.pageCount == 1 }

        tapTheLink(pdfView)
        val opened = shadowOf(pdf).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://bank.example/kvkk"), opened.data)
    }

    @Test
    fun anApprovedAgreementIsSentByEmailAndARefusedSendingIsTold() {
        server.enqueue(json("""{"Success":true,"Content":"JVBERi0xLjQK"}"""))
        val contract = Contract().apply { id = "K-9"; name = "Kredi Kartı Sözleşmesi"; isApproved = true }
        val pdf = Robolectric.buildActivity(PHAgreementAndFormsPDFActivity::class.java,
            PHAgreementAndFormsPDFActivity.createIntent(RuntimeEnvironment.getApplication(), contract)).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        val action = pdf.findViewById<TextView>(R.id.actionBtn)
        idleUntil { action.text.toString() == "E-POSTA OLARAK GÖNDER" }

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"7","ErrorMessage":"E-posta adresiniz kayıtlı değil."}}"""))
        action.performClick()
        val mail = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV2.svc/SendMailContract", mail.path)
        assertEquals("K-9", JSONObject(mail.body.readUtf8()).getString("Id"))
        val dialog = shownDialog()
        assertEquals("E-posta adresiniz kayıtlı değil.", dialog.messageView.text.toString())
        dialog.positiveButton.performClick()
        assertFalse(pdf.isFinishing)

        server.enqueue(json("""{"Success":true}"""))
        action.performClick()
        server.takeRequest(20, TimeUnit.SECONDS)!!
        idleUntil { pdf.isFinishing }
        assertTrue(pdf.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pdf).resultCode)
    }
}
