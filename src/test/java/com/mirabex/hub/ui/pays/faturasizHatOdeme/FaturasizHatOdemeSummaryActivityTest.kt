package com.mirabex.hub.ui.pays.faturasizHatOdeme

import com.google.gson.Gson
import com.mirabex.hub.model.Component
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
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
class FaturasizHatOdemeSummaryActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aPackagePaymentTheServiceRefusesIsToldAndTheSummaryCloses() {
        // As step 3 opens it with the validated package's components.
        val components = Gson().fromJson("""[{"Id":1,"Type":"Label","Title":"Tutar","Value":"150,00 TL"}]""",
            Array<Component>::class.java)
        val summary = Robolectric.buildActivity(FaturasizHatOdemeSummaryActivity::class.java,
            FaturasizHatOdemeSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), components, "Paket Yükleme")).setup().get()

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"51","ErrorMessage":"Kart limitiniz yetersiz."}}"""))
        summary.binding.btnPay.performClick()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val dialog = shownDialog()
        assertEquals("Kart limitiniz yetersiz.", dialog.messageView.text.toString())
        assertEquals(null, shadowOf(summary).nextStartedActivity)
        dialog.positiveButton.performClick()
        idleUntil { summary.isFinishing }
        assertTrue(summary.isFinishing)
    }
}
