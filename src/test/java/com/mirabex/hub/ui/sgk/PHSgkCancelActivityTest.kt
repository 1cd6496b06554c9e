package com.mirabex.hub.ui.sgk

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHSgkCancelActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun aRegistryNumberOfTheAllowedLengthAsksForThePaidDebts() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":7,"Type":"Text","Key":"SicilNo","Label":"Sicil numarası",
                "MinLength":11,"MaxLength":11}],"NextPage":true,"NextService":"GetPaidDebts"}"""))
        val activity = Robolectric.buildActivity(PHSgkCancelActivity::class.java).setup().get()
        val first = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetRefundComponents", first.path)
        assertEquals("2", JSONObject(first.body.readUtf8()).getJSONObject("KeyValue").getString("Value"))

        val fields = activity.findViewById<LinearLayout>(R.id.b)
        idleUntil { fields.findViewWithTag<View>(7) != null }
        val number = fields.findViewWithTag<View>(7).findViewById<EditText>(R.id.etText)
        val next = activity.findViewById<View>(R.id.a)
        number.setText("1234567890")
        assertFalse(next.isEnabled)
        number.setText("12345678901")
        assertTrue(next.isEnabled)

        next.performClick()
        val debts = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetPaidDebts", debts.path)
        val sent = JSONObject(debts.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(0)
        assertEquals("SicilNo", sent.getString("Key"))
        assertEquals("12345678901", sent.getString("Value"))
    }
}
