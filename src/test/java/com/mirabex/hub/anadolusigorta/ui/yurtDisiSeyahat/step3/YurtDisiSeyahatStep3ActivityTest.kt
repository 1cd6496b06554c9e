package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3

import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep3Binding
import com.mirabex.hub.anadolusigorta.ui.model.ExternalCodeTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step4.YurtDisiSeyahatStep4Activity
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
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
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class YurtDisiSeyahatStep3ActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server

    /** Step 3 as steps 1 and 2 leave it (the country and the travel dates), the insurer's [proposals] on their way. */
    private fun open(proposals: String): YurtDisiSeyahatStep3Activity {
        YurtDisiSingletons.getInstance().apply {
            externalCodeModel = ExternalCodeTravelModel("DE", "ALMANYA", "EU")
            startDate = GregorianCalendar(2027, 0, 10, 0, 0).time
            endDate = GregorianCalendar(2027, 0, 20, 0, 0).time
            proposalsList = null
        }
        server.enqueue(json(proposals))
        return Robolectric.buildActivity(YurtDisiSeyahatStep3Activity::class.java,
            YurtDisiSeyahatStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
    }

    @Test
    fun theOffersForTheCountryAndDatesOfStep1AreAskedAndThePickedOneGoesOnToStep4() {
        val activity = open(
            """{"success":true,"Proposals":[{"Title":"Avrupa Paketi","GrossPremiumTl":"850","GrossPremiumEuro":"25","ProposalNumber":"YS-7",
                "CoverIVOList":[]}],"MerchantNumber":"M-7","SectionCode":"S-7","InformationTextUrl":"https://info.invalid/seyahat"}""")

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/CreateProposalForTravel", request.path)
        val sent = JSONObject(request.body.readUtf8())
        assertEquals("DE" to "EU", sent.getString("CountryExternal_Code") to sent.getString("CountryMainExCode"))
        assertEquals("2027-01-10T00:00" to "2027-01-20T00:00", sent.getString("StartDate") to sent.getString("EndDate"))

        val b = activity.binding as ActivityYurtDisiSeyahatStep3Binding
        idleUntil { b.rcProposal.childCount > 0 }
        assertFalse(b.btnNext.isEnabled)
        b.rcProposal.getChildAt(0).findViewById<View>(R.id.offerContainer).performClick()
        b.btnNext.performClick()

        val step4 = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YurtDisiSeyahatStep4Activity::class.java.name, step4.intent.component!!.className)
        YurtDisiSingletons.getInstance().let {
            assertEquals("YS-7", it.proposalsList!!.proposalNumber)
            assertEquals("M-7", it.merchantCode)
            assertEquals("https://info.invalid/seyahat", it.insuranceType)
        }
    }

    @Test
    fun noOfferForTheTripIsToldAndNothingIsListed() {
        val activity = open("""{"success":true,"Proposals":[]}""")

        assertEquals("Bir hata oluştu.", shownDialog().messageView.text.toString())
        assertEquals(null, (activity.binding as ActivityYurtDisiSeyahatStep3Binding).rcProposal.adapter)
    }
}
