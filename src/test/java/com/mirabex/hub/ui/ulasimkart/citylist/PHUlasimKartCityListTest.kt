package com.mirabex.hub.ui.ulasimkart.citylist

import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import org.robolectric.RuntimeEnvironment
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.network.PaymentHubInit
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartCityListTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = RuntimeEnvironment.getApplication()
        PaymentHubInit.baseUrl = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun listsTheTransportCardCitiesOfTheBackend() {
        server.enqueue(
            json(
                """{"Success":true,"Cities":[
                  {"Id":6,"Name":"Ankara","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""},
                  {"Id":35,"Name":"İzmir","MaxAmountText":"","CardNoMaxLength":16,"CardNoMinLength":10,"PaymentOptions":[],"Logo":""}]}"""
            )
        )
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            PHUlasimKartCityList::class.java,
            PHUlasimKartCityList.createIntent(context, false, false)
        ).setup().get()

        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Asis/Service.svc/GetCities", request.path)
        assertEquals("""{"OnlyAsis":false}""", request.body.readUtf8())

        val list = activity.findViewById<RecyclerView>(R.id.rvCityList)
        idleUntil { list.adapter != null }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aFailedReplyShowsTheServersMessageInsteadOfTheList() {
        server.enqueue(
            json("""{"Success":false,"RError":{"ErrorCode":"1","ErrorMessage":"Servis kapalı"}}""")
        )
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            PHUlasimKartCityList::class.java,
            PHUlasimKartCityList.createIntent(context, false, false)
        ).setup().get()
        server.takeRequest(20, TimeUnit.SECONDS)!!

        val dialog = shownDialog()
        assertEquals(null, activity.findViewById<RecyclerView>(R.id.rvCityList).adapter)
        val message = dialog.messageView.text.toString()
        assertEquals("Servis kapalı", message)
    }
}
