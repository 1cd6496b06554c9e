package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList.AirportListActivity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4.UcusumGuvendeStep4Activity
import com.mirabex.hub.testing.pickOfferedDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UcusumGuvendeStep3ActivityTest {

    @Test
    fun bothLegsOfTheRoundTripGoToStep4InOrder() {
        // Step 2 opens it once the insured are filled; the airports answer gave the date bounds.
        UcusumGuvendeSingletons.getInstance()!!.airportModel =
            AirportModel(startDateString = "2026.01.01T00:00", lastDateString = "2030.12.31T23:59")
        val activity = Robolectric.buildActivity(UcusumGuvendeStep3Activity::class.java,
            UcusumGuvendeStep3Activity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        fun pickAirport(field: Int, airport: AirportListModel) {
            activity.findViewById<View>(field).performClick()
            val list = shadowOf(activity).nextStartedActivityForResult
            assertEquals(AirportListActivity::class.java.name, list.intent.component!!.className)
            shadowOf(activity).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra("selectedAirport", airport))
        }
        fun pickDate(field: Int) = pickOfferedDate(activity.findViewById(field))
        pickAirport(R.id.clDepartureAirport, AirportListModel("İstanbul", "IST"))
        pickAirport(R.id.clLandingAirport, AirportListModel("Ankara", "ESB"))
        pickDate(R.id.cvDepartureDate)
        activity.findViewById<EditText>(R.id.etFlightNumber).setText("tk2120")
        pickAirport(R.id.clReturnDepartureAirport, AirportListModel("Ankara", "ESB"))
        pickAirport(R.id.clReturnLandingAirport, AirportListModel("İstanbul", "IST"))
        pickDate(R.id.cvReturnDepartureDate)
        activity.findViewById<EditText>(R.id.etFlightNumber2).setText("TK2125")

        val next = activity.findViewById<View>(R.id.btnDevam)
        assertTrue(next.isEnabled)
        next.performClick()
        assertEquals(UcusumGuvendeStep4Activity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        val legs = UcusumGuvendeSingletons.getInstance()!!.flightList!!
        assertEquals(listOf("IST-ESB TK2120", "ESB-IST TK2125"),
            legs.map { "${it.DeparturesFlightExternalCode}-${it.ArrivelFlightExternalCode} ${it.flightNumber}" })
        assertTrue(legs[0].DeparturesDate.matches(Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:00")))
    }
}
