package com.mirabex.hub.anadolusigorta.ui.greenCard.step1

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.greenCard.step2.GreenCardStep2Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.pickOfferedDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GreenCardStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()

    @Before
    fun setUp() {
        hub.answer(
            "GetUserInfo" to """{"success":true,"Tckn":"10000000146","Name":"Ayşe","Surname":"Yılmaz"}""",
            "GetPolicyAssetDetails" to """{"success":true,"AssetVehicle":{"AssetNumber":"A-77","Make":"FIAT"}}""")
    }

    @Test
    fun datesAndAPlateWithAKnownVehicleOpenStep2() {
        val activity = Robolectric.buildActivity(GreenCardStep1Activity::class.java,
            GreenCardStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tckn = activity.findViewById<TextView>(R.id.tvTckn)
        idleUntil { tckn.text.isNotEmpty() }
        assertEquals("10000000146", tckn.text.toString())
        assertEquals("Yılmaz", activity.findViewById<TextView>(R.id.tvSurname).text.toString())

        val next = activity.findViewById<View>(R.id.btnDevam)
        activity.findViewById<EditText>(R.id.etPlate).setText("34abc12")
        pickOfferedDate(activity.findViewById(R.id.btnStartDate))
        assertFalse(next.isEnabled)
        pickOfferedDate(activity.findViewById(R.id.btnEndDate))
        assertTrue(activity.findViewById<TextView>(R.id.tvEndDate).text.isNotEmpty())
        assertTrue(next.isEnabled)

        next.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sent = JSONObject(hub.requests["GetPolicyAssetDetails"]!!)
        assertEquals("34", sent.getString("PlateCityCode"))
        assertEquals("ABC12", sent.getString("PlateNumber"))
        val step2 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GreenCardStep2Activity::class.java.name, step2.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, step2.requestCode)
    }
}
