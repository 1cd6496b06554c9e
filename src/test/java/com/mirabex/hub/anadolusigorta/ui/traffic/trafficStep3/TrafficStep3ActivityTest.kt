package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3

import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep3Binding
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.AssetVehicleModel
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep4.TrafficStep4Activity
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.util.extensions.parseDate
import org.junit.Assert.assertEquals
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
class TrafficStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    @Test
    fun thePickedTrafficOfferAndItsDatesGoOnToStep4() {
        server.enqueue(json(
            """{"success":true,"Proposals":[{"GrossPremium":"1850","PolicyStartDate":"2027-01-01","PolicyEndDate":"2028-01-01",
                "ProposalNumber":"TP-3"}],"MerchantNumber":"M-2","SectionCode":"S-2","InformationTextUrl":"https://info.invalid/trafik"}"""))
        TrafficSingletons.getInstance()!!.assetVehicle = AssetVehicleModel(mainModel = "FIAT")
        val activity = Robolectric.buildActivity(TrafficStep3Activity::class.java,
            TrafficStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertTrue(server.takeRequest(20, TimeUnit.SECONDS)!!.path!!.endsWith("GetCreateProposal"))

        val offers = (activity.binding as ActivityTrafficStep3Binding).rvProposals
        idleUntil { offers.childCount != 0 }
        offers.getChildAt(0).findViewById<View>(R.id.offerContainer).performClick()
        (activity.binding as ActivityTrafficStep3Binding).btnContinue.performClick()

        val step4 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TrafficStep4Activity::class.java.name, step4.intent.component!!.className)
        TrafficSingletons.getInstance()!!.let {
            assertEquals("TP-3", it.proposalsList!!.proposalNumber)
            assertEquals("https://info.invalid/trafik", it.referenceNumber)
            assertEquals("M-2", it.merchantName)
        }
    }

    @Test
    fun thePickedTrafficOfferGoesOnWithItsStartDateFirstAndItsEndDateLast() {
        server.enqueue(json(
            """{"success":true,"Proposals":[{"GrossPremium":"1850","PolicyStartDate":"2027-01-01","PolicyEndDate":"2028-01-01",
                "ProposalNumber":"TP-3"}],"MerchantNumber":"M-2","SectionCode":"S-2","InformationTextUrl":"https://info.invalid/trafik"}"""))
        TrafficSingletons.getInstance()!!.assetVehicle = AssetVehicleModel(mainModel = "FIAT")
        val activity = Robolectric.buildActivity(TrafficStep3Activity::class.java,
            TrafficStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!

        val offers = (activity.binding as ActivityTrafficStep3Binding).rvProposals
        idleUntil { offers.childCount != 0 }
        offers.getChildAt(0).findViewById<View>(R.id.offerContainer).performClick()
        (activity.binding as ActivityTrafficStep3Binding).btnContinue.performClick()

        // Step 5 shows insuranceCompany, then paymentUrl, as the policy period.
        TrafficSingletons.getInstance()!!.let {
            assertEquals(Utility.formatDate("2027-01-01".parseDate()!!), it.insuranceCompany)
            assertEquals(Utility.formatDate("2028-01-01".parseDate()!!), it.paymentUrl)
        }
    }
}
