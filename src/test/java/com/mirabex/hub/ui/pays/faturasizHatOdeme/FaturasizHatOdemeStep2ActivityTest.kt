package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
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
class FaturasizHatOdemeStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aTenDigitNumberGoesOnToStep3WithTheProduct() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"Text","Key":"PhoneNumber","Title":"Telefon","MaxLength":10}]}"""))
        val step2 = Robolectric.buildActivity(FaturasizHatOdemeStep2Activity::class.java, FaturasizHatOdemeStep2Activity.createIntent(
            app, PHItem("TT", "Türk Telekom"), PHItem("P-5", "Paket Yükleme"))).setup().get()
        val request = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("Service", request.getString("Key"))
        assertEquals("P-5", request.getString("Value"))
        idleUntil { step2.binding.components.childCount != 0 }

        val phone = step2.binding.components.getChildAt(0).findViewById<EditText>(R.id.etText)
        phone.setText("532123456")
        assertFalse(step2.binding.btnDevam.isEnabled)
        phone.setText("5321234567")
        assertTrue(step2.binding.btnDevam.isEnabled)
        step2.binding.btnDevam.performClick()
        val step3 = shadowOf(step2).nextStartedActivity
        assertEquals(FaturasizHatOdemeStep3Activity::class.java.name, step3.component!!.className)
        assertEquals("5321234567", step3.getStringExtra(PHBaseActivity.ext3Key))
        assertEquals("P-5", (step3.getSerializableExtra(PHBaseActivity.ext2Key) as PHItem).key)
    }
}
