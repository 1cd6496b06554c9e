package com.mirabex.parakod.hgsOgsPayments

import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeBinding
import com.mirabex.parakod.databinding.ActivityHgsOgsBalanceUpgradeSummaryBinding
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgrade.HGSOGSBalanceUpgradeActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.HGSOGSBalanceUpgradeSummaryActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.balanceIncrease.balanceUpgradeSummary.flow.HGSOGSBalanceUpgradeApproveReq
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** HGS balance top-up: the device's own card taken, the typed amount loaded from it through the summary, the result shown; a refused device. */
@RunWith(RobolectricTestRunner::class)
class HGSOGSBalanceUpgradeActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The top-up of the HGS device on plate 34ABC123, as the toll menu opens it. */
    private fun open(): HGSOGSBalanceUpgradeActivity {
        val plate = Gson().fromJson("""{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}""", HGSOGSPlateObj::class.java)
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
            selectedPlate = plate
        }
        return Robolectric.buildActivity(HGSOGSBalanceUpgradeActivity::class.java,
            HGSOGSBalanceUpgradeActivity.createIntent(RuntimeEnvironment.getApplication(), hgs, arrayListOf(plate))).setup().get()
    }

    @Test
    fun theTypedAmountIsLoadedFromTheDevicesCard() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":true,"DeviceDetail":{"GadgetId":"G-55","HgsNickName":"Aile",
            "Balance":40.0,"BalanceStr":"40,00 TL","CardToken":"ct-9","AchAccountNo":"123456","PlateText":"34ABC123"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 3333","CardName":"Maximum","CardTokenIsbank":"ct-1","CardBranch":"12"},
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum Gold","CardTokenIsbank":"ct-9","CardBranch":"34"}]}"""
        backend.answers["LoadBalanceToHgsOgsDevice"] = """{"IsSuccess":true,"TransactionRefId":"TR-1","TransactionDateTime":""}"""
        val upgrade = open()
        val form = upgrade.screen<ActivityHgsOgsBalanceUpgradeBinding>()
        backend.waitFor { form.k.text.toString().takeIf { it.endsWith("9999") } }
        form.d.setText("150")
        assertTrue(form.a.isEnabled)
        form.a.performClick()

        val summary = Robolectric.buildActivity(HGSOGSBalanceUpgradeSummaryActivity::class.java,
            backend.started(HGSOGSBalanceUpgradeSummaryActivity::class.java)).setup().get()
        summary.screen<ActivityHgsOgsBalanceUpgradeSummaryBinding>().btnApprove.performClick()
        val result = backend.started(MainResultActivity::class.java)
        val sent = JSONObject(backend.requests["LoadBalanceToHgsOgsDevice"]!!)
        assertEquals("G-55", sent.getString("GadgetId"))
        assertEquals(150.0, sent.getDouble("Amount"), 0.001)
        assertEquals("ct-9", sent.getString("CardToken"))
        assertEquals(123456, sent.getInt("AchAccountNo"))
        assertTrue(result.extras!!.keySet().isNotEmpty())
    }

    @Test
    fun anAmountBelowOneLiraIsKeptWhenTheFieldIsLeft() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":true,"DeviceDetail":{"GadgetId":"G-55","HgsNickName":"Aile",
            "Balance":40.0,"BalanceStr":"40,00 TL","CardToken":"ct-9","AchAccountNo":"123456","PlateText":"34ABC123"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum Gold","CardTokenIsbank":"ct-9","CardBranch":"34"}]}"""
        val upgrade = open()
        val form = upgrade.screen<ActivityHgsOgsBalanceUpgradeBinding>()
        backend.waitFor { form.k.text.toString().takeIf { it.endsWith("9999") } }
        form.d.requestFocus()
        form.d.setText("0,5")
        form.d.clearFocus()
        form.a.performClick()

        val summary = backend.started(HGSOGSBalanceUpgradeSummaryActivity::class.java)
        assertEquals(0.5, (summary.getSerializableExtra("ext_2") as HGSOGSBalanceUpgradeApproveReq).Amount, 0.001)
    }

    @Test
    fun aDeviceTheBankRefusesIsToldAndTheTopUpClosesWithoutAskingForCards() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":false,"RError":{"Description":"Cihaz bulunamadı"}}"""
        val upgrade = open()
        val notice = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Cihaz bulunamadı", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        assertTrue(upgrade.isFinishing)
        assertFalse(backend.requests.containsKey("GetCustomerCardsForPaymentV6"))
    }
}
