package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3.TrafficStep3Activity
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.testing.pickOfferedDate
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
import org.robolectric.shadows.ShadowActivity
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrafficStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theVehiclePickedLevelByLevelGoesToTheOffers() {
        TrafficSingletons.getInstance()!!.plateNumber = "34ABC123"
        val activity = Robolectric.buildActivity(TrafficStep2Activity::class.java,
            TrafficStep2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val shadow = shadowOf(activity)

        fun answer(list: ShadowActivity.IntentForResult, pick: ItemListModel) =
            shadow.receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra("selectedModel", pick))
        activity.findViewById<View>(R.id.layoutModelYear).performClick()
        answer(shadow.nextStartedActivityForResult, ItemListModel("2020", ""))

        // Each level is looked up with the levels above it, and the pick comes back from the list.
        var last = JSONObject()
        for ((layout, code) in listOf(R.id.layoutBrand to "B1", R.id.layoutUseType to "U1", R.id.layoutUsage to "K1",
                R.id.layoutModel to "M1", R.id.layoutType to "T1")) {
            server.enqueue(json("""{"success":true,"VehicleDetailList":[{"Value":"$code-ad","ValueExtCode":"$code"}]}"""))
            activity.findViewById<View>(layout).performClick()
            last = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("AssetVehicle")
            var list: ShadowActivity.IntentForResult? = null
            idleUntil { list = shadow.nextStartedActivityForResult; list != null }
            assertEquals(ItemsListActivity::class.java.name, list!!.intent.component!!.className)
            answer(list, ItemListModel("$code-ad", code))
        }
        assertEquals(listOf("2020", "B1", "U1", "K1", "M1"), listOf("ModelYear", "MakeExtCode", "MainVehicleTypeExtCode",
            "VehicleTypeExtCode", "MainModelExtCode").map { last.getString(it) })

        activity.findViewById<EditText>(R.id.etEngineNo).setText("ENG1234")
        activity.findViewById<EditText>(R.id.etChassisNo).setText("WF0XXXGCDX1234567")
        pickOfferedDate(activity.findViewById(R.id.layoutDate))
        activity.findViewById<CheckBox>(R.id.cbApproval).isChecked = true
        val next = activity.findViewById<View>(R.id.btnDevam)
        assertTrue(next.isEnabled)
        next.performClick()

        assertEquals(TrafficStep3Activity::class.java.name, shadow.nextStartedActivityForResult.intent.component!!.className)
        val vehicle = TrafficSingletons.getInstance()!!.assetVehicle!!
        assertEquals(listOf("34ABC123", "B1", "T1", "ENG1234", "WF0XXXGCDX1234567"),
            listOf(vehicle.licensePlate, vehicle.make, vehicle.mainModelId, vehicle.vin, vehicle.chassisNo))
    }
}
