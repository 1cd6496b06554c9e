package tr.com.seldefen.pazarama.payinvehicle

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity.GasStationsActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.payinvehicle.ui.createAndUpdateVehicle.PIVAddVehicleFragment
import tr.com.seldefen.pazarama.payinvehicle.ui.noVehicle.NoVehicleBottomSheet

/**
 * The bank's fuel stations hand Pazarama's pump payment to the shop: with no vehicle on the shop's
 * side the no-vehicle sheet opens over the bank's screen, and its button opens the shop's
 * pay-in-vehicle shell on the add-vehicle form.
 */
@RunWith(RobolectricTestRunner::class)
class NoVehicleBottomSheetTest {

    @get:Rule
    val backend = BankBackend()

    @After
    fun tearDown() {
        ApplicationConstants.userStatus = UserStatusEnum.Activation
    }

    @Test
    fun aMemberWithNoVehicleIsOfferedToAddOneInTheShop() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        backend.answers["GetMenu"] = """{"IsSuccess":true,"Items":[{"Id":10,"BaseId":1,"SortNumber":1,"Name":"Pazarama Akaryakıt"}]}"""
        // The shop's calls reach the same loopback backend (the one backend setting).
        backend.answers["hasVehicle"] = """{"success":true,"data":{"userHasVehicle":false}}"""
        backend.answers["vehicleInformation"] = """{"success":true,"data":{"brands":{"brandList":[{"brandId":"b1","brandName":"Renault"}]}}}"""
        val stations = Robolectric.buildActivity(GasStationsActivity::class.java, GasStationsActivity.createIntent(app)).setup().get()
        val list = stations.findViewById<RecyclerView>(R.id.rvInstallments)
        backend.waitFor { list.adapter }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).performClick()

        val sheet = backend.waitFor { stations.supportFragmentManager.fragments.filterIsInstance<NoVehicleBottomSheet>().firstOrNull()?.view }
        assertTrue(backend.requests.keys.toString(), "hasVehicle" in backend.requests.keys)
        assertTrue(ShopHostActivity.textsOf(sheet).toString(), "Kayıtlı aracınız bulunmuyor" in ShopHostActivity.textsOf(sheet))
        ShopHostActivity.openClickGate()
        sheet.findViewById<View>(tr.com.seldefen.pazarama.payinvehicle.R.id.add_vehicle).performClick()

        val shell = Robolectric.buildActivity(PzPIVActivity::class.java, backend.started(PzPIVActivity::class.java)).setup().get()
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        backend.waitFor { all(shell.supportFragmentManager).firstOrNull { it is PIVAddVehicleFragment && it.isResumed } }
    }
}
