package tr.com.seldefen.pazarama.payinvehicle

import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.until

/** A vehicle deleted from its edit page (PIVAddVehicleFragment in edit mode, as the pump payment's "update plate" opens it). */
@RunWith(RobolectricTestRunner::class)
class PIVDeleteVehicleTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { _, _ -> """{"success":true}""" }
    }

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
