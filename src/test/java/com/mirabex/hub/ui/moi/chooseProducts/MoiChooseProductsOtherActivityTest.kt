package com.mirabex.hub.ui.moi.chooseProducts

import android.widget.CheckBox
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.address.MoiAddressInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MoiChooseProductsOtherActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theTickedOtherProductsGoOnToTheAddress() {
        server.enqueue(json(
            """{"Success":true,"OtherProducts":[{"Key":"FON","Value":"Yatırım fonu","IsSelected":false},
               {"Key":"ALTIN","Value":"Altın hesabı","IsSelected":false},{"Key":"POS","Value":"Üye işyeri","IsSelected":false}]}"""))
        val step2 = Gson().fromJson("""{"AddressTypes":[],"Descriptions":[],"Services":[]}""", MoiStep2Response::class.java)
        val activity = Robolectric.buildActivity(MoiChooseProductsOtherActivity::class.java,
            MoiChooseProductsOtherActivity.createIntent(app, step2)).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MOI/Service.svc/OtherProducts", request.path)
        assertFalse(JSONObject(request.body.readUtf8()).getBoolean("LoanSelected"))

        val list = activity.binding.productsList
        idleUntil { list.adapter != null }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.checkBox).performClick()
        activity.binding.continueButton.performClick()

        val address = shadowOf(activity).nextStartedActivity
        assertEquals(MoiAddressInfoActivity::class.java.name, address.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val picked = address.getSerializableExtra(PHBaseActivity.ext2Key) as ArrayList<ServiceKeyValueProducts>
        assertEquals(listOf("ALTIN"), picked.map { it.key })
    }
}
