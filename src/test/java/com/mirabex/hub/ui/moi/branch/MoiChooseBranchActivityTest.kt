package com.mirabex.hub.ui.moi.branch

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.moi.MoiPersonalInfosActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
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
class MoiChooseBranchActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun cityTownAndBranchPicksSendTheBranchAndOpenPersonalInfo() {
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiChooseBranchActivity::class.java,
            MoiChooseBranchActivity.createIntent(app, arrayListOf(), false, true, step2)).setup().get()
        val shadow = shadowOf(activity)

        server.enqueue(json("""{"Success":true,"Cities":[{"Key":"6","Value":"Ankara"}]}"""))
        activity.binding.cityLL.performClick()
        assertEquals("/Maximum/MOI/Service.svc/GetCities", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val cities = shadow.nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, cities.intent.component!!.className)
        assertEquals(102, cities.requestCode)
        shadow.callOnActivityResult(102, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("6", "Ankara")))
        assertEquals("Ankara", activity.binding.cityLL.textBottom)

        server.enqueue(json("""{"Success":true,"Districts":[{"Key":"61","Value":"Çankaya"}]}"""))
        activity.binding.townLL.performClick()
        assertEquals("6", JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getString("CityId"))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        assertEquals(103, shadow.nextStartedActivityForResult.requestCode)
        shadow.callOnActivityResult(103, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem("61", "Çankaya")))

        server.enqueue(json("""{"Success":true,"Branches":[{"Id":512,"Name":"Kızılay","Description":"Atatürk Bulvarı"}]}"""))
        activity.binding.branchLL.performClick()
        val branchReq = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("Ankara", branchReq.getString("CityName"))
        assertEquals("Çankaya", branchReq.getString("DistrictName"))
        idleUntil { shadow.peekNextStartedActivityForResult() != null }
        val branchList = shadow.nextStartedActivityForResult
        assertEquals(104, branchList.requestCode)
        shadow.callOnActivityResult(104, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("512", "Kızılay\nAtatürk Bulvarı")))

        server.enqueue(json("""{"Success":true,"Services":[{"Key":"1","Value":"Bay"}]}"""))
        shadow.clearNextStartedActivities()
        activity.binding.nextTV.performClick()
        val info = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/ApplicationInfo", info.path)
        assertEquals(512, JSONObject(info.body.readUtf8()).getInt("BranchId"))
        idleUntil { shadow.peekNextStartedActivity() != null }
        val next = shadow.nextStartedActivity
        assertEquals(MoiPersonalInfosActivity::class.java.name, next.component!!.className)
        assertEquals(true, next.getBooleanExtra(PHBaseActivity.ext1Key, false))
    }
}
