package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList

import android.app.Activity
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.adapter.AirportListAdapter
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AirportListActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        UcusumGuvendeSingletons.getInstance()?.airportModel = null
    }

    @After
    fun tearDown() {
        UcusumGuvendeSingletons.getInstance()?.airportModel = null
    }

    @Test
    fun theSearchNarrowsTheAirportsAndTheTappedOneIsReturned() {
        server.enqueue(json("""{"List":[
            {"Description":"İSTANBUL HAVALİMANI (IST)","External_Code":"IST"},
            {"Description":"ANKARA ESENBOĞA (ESB)","External_Code":"ESB"}]}"""))
        val activity = Robolectric.buildActivity(AirportListActivity::class.java,
            AirportListActivity.createIntent(app, "Kalkış Havalimanı")).setup().get()
        assertEquals("/Maximum/AnadoluSigorta/Service.svc/GetListOfExternalCodes", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        val list = activity.binding!!.rvAirports
        idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(2, UcusumGuvendeSingletons.getInstance()!!.airportModel!!.list!!.size)

        activity.binding!!.etSearch.setText("esen")
        idleUntil { list.adapter!!.itemCount == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        (list.findViewHolderForAdapterPosition(0) as AirportListAdapter.ViewHolder).binding.rowContainer.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("ESB", (shadowOf(activity).resultIntent.getSerializableExtra("selectedAirport") as AirportListModel).external_Code)
    }
}
