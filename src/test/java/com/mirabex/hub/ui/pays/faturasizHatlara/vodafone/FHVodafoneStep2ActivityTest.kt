package com.mirabex.hub.ui.pays.faturasizHatlara.vodafone

import android.view.View
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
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
class FHVodafoneStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theIntroLeadsToTheFormWhoseNumberGoesToTheServiceItNames() {
        val intro = Robolectric.buildActivity(FHVodafoneStep1Activity::class.java, FHVodafoneStep1Activity.createIntent(app)).setup().get()
        intro.binding.nextButton.performClick()
        val form = shadowOf(intro).nextStartedActivity
        assertEquals(FHVodafoneStep2Activity::class.java.name, form.component!!.className)

        server.enqueue(json("""{"Success":true,
            "NextService":"GetQueryPayment","Components":[{"Id":3,"Type":"Text","Key":"PhoneNumber","Title":"Telefon","MaxLength":10}]}"""))
        val step2 = Robolectric.buildActivity(FHVodafoneStep2Activity::class.java, form).setup().get()
        val first = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionType", first.getString("Key"))
        assertEquals("16", first.getString("Value"))
        idleUntil { step2.binding.container.findViewWithTag<View>(3) != null }

        step2.binding.container.findViewWithTag<View>(3).findViewById<EditText>(R.id.etText).setText("5421234567")
        assertTrue(step2.binding.btnVodafone.isEnabled)
        step2.binding.btnVodafone.performClick()
        val step3 = shadowOf(step2).nextStartedActivityForResult.intent
        assertEquals(FHVodafoneStep3Activity::class.java.name, step3.component!!.className)
        assertEquals("GetQueryPayment", step3.getStringExtra("nextMethod"))
        val sent = (step3.getSerializableExtra("req") as Map<*, *>)["KeyValue"] as List<*>
        val phone = sent.single() as PHItem
        assertEquals("PhoneNumber" to "5421234567", phone.key to phone.value)
    }
}
