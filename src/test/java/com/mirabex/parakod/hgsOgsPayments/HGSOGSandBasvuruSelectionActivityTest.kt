package com.mirabex.parakod.hgsOgsPayments

import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.mirabex.parakod.databinding.ActivityHgsOgsSelectPlateBinding
import com.mirabex.parakod.databinding.ActivitySelectOgsHgsTransactionBinding
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.HGSOGSandBasvuruSelectionActivity
import com.mirabex.parakod.hgsOgsPayments.general.selectPlate.HGSOGSSelectPlateActivity
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade.HGSOGSBalanceUpgradeActivity
import com.mirabex.parakod.testing.BankBackend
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
        val screen = DataBindingUtil.findBinding<ActivitySelectOgsHgsTransactionBinding>(
            menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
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
        val screen = DataBindingUtil.findBinding<ActivitySelectOgsHgsTransactionBinding>(
            menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        backend.waitFor { backend.requests["GetHgsOgsDeviceBaseListByType"] }
        shadowOf(android.os.Looper.getMainLooper()).idle()

        screen.platePickButton.performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(HGSOGSSelectPlateActivity::class.java, opened.intent).setup().get()
        val plates = DataBindingUtil.findBinding<ActivityHgsOgsSelectPlateBinding>(
            picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.rvPlates
        plates.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
        plates.layout(0, 0, 1080, plates.measuredHeight)
        plates.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(menu).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("G-77", screen.gadgetIdText.text.toString())
    }
}
