package com.mirabex.hub.ui.moi.dialog

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiConnectDialogCenterActivityTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = app
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun consentThenContinueAsksForTheVideoCallAndShowsTheWait() {
        server.enqueue(json("""{"Success":true,"Document":"<p>Aydınlatma metni</p>"}"""))
        val activity = Robolectric.buildActivity(MoiConnectDialogCenterActivity::class.java,
            Intent(app, MoiConnectDialogCenterActivity::class.java)).setup().get()
        assertEquals("/Maximum/MOI/Service.svc/FaceIdDocument", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { activity.binding.cbOnBtn1.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.permission_moi_contract2), activity.binding.cbOnBtn1.text.toString())

        server.enqueue(json("""{"Success":true,"ExceptedWaitTime":"3"}"""))
        activity.binding.cbVideoRequest.isChecked = true
        activity.binding.btnContinue.performClick()
        val video = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/VideoInfo", video.path)
        assertTrue(JSONObject(video.body.readUtf8()).getBoolean("SignLanguage"))
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(MoiCallDialogCenterActivity::class.java.name, call.component!!.className)

        CardReaderActivity.step2Res = Gson().fromJson("{}", MoiStep2Response::class.java)
        val callScreen = Robolectric.buildActivity(MoiCallDialogCenterActivity::class.java, call).setup().get()
        assertEquals("Tahmini bekleme süresi: 3 dakikadan az",
            callScreen.findViewById<TextView>(R.id.tvWaitTime).text.toString())
    }
}
