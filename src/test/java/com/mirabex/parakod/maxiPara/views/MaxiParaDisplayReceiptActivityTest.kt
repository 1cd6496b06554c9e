package com.mirabex.parakod.maxiPara.views

import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.mirabex.parakod.testing.BankBackend
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A transfer's receipt (opened by the mobile-number transfer's result): fetched, kept as a PDF, shared through the app's file provider. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaDisplayReceiptActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFetchedReceiptIsSharedAsAFile() {
        val pdf = "%PDF-1.4 dekont".toByteArray()
        backend.answers["GetVoucher"] = """{"IsSuccess":true,"voucherContent":"${Base64.encodeToString(pdf, Base64.NO_WRAP)}"}"""
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MaxiParaDisplayReceiptActivity::class.java,
            Intent(app, MaxiParaDisplayReceiptActivity::class.java).putExtra("transactionRefId", "R-7").putExtra("evuId", "")
                .putExtra("trxDate", "2026-12-16T10:00:00").putExtra("isOwner", false)).setup().get()
        val receipt = backend.waitFor { app.cacheDir.resolve("Dekont.pdf").takeIf { it.exists() } }
        assertEquals("R-7", JSONObject(backend.requests["GetVoucher"]!!).getString("transactionRefId"))
        assertEquals(pdf.toList(), receipt.readBytes().toList())

        screen.ActionBarSearch.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.mirabex.parakod.fileProvider", shared.authority)
        assertEquals(pdf.toList(), app.contentResolver.openInputStream(shared)!!.readBytes().toList())
    }
}
