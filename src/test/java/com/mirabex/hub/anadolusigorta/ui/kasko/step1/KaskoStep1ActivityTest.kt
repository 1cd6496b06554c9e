package com.mirabex.hub.anadolusigorta.ui.kasko.step1

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.TwoOptions
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.kasko.step2.KaskoStep2Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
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
class KaskoStep1ActivityTest {

    @get:Rule
    val hub = HubBackend()

    @Before
    fun setUp() {
        hub.answer("GetUserInfo" to """{"success":true,"Tckn":"10000000146","Name":"Ayşe","Surname":"Yılmaz"}""")
    }

    @Test
    fun aZeroKmCarWithoutKnownVehicleGoesToTheVehicleStep() {
        val activity = Robolectric.buildActivity(KaskoStep1Activity::class.java,
            KaskoStep1Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val name = activity.findViewById<TextView>(R.id.tvNameSurname)
        idleUntil { name.text.isNotEmpty() }
        assertEquals("Ayşe Yılmaz", name.text.toString())

        activity.findViewById<View>(R.id.layoutKaskoType).performClick()
        val types = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ItemsListActivity::class.java.name, types.intent.component!!.className)
        shadowOf(activity).callOnActivityResult(ForResultCodes.itemsListRequestCode, Activity.RESULT_OK,
            Intent().putExtra("selectedModel", ItemListModel("Sıfır km")).putExtra("position", 2))
        assertEquals("34YK", activity.findViewById<EditText>(R.id.etKaskoPlate).text.toString())
        val next = activity.findViewById<View>(R.id.btnDevam)
        assertFalse(next.isEnabled)
        activity.findViewById<TwoOptions>(R.id.twoOptions).setSelectedPosition(1)
        assertTrue(next.isEnabled)

        next.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sent = JSONObject(hub.requests["GetPolicyAssetDetails"]!!)
        assertEquals("34", sent.getString("PlateCityCode"))
        assertEquals("YK", sent.getString("PlateNumber"))
        assertEquals(2, sent.getInt("ProductType"))
        val vehicle = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KaskoStep2Activity::class.java.name, vehicle.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, vehicle.requestCode)
    }
}
