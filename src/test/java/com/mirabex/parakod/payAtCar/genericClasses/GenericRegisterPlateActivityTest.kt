package com.mirabex.parakod.payAtCar.genericClasses

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDoldurgecMainBinding
import com.mirabex.parakod.databinding.ActivityGenericAddPlateBinding
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.payAtCar.doldurGec.main.DoldurGecMainActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.payAtCar.genericClasses.registerPlate.GenericRegisterPlateActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Doldur-Geç plate screen (the plates' "add" button, a plate's fuel-type row): the plate is saved with the picked fuel type. */
@RunWith(RobolectricTestRunner::class)
class GenericRegisterPlateActivityTest {

    @get:Rule
    val backend = BankBackend()

    private val plates = arrayListOf(PlateObj("Benzin", 1, 4, 7, "34AB123", true))

    private fun mainScreen() = Robolectric.buildActivity(DoldurGecMainActivity::class.java,
        DoldurGecMainActivity.createIntent(RuntimeEnvironment.getApplication(), plates)).setup().get()

    private fun fuelTypesLoaded(plate: GenericRegisterPlateActivity) =
        backend.waitFor { (backend.kept(plate, "fuelTypes") as List<*>).takeIf { it.isNotEmpty() } }

    /** Opens the fuel type sheet and taps [name] in it (rows under the sheet's title, in the backend's order). */
    private fun pickFuel(plate: GenericRegisterPlateActivity, row: Int) {
        plate.screen<ActivityGenericAddPlateBinding>().o.performClick()
        val sheet = backend.waitFor { plate.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(row).performClick()
    }

    private fun shownDialog() = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }

    @Test
    fun aNewPlateIsRegisteredWithThePickedFuelTypeAndThePlatesReadAgain() {
        backend.answers["GetFuelTypeList"] = """{"IsSuccess":true,"FuelTypeList":[{"Name":"Benzin","Id":1},{"Name":"Dizel","Id":2}]}"""
        val main = mainScreen()
        main.screen<ActivityDoldurgecMainBinding>().addPlateButton.performClick()
        val opened = shadowOf(main).nextStartedActivityForResult
        val plate = Robolectric.buildActivity(GenericRegisterPlateActivity::class.java, opened.intent).setup().get()
        val screen = plate.screen<ActivityGenericAddPlateBinding>()
        fuelTypesLoaded(plate)
        screen.c.setText("06"); screen.d.setText("XY"); screen.b.setText("99")
        assertFalse(screen.a.isEnabled)    // no fuel type yet
        pickFuel(plate, 2)
        assertEquals("Dizel", screen.v.text.toString())
        assertTrue(screen.a.isEnabled)
        screen.a.performClick()

        val saved = shownDialog()
        val sent = JSONObject(backend.requests["AddPlate"]!!)
        assertEquals("06XY99", sent.getString("PlateNumber"))
        assertEquals(4, sent.getInt("GasStationCompany"))
        assertEquals(2, sent.getInt("FuelTypeId"))
        assertEquals("Dizel", sent.getString("FuelType"))
        assertTrue(backend.requests.containsKey("SaveKVKApprove"))
        saved.firstButton.performClick()
        assertTrue(plate.isFinishing)
        backend.answers["GetCustomerPlates"] = """{"IsSuccess":true,"Plates":[{"GasStationCompany":4,"Id":7,"PlateNumber":"34AB123","Status":true},
            {"GasStationCompany":4,"Id":9,"PlateNumber":"06XY99","FuelType":"Dizel","FuelTypeId":2,"Status":true}]}"""
        shadowOf(main).receiveResult(opened.intent, shadowOf(plate).resultCode, shadowOf(plate).resultIntent)
        val list = main.screen<ActivityDoldurgecMainBinding>().plateRecyclerView
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 2 } }
    }

    @Test
    fun aPlatesFuelTypeChangedFromItsSheetIsUpdatedForThatPlate() {
        backend.answers["GetFuelTypeList"] = """{"IsSuccess":true,"FuelTypeList":[{"Name":"Benzin","Id":1},{"Name":"Dizel","Id":2}]}"""
        val main = mainScreen()
        val list = main.screen<ActivityDoldurgecMainBinding>().plateRecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()
        val sheet = backend.waitFor { main.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(2).performClick()   // title, Doldur-Geç, fuel type, delete
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(701, opened.requestCode)
        val plate = Robolectric.buildActivity(GenericRegisterPlateActivity::class.java, opened.intent).setup().get()
        val screen = plate.screen<ActivityGenericAddPlateBinding>()
        assertEquals("Benzin", screen.v.text.toString())
        assertFalse(screen.d.isEnabled)    // the plate itself stays as it is
        fuelTypesLoaded(plate)
        pickFuel(plate, 2)
        screen.a.performClick()

        val updated = shownDialog()
        val sent = JSONObject(backend.requests["UpdatePlate"]!!)
        assertEquals(7, sent.getInt("Id"))
        assertEquals("34AB123", sent.getString("PlateNumber"))
        assertEquals(2, sent.getInt("FuelTypeId"))
        assertNull(backend.requests["AddPlate"])
        updated.firstButton.performClick()
        assertEquals(801, shadowOf(plate).resultCode)
    }

    @Test
    fun aRefusedPlateIsToldAndTheScreenStaysAndNoFuelTypeToOfferClosesIt() {
        backend.answers["GetFuelTypeList"] = """{"IsSuccess":true,"FuelTypeList":[{"Name":"Benzin","Id":1}]}"""
        backend.answers["AddPlate"] = """{"IsSuccess":false,"RError":{"Description":"Bu plaka kayıtlı"}}"""
        val plate = Robolectric.buildActivity(GenericRegisterPlateActivity::class.java,
            GenericRegisterPlateActivity.getStartIntent(RuntimeEnvironment.getApplication(), com.mirabex.parakod.kvk.KvkType.DoldurGec)).setup().get()
        val screen = plate.screen<ActivityGenericAddPlateBinding>()
        fuelTypesLoaded(plate)
        screen.c.setText("06"); screen.d.setText("XY"); screen.b.setText("99")
        pickFuel(plate, 1)
        screen.a.performClick()
        val refused = shownDialog()
        assertEquals("Bu plaka kayıtlı", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertFalse(plate.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plate).resultCode)

        backend.answers["GetFuelTypeList"] = """{"IsSuccess":true,"FuelTypeList":[]}"""
        val empty = Robolectric.buildActivity(GenericRegisterPlateActivity::class.java,
            GenericRegisterPlateActivity.getStartIntent(RuntimeEnvironment.getApplication(), com.mirabex.parakod.kvk.KvkType.DoldurGec)).setup().get()
        val none = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing && it !== refused } }
        assertEquals("Uygun akaryakıt tipi bulunamadı", none.findViewById<TextView>(R.id.dialog_message).text.toString())
        none.firstButton.performClick()
        assertTrue(empty.isFinishing)
    }
}
