package com.mirabex.parakod.hgsOgsPayments

import com.google.gson.Gson
import com.mirabex.parakod.databinding.ActivityHgsOgsSelectPlateBinding
import com.mirabex.parakod.databinding.ActivitySelectOgsHgsTransactionBinding
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.HGSOGSandBasvuruSelectionActivity
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade.HGSOGSBalanceUpgradeActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HGSOGSandBasvuruSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anOnlyHgsDeviceIsTakenAtOnceAndItsBalanceCanBeLoaded() {
        backend.answers["GetHgsOgsDeviceBaseListByType"] = """{"IsSuccess":true,"NoHgsOgsDeviceMessage":"",
            "HgsOgsDeviceBaseList":[{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}]}"""
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
        }
        val menu = Robolectric.buildActivity(HGSOGSandBasvuruSelectionActivity::class.java,
            HGSOGSandBasvuruSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), hgs)).setup().get()
        val screen = menu.screen<ActivitySelectOgsHgsTransactionBinding>()
        backend.waitFor { screen.gadgetIdText.text.toString().ifEmpty { null } }
        assertTrue(backend.requests["GetHgsOgsDeviceBaseListByType"]!!.contains("\"GadgetType\":0"))
        assertEquals("AKTİF", screen.statusText.text.toString())
        assertFalse(screen.platePickButton.isEnabled)
        assertTrue(screen.balanceButton.isEnabled)

        screen.balanceButton.performClick()
        val balance = shadowOf(menu).nextStartedActivity
        assertEquals(HGSOGSBalanceUpgradeActivity::class.java.name, balance.component!!.className)
        assertEquals("G-55", (balance.getSerializableExtra("ext_1") as HGSOGSProcessObj).selectedPlate!!.gadgetId)
    }

    @Test
    fun withTwoDevicesThePlateIsPickedFromTheList() {
        backend.answers["GetHgsOgsDeviceBaseListByType"] = """{"IsSuccess":true,"NoHgsOgsDeviceMessage":"",
            "HgsOgsDeviceBaseList":[{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"},
            {"GadgetId":"G-77","PlateText":"06XYZ789","GadgetType":"0","GadgetStatus":"0"}]}"""
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
        }
        val menu = Robolectric.buildActivity(HGSOGSandBasvuruSelectionActivity::class.java,
            HGSOGSandBasvuruSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), hgs)).setup().get()
        val screen = menu.screen<ActivitySelectOgsHgsTransactionBinding>()
        backend.kept(menu, "plateListForAdapter")   // the devices' answer, which the plate picker lists
        shadowOf(android.os.Looper.getMainLooper()).idle()

        screen.platePickButton.performClick()
        pickIn(menu, shadowOf(menu).nextStartedActivityForResult) { rowOf(it.screen<ActivityHgsOgsSelectPlateBinding>().rvPlates, 1)!!.itemView.performClick() }
        assertEquals("G-77", screen.gadgetIdText.text.toString())
    }
}
