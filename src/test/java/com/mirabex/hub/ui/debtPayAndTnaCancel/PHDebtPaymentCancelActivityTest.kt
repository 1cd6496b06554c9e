package com.mirabex.hub.ui.debtPayAndTnaCancel

import android.content.Intent
import android.os.Looper
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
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
class PHDebtPaymentCancelActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theCashAdvanceCancelAsksForItsListAndARefusalClosesTheScreen() {
        server.enqueue(json(
            """{"Success":false,"RError":{"ErrorCode":"1","ErrorMessage":"İptal edilebilecek işleminiz yok."}}"""))
        // As the deep link manager opens it for a cash advance (DLM#132).
        val intent = Intent(RuntimeEnvironment.getApplication(), PHDebtPaymentCancelActivity::class.java)
            .putExtra("institutionType", InstitutionType.TNA_CANCEL)
        val activity = Robolectric.buildActivity(PHDebtPaymentCancelActivity::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetPaymentTNARefundCardList", request.path)
        assertEquals("14", JSONObject(request.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        val dialog = shownDialog()
        assertEquals("İptal edilebilecek işleminiz yok.", dialog.messageView.text.toString())
        dialog.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
