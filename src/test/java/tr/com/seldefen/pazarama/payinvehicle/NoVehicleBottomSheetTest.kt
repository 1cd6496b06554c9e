package tr.com.seldefen.pazarama.payinvehicle

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapGasStation
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.components.inputview.InputView
import java.time.Duration
import tr.com.seldefen.pazarama.payinvehicle.R as P
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.PoasFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.noVehicle.NoVehicleBottomSheet

/**
 * The bank's fuel stations hand Pazarama's pump payment to the shop: with no vehicle on the shop's
 * side the no-vehicle sheet opens over the bank's screen and its button opens the shop's
 * pay-in-vehicle shell on the add-vehicle form, where the vehicle is saved; with one, the shell
 * opens on the pump payment (POAS) with it.
 */
@RunWith(RobolectricTestRunner::class)
class NoVehicleBottomSheetTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aMemberWithNoVehicleAddsOneInTheShop() {
        // The shop's calls reach the same loopback backend (the one backend setting).
        backend.answers["hasVehicle"] = """{"success":true,"data":{"userHasVehicle":false}}"""
        backend.answers["vehicleInformation"] = """{"success":true,"data":{"brands":{"brandList":[{"brandId":"b1","brandName":"Renault"}]},
            "companyList":[{"id":1,"item":"Petrol Ofisi"}]}}"""
        backend.answers["vehicleModels"] = """{"success":true,"data":{"vehicleModels":[{"modelId":"m1","modelName":"Clio"}]}}"""
        backend.answers["vehicleYears"] = """{"success":true,"data":{"vehicleYearList":[{"yearId":"y1","year":2020}]}}"""
        backend.answers["getFuelTypeList"] = """{"success":true,"data":{"fuelTypeList":[{"fuelTypeId":"f1","fuelName":"Benzin"}]}}"""
        backend.answers["vehicle"] = """{"success":true,"data":{}}"""
        val stations = tapPazaramaStation()
        val sheet = backend.waitFor { stations.supportFragmentManager.fragments.filterIsInstance<NoVehicleBottomSheet>().firstOrNull()?.view }
        assertTrue(backend.requests.keys.toString(), "hasVehicle" in backend.requests.keys)
        assertTrue(ShopHostActivity.textsOf(sheet).toString(), "Kayıtlı aracınız bulunmuyor" in ShopHostActivity.textsOf(sheet))
        ShopHostActivity.openClickGate()
        sheet.findViewById<View>(P.id.add_vehicle).performClick()

        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, backend.started(PzPIVActivity::class.java)).setup().get()
        val form = backend.waitFor { all(shell.supportFragmentManager).firstOrNull { it is PIVAddVehicleFragment && it.isResumed } }.requireView()

        form.findViewById<EditText>(P.id.plateCityNumberInput).setText("34")
        form.findViewById<EditText>(P.id.plateLetter).setText("ABC")
        form.findViewById<EditText>(P.id.plateNumber).setText("123")
        form.findViewById<InputView>(P.id.vehicleKmInput).editText.setText("12000")
        listOf(P.id.vehicleBrandInput to "Renault", P.id.vehicleModelInput to "Clio", P.id.vehicleYearInput to "2020", P.id.vehicleFuelTypeInput to "Benzin").forEach { (input, choice) ->
            tap(shell) { it == form.findViewById<InputView>(input).editText }
            tap(shell, again = form.findViewById<InputView>(input).editText) { (it as? TextView)?.text?.toString() == choice }
            if (choice != "2020") tap(shell) { it.id == P.id.btnApplyBrandOrModel || it.id == P.id.applyButton }
        }
        tap(shell) { it.id == P.id.saveVehicleButton && it.isEnabled }

        backend.waitFor { backend.requests["vehicle"] }.let { sent ->
            listOf("\"plate\":\"34ABC123\"", "\"brandId\":\"b1\"", "\"modelId\":\"m1\"", "\"yearId\":\"y1\"", "\"fuelTypeId\":\"f1\"", "\"km\":12000")
                .forEach { assertTrue(sent, it in sent) }
        }
    }

    @Test
    fun theRestoredNoVehicleSheetClosesWhenTheStationsScreenIsRecreated() {
        backend.answers["hasVehicle"] = """{"success":true,"data":{"userHasVehicle":false}}"""
        val stations = tapPazaramaStation()
        backend.waitFor { stations.supportFragmentManager.fragments.filterIsInstance<NoVehicleBottomSheet>().firstOrNull()?.view }

        stations.recreate()   // as on a rotation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screen asks again on its own: only that sheet, which can open the add-vehicle form, shows.
        assertEquals(1, ShopHostActivity.dialogsShown().count { it.findViewById<View>(P.id.add_vehicle) != null })
    }

    /** The bank's fuel stations with Pazarama's pump payment listed, which the member taps. */
    private fun tapPazaramaStation(): GasStationsActivity {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        backend.answers["GetMenu"] = """{"IsSuccess":true,"Items":[{"Id":10,"BaseId":1,"SortNumber":1,"Name":"Pazarama Akaryakıt"}]}"""
        return backend.tapGasStation(0)
    }

    @Test
    fun aMemberWithAVehicleGoesToThePumpPaymentWithIt() {
        // The shop's calls reach the same loopback backend (the one backend setting).
        backend.answers["hasVehicle"] = """{"success":true,"data":{"userHasVehicle":true}}"""
        backend.answers["vehicles"] = """{"success":true,"data":{"userVehicleInfoList":[{"id":"v1","plate":"34ABC123",
            "formattedPlate":{"text":"34 ABC 123"},"isDefault":true}],"provisionInfo":{"info":{"text":"Ödeme limitiniz 1.500 TL"}}}}"""
        tapPazaramaStation()

        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, backend.started(PzPIVActivity::class.java)).setup().get()
        val poas = backend.waitFor { all(shell.supportFragmentManager).firstOrNull { it is PoasFragment && it.isResumed } }.requireView()
        backend.waitFor { ShopHostActivity.textsOf(poas).takeIf { it.containsAll(listOf("34 ABC 123", "Ödeme limitiniz 1.500 TL")) } }
        tap(shell) { it.id == P.id.btnPayLate }

        // The fuel-point search asks for the vehicle's last transaction at the pump.
        backend.waitFor { backend.requests["getUserLastTransaction"]?.takeIf { "34ABC123" in it } }
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Taps, after a finger's pause, the first shown view [which] picks in the sheet open over [activity], else in the activity.
     * Until it shows, [again] is tapped now and then, as a user would: a step's list that comes in after the form's one
     * retry (500 ms after the tap; the test's clock runs ahead of the loopback answer) opens nothing.
     */
    private fun tap(activity: Activity, again: View? = null, which: (View) -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fun roots() = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)
        fun find(view: View): View? = when {
            !view.isShown -> null
            which(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var waited = 0
        var target = backend.waitFor {
            if (again != null && ++waited % 40 == 0) again.performClick()
            roots().onEach { ShopHostActivity.textsOf(it) }.firstNotNullOfOrNull { find(it) }
        }
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }
}
