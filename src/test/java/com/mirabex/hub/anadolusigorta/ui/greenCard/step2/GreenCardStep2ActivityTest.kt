package com.mirabex.hub.anadolusigorta.ui.greenCard.step2

import android.view.View
import android.widget.TextView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.greenCard.GreenCardSingletons
import com.mirabex.hub.anadolusigorta.ui.itemsList.ItemsListActivity
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemModel
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GreenCardStep2ActivityTest {

    @get:Rule
    val hub = HubBackend()

    /** Step 2 as step 1 leaves it (the vehicle and the cover dates), the proposal and [cities] answered. */
    private fun open(cities: String): GreenCardStep2Activity {
        hub.answer(
            "GetCreateProposalGreenCard" to """{"success":true,"Proposals":[{"GrossPremium":"1250.5"}],"MerchantNumber":"M1","SectionCode":"S1","InformationTextUrl":"https://info.invalid/yesilkart"}""",
            "GetCity" to cities)
        GreenCardSingletons.getInstance()!!.apply {
            assetVehicle = AssetVehicleModel(mainModel = "FIAT")
            startDate = Date(1_800_000_000_000)
            endDate = Date(1_830_000_000_000)
            isCheckBoxChecked = true
        }
        return Robolectric.buildActivity(GreenCardStep2Activity::class.java,
            GreenCardStep2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    @Test
    fun theProposalsPremiumShowsAndTheCityButtonOpensTheCityList() {
        val activity = open("""{"success":true,"lCity":[{"city":"ANKARA","idStr":"6"}]}""")
        val premium = activity.findViewById<TextView>(R.id.k)
        idleUntil { premium.text.isNotEmpty() }
        assertEquals("₺1.250,50", premium.text.toString())
        assertEquals("FIAT", JSONObject(hub.requests["GetCreateProposalGreenCard"]!!).getJSONObject("AssetVehicle").getString("MainModel"))

        activity.findViewById<View>(R.id.b).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ItemsListActivity::class.java.name, picker.component!!.className)
        assertEquals("6", (picker.getSerializableExtra("itemModel") as ItemModel).list.single().code)
    }

    @Test
    fun aRefusedCityListIsToldInTheStepsOwnWordsAndNoPickerOpens() {
        val activity = open("""{"success":false,"RError":{"ErrorCode":"2","ErrorMessage":"İl servisi kapalı"}}""")
        val premium = activity.findViewById<TextView>(R.id.k)
        idleUntil { premium.text.isNotEmpty() }

        activity.findViewById<View>(R.id.b).performClick()
        assertEquals("Beklenmeyen bir hata oluştu", shownDialog().messageView.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }
}
