package com.mirabex.hub.ui.moi.address

import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.moi.branch.MoiDialogCenterInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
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
class MoiAddressInfoActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePickedProductsAskForTheAddressAndTheBranchesFollow() {
        server.enqueue(json("""{"Success":true,"AddressTypes":[],"ResidentalAddress":"Atatürk Cad. No:1 Çankaya/Ankara"}"""))
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val picked = arrayListOf(
            ServiceKeyValueProducts("CRM_NEWCUST_DEP_ACC", "Vadesiz hesap", "", isSelected = true, isShow = true),
            ServiceKeyValueProducts("CRM_NEWCUST_CRD_CARD", "Kredi kartı", "", isSelected = true, isShow = true))
        val activity = Robolectric.buildActivity(MoiAddressInfoActivity::class.java,
            MoiAddressInfoActivity.createIntent(app, step2, picked, true)).setup().get()

        val step3 = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals("CRM_NEWCUST_CRD_CARD", step3.getJSONArray("SelectedProductsDescriptions").getString(1))
        assertTrue(step3.getBoolean("CreditCardSelected"))
        assertFalse(step3.has("LoanSelected"))
        val address = activity.binding.f.findViewById<TextView>(R.id.tvTextBottom)
        idleUntil { address.text.isNotEmpty() }
        assertEquals("Atatürk Cad. No:1 Çankaya/Ankara", address.text.toString())

        server.enqueue(json("""{"Success":true,"Branches":[],"DialogBranches":[],"IsGkt":false}"""))
        activity.binding.a.performClick()
        assertEquals("/Maximum/MOI/Service.svc/MoiStep4", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MoiDialogCenterInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
