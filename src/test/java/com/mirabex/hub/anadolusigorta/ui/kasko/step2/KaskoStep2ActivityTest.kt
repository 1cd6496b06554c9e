package com.mirabex.hub.anadolusigorta.ui.kasko.step2

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class KaskoStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun theBrandListIsAskedForThePickedModelYear() {
        val activity = Robolectric.buildActivity(KaskoStep2Activity::class.java,
            KaskoStep2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        activity.findViewById<View>(R.id.layoutModelYearKasko).performClick()
        val years = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ItemsListActivity::class.java.name, years.intent.component!!.className)
        shadowOf(activity).receiveResult(years.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedModel", ItemListModel("2024", "")))

        server.enqueue(json(
            """{"success":true,"VehicleDetailList":[{"Value":"FIAT","ValueExtCode":"F1"}]}"""))
        activity.findViewById<View>(R.id.layoutBrandKasko).performClick()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("GetVehicleMakeDetails", request.path!!.substringAfterLast('/'))
        assertEquals("2024", JSONObject(request.body.readUtf8()).getJSONObject("AssetVehicle").getString("FProductYear"))

        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val brands = shadowOf(activity).nextStartedActivityForResult.intent.getSerializableExtra("itemModel") as ItemModel
        assertEquals("F1", brands.list.single().code)
    }
}
