package tr.com.seldefen.pazarama.payinvehicle

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CopyOnWriteArrayList

/** A vehicle deleted from its edit page (PIVAddVehicleFragment in edit mode, as the pump payment's "update plate" opens it). */
@RunWith(RobolectricTestRunner::class)
class PIVDeleteVehicleTest {

    private lateinit var server: MockWebServer
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server = ShopBackend.start(*appModules.toTypedArray())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                sent += "${request.method} ${request.requestUrl!!.encodedPath} ${request.body.readUtf8()}"
                return MockResponse().setBody("""{"success":true}""")
            }
        }
    }

    @After
    fun tearDown() = ShopBackend.stop(server)

    @Test
    fun aConfirmedDeleteRemovesTheVehicleByItsId() {
        val host = ShopHostActivity.open()
        host.navigate(PIVAddVehicleFragment.newInstance(false, "veh-1"))
        until({ host.shown() }) { host.findViewById<android.view.View>(R.id.deleteVehicleButton)?.isShown == true }

        host.click(id = R.id.deleteVehicleButton)
        until({ host.shown() }) { "Evet" in host.shown() }
        host.click("Evet")

        until({ sent }) { sent.any { it.startsWith("DELETE /v2/me/common/user/vehicle") && "\"vehicleId\":\"veh-1\"" in it } }
        until({ host.shown() }) { host.screen !is PIVAddVehicleFragment }
    }
}
