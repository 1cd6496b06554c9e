package com.mirabex.hub.ui.debtPayAndTnaCancel

import android.content.Intent
import android.os.Looper
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.CustomDialogClass
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHDebtPaymentCancelActivityTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun theCashAdvanceCancelAsksForItsListAndARefusalClosesTheScreen() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"Success":false,"RError":{"ErrorCode":"1","ErrorMessage":"İptal edilebilecek işleminiz yok."}}"""))
        // As the deep link manager opens it for a cash advance (DLM#132).
        val intent = Intent(RuntimeEnvironment.getApplication(), PHDebtPaymentCancelActivity::class.java)
            .putExtra("institutionType", InstitutionType.TNA_CANCEL)
        val activity = Robolectric.buildActivity(PHDebtPaymentCancelActivity::class.java, intent).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetPaymentTNARefundCardList", request.path)
        assertEquals("14", JSONObject(request.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        var dialog: CustomDialogClass? = null
        val deadline = System.currentTimeMillis() + 20000
        while (dialog == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            dialog = ShadowDialog.getLatestDialog() as? CustomDialogClass
        }
        assertEquals("İptal edilebilecek işleminiz yok.", dialog!!.messageView.text.toString())
        dialog!!.positiveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
