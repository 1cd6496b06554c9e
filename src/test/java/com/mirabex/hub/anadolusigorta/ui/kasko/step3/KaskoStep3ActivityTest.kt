package com.mirabex.hub.anadolusigorta.ui.kasko.step3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.step4.KaskoStep4Activity
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.shownDialog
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
class KaskoStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun thePickedOfferGoesOnToStep4() {
        server.enqueue(json(
            """{"success":true,"Proposals":[{"Title":"Dar Kasko","GrossPremium":"4200","DiscountRate":0,
                "PolicyStartDate":"2027-01-01","PolicyEndDate":"2028-01-01"}],"MerchantNumber":"M1","SectionCode":"S1",
                "InformationTextUrl":"https://info.invalid/kasko"}"""))
        // The vehicle step 2 leaves for this step.
        KaskoSingletons.getInstance().assetVehicle = AssetVehicleModel(mainModel = "FIAT")
        val activity = Robolectric.buildActivity(KaskoStep3Activity::class.java,
            KaskoStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("FIAT", JSONObject(request.body.readUtf8()).getJSONObject("AssetVehicle").getString("MainModel"))

        val offers = activity.findViewById<RecyclerView>(R.id.rcProposal)
        idleUntil { offers.childCount != 0 }
        offers.getChildAt(0).findViewById<View>(R.id.offerContainer).performClick()
        activity.findViewById<View>(R.id.btnNext).performClick()

        val step4 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(KaskoStep4Activity::class.java.name, step4.intent.component!!.className)
        assertEquals("Dar Kasko", KaskoSingletons.getInstance().proposals!!.title)
    }

    @Test
    fun noOfferForTheVehicleIsToldAndNothingIsListed() {
        server.enqueue(json("""{"success":true,"Proposals":[],"MerchantNumber":"M1","SectionCode":"S1","InformationTextUrl":""}"""))
        KaskoSingletons.getInstance().assetVehicle = AssetVehicleModel(mainModel = "FIAT")
        val activity = Robolectric.buildActivity(KaskoStep3Activity::class.java,
            KaskoStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()

        assertEquals("Bir hata oluştu.", shownDialog().messageView.text.toString())
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.rcProposal).adapter)
    }
}
