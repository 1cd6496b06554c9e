package com.mirabex.hub.ui.moi.address

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.ui.moi.branch.MoiDialogCenterInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.MoiStep3Response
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
class MoiChangeAddressActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNewAddressIsSentAndTheBranchesFollow() {
        val step3 = Gson().fromJson("""{"Success":true,"IsDirectedBranch":true,"AddressTypes":[{"Key":"1","Value":"Ev"}]}""",
            MoiStep3Response::class.java)
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiChangeAddressActivity::class.java,
            MoiChangeAddressActivity.createIntent(app, step3, arrayListOf(), false, step2)).setup().get()
        val shadow = shadowOf(activity)
        val b = activity.binding
        fun pickFromList(key: String) {
            idleUntil { shadow.peekNextStartedActivityForResult() != null }
            val list = shadow.nextStartedActivityForResult
            assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)
            shadow.receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra(PHBaseActivity.ext1Key, PHItem(key, "v$key")))
        }

        b.a.performClick()
        pickFromList("1")
        server.enqueue(json("""{"Success":true,"Cities":[{"Key":"6","Value":"Ankara"}]}"""))
        b.c.performClick()
        assertEquals("/Maximum/MOI/Service.svc/GetCities", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        pickFromList("6")
        server.enqueue(json("""{"Success":true,"Districts":[{"Key":"42","Value":"Çankaya"}]}"""))
        b.d.performClick()
        assertEquals("6", JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getString("CityId"))
        pickFromList("42")
        b.e.setText("Atatürk Cad. No:1")
        b.f.setText("0655")
        assertFalse(b.b.isEnabled)
        b.f.setText("06550")
        assertTrue(b.b.isEnabled)

        server.enqueue(json("""{"Success":true,"Branches":[],"DialogBranches":[],"IsGkt":true}"""))
        b.b.performClick()
        val step4 = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/MoiStep4", step4.path)
        val sent = JSONObject(step4.body.readUtf8())
        assertEquals(6, sent.getInt("CityId"))
        assertEquals(42, sent.getInt("DistrictId"))
        assertEquals("06550", sent.getString("ZipCode"))
        assertTrue(sent.getBoolean("IsDirectedBranch"))
        // The started list also holds the pickers opened for a result.
        val name = MoiDialogCenterInfoActivity::class.java.name
        var branches: Intent? = null
        idleUntil { branches = generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == name }; branches != null }
        assertTrue(branches!!.getBooleanExtra(PHBaseActivity.ext3Key, false))
    }
}
