package com.mirabex.parakod.payAtCar.doldurGec

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.home.wallet.ExpensesBottomSheetFragment
import com.mirabex.parakod.payAtCar.doldurGec.main.DoldurGecMainActivity
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Doldur-Geç plates (opened by the fuel stations with the customer's plates): a plate is deleted from its sheet and the list read again. */
@RunWith(RobolectricTestRunner::class)
class DoldurGecMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun ViewGroup.recycler(): RecyclerView? =
        (0 until childCount).map(::getChildAt).firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.recycler() }

    @Test
    fun aDeletedPlateIsSentAndTheListReadAgain() {
        backend.answers["GetCustomerPlates"] = """{"IsSuccess":true,"Plates":[{"GasStationCompany":4,"Id":8,"PlateNumber":"06XY99","Status":true}]}"""
        val plates = arrayListOf(PlateObj("Benzin", 1, 4, 7, "34AB123", true), PlateObj("Dizel", 2, 4, 8, "06XY99", true))
        val main = Robolectric.buildActivity(DoldurGecMainActivity::class.java,
            DoldurGecMainActivity.createIntent(RuntimeEnvironment.getApplication(), plates)).setup().get()
        val list = main.findViewById<ViewGroup>(android.R.id.content).recycler()!!   // the plate list, bound by its tag
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.childCount)

        list.getChildAt(0).performClick()
        val sheet = backend.waitFor { main.supportFragmentManager.fragments.filterIsInstance<ExpensesBottomSheetFragment>().firstOrNull()?.view as? ViewGroup }
        sheet.getChildAt(3).performClick()   // title, Doldur-Geç, fuel type, delete
        val confirm = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        confirm.secondButton.performClick()

        backend.waitFor { list.adapter?.takeIf { it.itemCount == 1 } }
        val sent = JSONObject(backend.requests["DeletePlate"]!!)
        assertEquals(7, sent.getInt("Id"))
        assertEquals("34AB123", sent.getString("PlateNumber"))
        assertEquals(4, sent.getInt("GasStationCompany"))
        assertEquals(4, JSONObject(backend.requests["GetCustomerPlates"]!!).getInt("GasStationCompany"))
    }
}
