package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList

import android.app.Activity
import android.os.Looper
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.adapter.AirportListAdapter
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel
import com.mirabex.hub.network.PaymentHubInit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AirportListActivityTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = app
        PaymentHubInit.baseUrl = server.url("/").toString().trimEnd('/')
        UcusumGuvendeSingletons.getInstance()?.airportModel = null
    }

    @After
    fun tearDown() {
        server.shutdown()
        UcusumGuvendeSingletons.getInstance()?.airportModel = null
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theSearchNarrowsTheAirportsAndTheTappedOneIsReturned() {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody("""{"List":[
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
