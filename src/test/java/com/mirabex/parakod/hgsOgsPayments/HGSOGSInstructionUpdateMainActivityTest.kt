package com.mirabex.parakod.hgsOgsPayments

import com.google.gson.Gson
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateMainBinding
import com.mirabex.parakod.databinding.ActivityHgsOgsInstructionUpdateSummaryBinding
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.main.flows.HGSOGSPlateObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.HGSOGSInstructionUpdateMainActivity
import com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.summary.HGSOGSInstructionUpdateSummaryActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HGS instruction update: the device's stored instruction filled in (its card matched), changed e-mail sent through the summary. */
@RunWith(RobolectricTestRunner::class)
class HGSOGSInstructionUpdateMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theStoredInstructionIsShownAndTheChangedOneSent() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":true,"DeviceDetail":{"GadgetId":"G-55","PlateText":"34ABC123",
            "CardToken":"ct-9","AchAccountNo":"123456","InstructionType":"2","GsmPhoneNumber":"5321234567","EmailAddress":"a@b.com",
            "AutomaticLoadingAmount":100.0,"AutomaticLoadingLimit":50.0,"HgsNickName":"Aile"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 3333","CardName":"Maximum","CardTokenIsbank":"ct-1","CardBranch":"12"},
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum Gold","CardTokenIsbank":"ct-9","CardBranch":"34"}]}"""
        val plate = Gson().fromJson("""{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}""", HGSOGSPlateObj::class.java)
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
            selectedPlate = plate
        }
        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(HGSOGSInstructionUpdateMainActivity::class.java,
            HGSOGSInstructionUpdateMainActivity.createIntent(app, hgs, arrayListOf(plate))).setup().get()
            .screen<ActivityHgsOgsInstructionUpdateMainBinding>()
        backend.waitFor { form.tvCardNo.text.toString().takeIf { it.endsWith("9999") } }
        assertEquals("100", form.tvAutoUpgradeAmount.text.toString())
        form.etEposta.setText("yeni@b.com")
        form.btnContinue.performClick()

        val summary = Robolectric.buildActivity(HGSOGSInstructionUpdateSummaryActivity::class.java,
            backend.started(HGSOGSInstructionUpdateSummaryActivity::class.java)).setup().get()
        summary.screen<ActivityHgsOgsInstructionUpdateSummaryBinding>().btnApprove.performClick()
        backend.started(MainResultActivity::class.java)
        val sent = JSONObject(backend.requests["UpdateHgsOgsDevice"]!!)
        assertEquals("G-55", sent.getString("GadgetId"))
        assertEquals("ct-9", sent.getString("CardToken"))
        assertEquals("yeni@b.com", sent.getString("SecondEmail"))
        assertEquals(100.0, sent.getDouble("AutomaticLoadingAmount"), 0.001)
    }

    @Test
    fun aCardPaidInstructionWithoutAStoredAccountOpensItsSummary() {
        backend.answers["GetHgsOgsDeviceByType"] = """{"IsSuccess":true,"DeviceDetail":{"GadgetId":"G-55","PlateText":"34ABC123",
            "CardToken":"ct-9","InstructionType":"2","GsmPhoneNumber":"5321234567","EmailAddress":"a@b.com",
            "AutomaticLoadingAmount":100.0,"AutomaticLoadingLimit":50.0,"HgsNickName":"Aile"}}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum Gold","CardTokenIsbank":"ct-9","CardBranch":"34"}]}"""
        val plate = Gson().fromJson("""{"GadgetId":"G-55","PlateText":"34ABC123","GadgetType":"0","GadgetStatus":"0"}""", HGSOGSPlateObj::class.java)
        val hgs = HGSOGSProcessObj().apply {
            selectedTransaction = Gson().fromJson("""{"Title":"HGS","Id":"2","SortNumber":1}""", HGSOGSTransactionsObj::class.java)
            selectedTransactionText = "HGS"
            selectedPlate = plate
        }
        val form = Robolectric.buildActivity(HGSOGSInstructionUpdateMainActivity::class.java,
            HGSOGSInstructionUpdateMainActivity.createIntent(RuntimeEnvironment.getApplication(), hgs, arrayListOf(plate))).setup().get()
            .screen<ActivityHgsOgsInstructionUpdateMainBinding>()
        backend.waitFor { form.tvCardNo.text.toString().takeIf { it.endsWith("9999") } }
        form.btnContinue.performClick()

        val summary = Robolectric.buildActivity(HGSOGSInstructionUpdateSummaryActivity::class.java,
            backend.started(HGSOGSInstructionUpdateSummaryActivity::class.java)).setup().get()
        summary.screen<ActivityHgsOgsInstructionUpdateSummaryBinding>().btnApprove.performClick()
        backend.started(MainResultActivity::class.java)
        assertEquals("ct-9", JSONObject(backend.requests["UpdateHgsOgsDevice"]!!).getString("CardToken"))
    }
}
