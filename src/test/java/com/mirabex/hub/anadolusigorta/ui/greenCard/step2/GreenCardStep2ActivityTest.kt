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
import com.mirabex.hub.testing.json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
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
    private val server = hub.server
    private var proposalRequest: String? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = when {
                    request.path!!.endsWith("/GetCreateProposalGreenCard") -> {
                        proposalRequest = request.body.readUtf8()
                        """{"success":true,"Proposals":[{"GrossPremium":"1250.5"}],"MerchantNumber":"M1","SectionCode":"S1","InformationTextUrl":"https://info.invalid/yesilkart"}"""
                    }
                    request.path!!.endsWith("/GetCity") -> """{"success":true,"lCity":[{"city":"ANKARA","idStr":"6"}]}"""
                    else -> """{"success":true}"""
                }
                return json(body)
            }
        }
    }

    @Test
    fun theProposalsPremiumShowsAndTheCityButtonOpensTheCityList() {
        // What step 1 leaves for this step: the vehicle and the cover dates.
        GreenCardSingletons.getInstance()!!.apply {
            assetVehicle = AssetVehicleModel(mainModel = "FIAT")
            startDate = Date(1_800_000_000_000)
            endDate = Date(1_830_000_000_000)
            isCheckBoxChecked = true
        }
        val activity = Robolectric.buildActivity(GreenCardStep2Activity::class.java,
            GreenCardStep2Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val premium = activity.findViewById<TextView>(R.id.k)
        idleUntil { premium.text.isNotEmpty() }
        assertEquals("₺1.250,50", premium.text.toString())
        assertEquals("FIAT", JSONObject(proposalRequest!!).getJSONObject("AssetVehicle").getString("MainModel"))

        activity.findViewById<View>(R.id.b).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ItemsListActivity::class.java.name, picker.component!!.className)
        assertEquals("6", (picker.getSerializableExtra("itemModel") as ItemModel).list.single().code)
    }
}
