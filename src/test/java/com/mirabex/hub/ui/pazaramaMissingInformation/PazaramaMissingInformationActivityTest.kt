package com.mirabex.hub.ui.pazaramaMissingInformation

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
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
class PazaramaMissingInformationActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theMissingIdNumberAndPhoneAreSentOnceBothAreComplete() {
        var outcome: Boolean? = null
        // As the check screen opens it with the fields the service asked for (phone 0, TCKN 1).
        val activity = Robolectric.buildActivity(PazaramaMissingInformationActivity::class.java,
            PazaramaMissingInformationActivity.createIntent(app, arrayListOf(PazaramaMissingInfoFieldsModel(0), PazaramaMissingInfoFieldsModel(1)),
                object : PazaramaMissingInfoListener { override fun onResult(result: Boolean) { outcome = result } })).setup().get()
        val submit = activity.findViewById<View>(R.id.btnSubmit)

        activity.findViewById<EditText>(R.id.etTckn).setText("12345678901")
        activity.findViewById<EditText>(R.id.etPhone).setText("532123456")
        assertFalse(submit.isEnabled)
        activity.findViewById<EditText>(R.id.etPhone).setText("5321234567")
        assertTrue(submit.isEnabled)

        server.enqueue(json("""{"Success":true}"""))
        submit.performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV3.svc/SetEcoSystemPazaramaUserInfo", request.path)
        val fields = JSONObject(request.body.readUtf8()).getJSONArray("requiredFields")
        assertEquals(listOf(1 to "12345678901", 0 to "5321234567"),
            (0 until fields.length()).map { fields.getJSONObject(it).let { f -> f.getInt("fieldType") to f.getString("fieldValue") } })

        idleUntil { outcome != null }
        assertEquals(true, outcome)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
