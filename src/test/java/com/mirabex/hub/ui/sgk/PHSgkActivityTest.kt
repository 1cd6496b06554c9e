package com.mirabex.hub.ui.sgk

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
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
class PHSgkActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theMenusPremiumButtonOpensTheSgkFormWhichSendsTheTypedNumberOn() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"Button","Title":"SGK Prim Öde",
                "ClassName":"com.mirabex.hub.ui.sgk.PHSgkCreateActivity"}],"NextPage":false}"""))
        // As the deep link manager opens it (DLM#58).
        val menu = Robolectric.buildActivity(PHSgkActivity::class.java, PHSgkActivity.createIntent(app)).setup().get()
        val menuRequest = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetMenu", menuRequest.path)
        assertEquals("SGK", JSONObject(menuRequest.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        val buttons = menu.findViewById<LinearLayout>(R.id.componentContainer)
        idleUntil { buttons.findViewWithTag<View>(1) != null }
        buttons.findViewWithTag<View>(1).performClick()
        val create = shadowOf(menu).nextStartedActivity
        assertEquals(PHSgkCreateActivity::class.java.name, create.component!!.className)

        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":5,"Type":"Text","Key":"SicilNo","Title":"Sicil numarası","MaxLength":26}],"NextPage":true,"NextService":"GetQueryPayment"}"""))
        val form = Robolectric.buildActivity(PHSgkCreateActivity::class.java, create).setup().get()
        val formRequest = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionType", formRequest.getString("Key"))
        assertEquals("2", formRequest.getString("Value"))
        val fields = form.findViewById<LinearLayout>(R.id.container)
        idleUntil { fields.findViewWithTag<View>(5) != null }
        assertEquals(1, fields.childCount)

        // The button waits for the number; typed, it is sent on to the service the reply names.
        val next = form.findViewById<View>(R.id.btn)
        assertFalse(next.isEnabled)
        fields.findViewWithTag<View>(5).findViewById<EditText>(R.id.etText).setText("12345678")
        assertTrue(next.isEnabled)
        next.performClick()
        val query = shadowOf(form).nextStartedActivity
        assertEquals("GetQueryPayment", query.getStringExtra(PHBaseActivity.ext2Key))
    }
}
