package tr.com.seldefen.pazarama.payinvehicle

import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.components.inputview.InputView
import tr.com.seldefen.pazarama.contracts.FeaturePIVNavigation
import tr.com.seldefen.pazarama.listeners.PazaramaTabTargetScreen
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.PoasFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.home.PIVHomeFragment
import tr.com.seldefen.pazarama.until

/**
 * The pump payment's vehicle edited (POAS, as the PayInVehiclePoas target opens it in the pay-in-vehicle shell): its
 * "update" row opens the edit page on the default vehicle with what the backend holds of it; a new km is saved. Details the
 * backend refuses close the page.
 */
@RunWith(RobolectricTestRunner::class)
class PIVEditVehicleTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server

    private val vehicles = "/v2/me/common/user/vehicles" to """{"success":true,"data":{"userVehicleInfoList":[{"id":"v1",
        "plate":"34ABC123","formattedPlate":{"text":"34 ABC 123"},"isDefault":true}]}}"""

    /** POAS in the pay-in-vehicle shell, its default vehicle's update row tapped. */
    private fun openTheEditPage(): PzPIVActivity {
        ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch(PazaramaTabTargetScreen.PayInVehiclePoas)
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        until({ ShopHostActivity.shownIn(shell) }) { "34 ABC 123" in ShopHostActivity.shownIn(shell) }
        ShopHostActivity.clickIn(shell, id = R.id.clAUpdatePlate)
        return shell
    }

    @Test
    fun theDefaultVehicleOpensInItsEditPageAndANewKmIsSavedForIt() {
        val sent = ShopBackend.answer(server, vehicles,
            "/v2/me/common/vehicleInformation" to """{"success":true,"data":{"nickname":"Aile arabası",
                "plate":"34ABC123","formattedPlate":{"text":"34 ABC 123"},"km":12000,
                "brands":{"brandList":[{"brandId":"b1","brandName":"Renault"}],"selectedBrand":{"brandId":"b1","brandName":"Renault"}},
                "models":{"selectedModel":{"modelId":"m1","modelName":"Clio"}},"years":{"selectedYear":{"yearId":"y1","year":2020}},
                "fuelTypes":{"selectedFuelType":{"fuelTypeId":"f1","fuelName":"Benzin"}},"companyList":[{"id":1,"item":"Petrol Ofisi"}]}}""",
            "/v2/me/common/user/vehicle" to """{"success":true,"data":{}}""")
        val shell = openTheEditPage()
        val shown = { ShopHostActivity.shownIn(shell) }
        until(shown) { shown().containsAll(listOf("Aile arabası", "Renault", "Clio", "2020", "Benzin", "12.000")) }
        val form = all(shell.supportFragmentManager).first { it is PIVAddVehicleFragment }.requireView()
        assertEquals("ABC", form.findViewById<EditText>(R.id.plateLetter).text.toString())
        form.findViewById<InputView>(R.id.vehicleKmInput).editText.setText("15000")
        ShopHostActivity.clickIn(shell, id = R.id.saveVehicleButton)

        until({ sent }) { sent.any { it.startsWith("PUT /v2/me/common/user/vehicle ") } }
        val update = sent.first { it.startsWith("PUT /v2/me/common/user/vehicle ") }
        listOf("\"vehicleId\":\"v1\"", "\"plate\":\"34ABC123\"", "\"nickName\":\"Aile arabası\"", "\"brandId\":\"b1\"", "\"modelId\":\"m1\"",
            "\"yearId\":\"y1\"", "\"fuelTypeId\":\"f1\"", "\"km\":15000").forEach { assertTrue(update, it in update) }
        until(shown) { all(shell.supportFragmentManager).any { it is PoasFragment && it.isResumed } }
    }

    @Test
    fun aVehicleWhoseDetailsCannotBeFetchedLeavesTheEditPageForThePumpPayment() {
        val sent = ShopBackend.answer(server, vehicles,
            "/v2/me/common/vehicleInformation" to """{"success":false,"messageCode":"VHC04","userMessage":"Araç bilgileri alınamadı"}""")
        val shell = openTheEditPage()

        until({ sent }) { sent.any { it.startsWith("GET /v2/me/common/vehicleInformation?vehicleId=v1") } }
        until({ ShopHostActivity.shownIn(shell) }) {
            all(shell.supportFragmentManager).let { fragments -> fragments.none { it is PIVAddVehicleFragment } && fragments.any { it is PoasFragment && it.isResumed } }
        }
    }

    @Test
    fun aMemberWithNoVehicleLeftIsTakenBackFromThePumpPayment() {
        val sent = ShopBackend.answer(server, "/v2/me/common/user/vehicles" to """{"success":true,"data":{"userVehicleInfoList":[]}}""")
        ShopHostActivity.open()
        KoinJavaComponent.get<FeaturePIVNavigation>(FeaturePIVNavigation::class.java).launch(PazaramaTabTargetScreen.PayInVehiclePoas)
        val shell = Robolectric.buildActivity(PzPIVActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

        until({ sent }) { sent.any { it.startsWith("GET /v2/me/common/user/vehicles") } }
        until({ ShopHostActivity.shownIn(shell) }) {
            all(shell.supportFragmentManager).let { fragments -> fragments.none { it is PoasFragment } && fragments.any { it is PIVHomeFragment && it.isResumed } }
        }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
