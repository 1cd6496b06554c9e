package com.mirabex.hub.ui.moi.dialog

import android.content.Intent
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.ihs.nfc.CardReaderActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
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
class MoiConnectDialogCenterActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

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
