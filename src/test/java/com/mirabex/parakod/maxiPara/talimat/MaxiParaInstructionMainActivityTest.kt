package com.mirabex.parakod.maxiPara.talimat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardOrAccountActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectMaxiParaCard
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaTalimatLastPageActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
class MaxiParaInstructionMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aCardThatAllowsOnlyAutomaticLoadsOffersOnlyTheAutomaticInstruction() {
        backend.answers["MaxiParaCardListV2"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":5,"productName":"MaxiPara","prepaidCardNo":"5400 **** 1234"},{"cardId":6,"productName":"MaxiPara Genç"}]}"""
        val instruction = Robolectric.buildActivity(MaxiParaInstructionMainActivity::class.java).setup().get()
        instruction.findViewById<View>(R.id.cardViewSelectCard).performClick()
        val picker = backend.waitFor { shadowOf(instruction).nextStartedActivityForResult }
        assertEquals(MaxiParaYukleSelectMaxiParaCard::class.java.name, picker.intent.component!!.className)

        val limits = Gson().fromJson("""{"IsSuccess":true,"selectedMaxiparaCardInfo":{"cardNo":"5400 **** 1234"},
            "instructions":[{"type":2}],
            "balanceInfo":[{"amountHint":"En az 50 TL","lowerLimitHint":"Bakiye 20 TL altına inince","instruction":{"type":2}}]}""",
            GetLoadMoneyLimitResObj::class.java)
        shadowOf(instruction).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("responseObj", limits).putExtra("productName", "MaxiPara"))

        assertTrue(instruction.findViewById<RadioButton>(R.id.automaticRadio).isChecked)
        assertEquals(View.VISIBLE, instruction.findViewById<View>(R.id.automaticRadio).visibility)
        // The automatic instruction's amounts sit in regularLoadMoneyRlt, the regular one's in ...AutomaticRlt.
        assertEquals(View.VISIBLE, instruction.findViewById<View>(R.id.regularLoadMoneyRlt).visibility)
        assertEquals(View.GONE, instruction.findViewById<View>(R.id.regularLoadMoneyAutomaticRlt).visibility)
        assertEquals("En az 50 TL", instruction.findViewById<EditText>(R.id.minLoadAmountEdt).hint.toString())
    }

    @Test
    fun theAmountsOfACardThatAllowsOnlyAutomaticLoadsLetTheInstructionGoOn() {
        backend.answers["MaxiParaCardListV2"] = """{"IsSuccess":true,"maxiParaCardList":[
            {"cardId":5,"productName":"MaxiPara","prepaidCardNo":"5400 **** 1234"},{"cardId":6,"productName":"MaxiPara Genç"}]}"""
        backend.answers["PaymentCardListForMaxiParaV1"] = """{"IsSuccess":true,"creditCardList":[],
            "accountList":[{"accountId":77,"accountNo":"1234567","branchName":"Kadıköy","overDraft":false}]}"""
        val instruction = Robolectric.buildActivity(MaxiParaInstructionMainActivity::class.java).setup().get()
        instruction.findViewById<View>(R.id.cardViewSelectCard).performClick()
        val picker = backend.waitFor { shadowOf(instruction).nextStartedActivityForResult }
        val limits = Gson().fromJson("""{"IsSuccess":true,"selectedMaxiparaCardInfo":{"cardNo":"5400 **** 1234"},
            "instructions":[{"type":2}],
            "balanceInfo":[{"minAmount":50.0,"maxAmount":5000.0,"minLowerLimit":20.0,"amountHint":"En az 50 TL","lowerLimitHint":"Bakiye 20 TL altına inince","instruction":{"type":2}}]}""",
            GetLoadMoneyLimitResObj::class.java)
        shadowOf(instruction).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("responseObj", limits).putExtra("productName", "MaxiPara"))
        instruction.findViewById<View>(R.id.cardViewSelectAccount).performClick()
        pick(instruction, R.id.rv_cash_advance_card_or_account, 2, R.id.btnContinue)

        instruction.findViewById<EditText>(R.id.minLoadAmountEdt).setText("100")
        instruction.findViewById<EditText>(R.id.minAmountEdt).setText("30")
        assertTrue(instruction.findViewById<View>(R.id.btnContinue).isEnabled)
    }

    /** Opens the picker [main] started for a result, taps its [row] and hands the picker's answer back. */
    private fun pick(main: Activity, list: Int, row: Int, continueButton: Int? = null) {
        pickIn(main, backend.waitFor { shadowOf(main).nextStartedActivityForResult }) { picker ->
            rowOf(picker.findViewById(list), row)!!.itemView.performClick()
            continueButton?.let { picker.findViewById<View>(it).performClick() }
        }
    }

    /** Card mp-1's regular instruction: weekly or monthly periods, an account to load from; its screen opened with the card. */
    private fun openTheRegularInstruction(): MaxiParaInstructionMainActivity<*> {
        backend.answers["GetMaxiparaCardDetail"] = """{"IsSuccess":true,"maxiParaCardInfo":{"cardId":5,"productName":"MaxiPara","prepaidCardNo":"5400 **** 1234"}}"""
        backend.answers["GetLoadMoneyLimit"] = """{"IsSuccess":true,"instructions":[{"type":1}],
            "balanceInfo":[{"minAmount":10.0,"maxAmount":5000.0,"amountHint":"10 - 5.000 TL","instruction":{"type":1}}],
            "timePeriods":[{"id":3,"name":"Haftada bir","periodType":1},{"id":4,"name":"Ayda bir","periodType":2}],
            "weekDays":[{"id":1,"name":"Pazartesi"},{"id":5,"name":"Cuma"}],"monthDays":["1","15"]}"""
        backend.answers["PaymentCardListForMaxiParaV1"] = """{"IsSuccess":true,"creditCardList":[],
            "accountList":[{"accountId":77,"accountNo":"1234567","branchName":"Kadıköy","overDraft":false}]}"""
        backend.answers["MoneyLoadingInstructionsStep1V1"] = """{"IsSuccess":true,
            "amount":{"amountStr":"150,00 TL","feeAmountStr":"0,00 TL","totalAmountStr":"150,00 TL"},
            "Contract":{"ContractName":"Düzenli Para Yükleme Talimatı Sözleşmesi","ContractContent":"<p>Sözleşme</p>"}}"""
        val main = Robolectric.buildActivity(MaxiParaInstructionMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MaxiParaInstructionMainActivity::class.java).putExtra("cardToken", "mp-1")).setup().get()
        backend.waitFor { main.findViewById<RadioButton>(R.id.regularRadio).takeIf { it.isChecked } }
        main.findViewById<View>(R.id.cardViewSelectAccount).performClick()
        pick(main, R.id.rv_cash_advance_card_or_account, 2, R.id.btnContinue)
        return main
    }

    @Test
    fun aWeeklyInstructionTakesItsPeriodAndDayFromThePickersAndIsConfirmedOnTheLastPage() {
        val main = openTheRegularInstruction()
        main.findViewById<View>(R.id.selectPeriodRlt).performClick()
        pick(main, R.id.selectPeriodList, 0)
        main.findViewById<View>(R.id.selectDayRlt).performClick()
        pick(main, R.id.selectDayList, 1)
        assertEquals("Cuma", main.findViewById<TextView>(R.id.selectDayTxt).text.toString())
        main.findViewById<EditText>(R.id.editAmount).setText("150")
        main.findViewById<View>(R.id.btnContinue).performClick()

        val last = backend.started(MaxiParaTalimatLastPageActivity::class.java)
        val step1 = JSONObject(backend.requests["MoneyLoadingInstructionsStep1V1"]!!)
        assertEquals("1", step1.getString("instruction"))
        assertEquals("3", step1.getString("timePeriod"))
        assertEquals("5", step1.getString("selectedWeekDay"))
        assertEquals("77", step1.getString("selectedAccountId"))
        assertEquals("Haftada bir", last.getStringExtra("ext_2"))

        val confirm = Robolectric.buildActivity(MaxiParaTalimatLastPageActivity::class.java, last).setup().get()
        confirm.findViewById<CheckBox>(R.id.cercevechck).performClick()
        confirm.findViewById<View>(R.id.btnContinue).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertTrue(JSONObject(backend.requests["MoneyLoadingInstructionsStep2V1"]!!).getBoolean("contractApproved"))
        done.firstButton.performClick()
        backend.started(HomePageActivity::class.java)
    }

    @Test
    fun aMonthlyInstructionTakesItsDayFromTheMonthDayPicker() {
        val main = openTheRegularInstruction()
        main.findViewById<View>(R.id.selectPeriodRlt).performClick()
        pickIn(main, backend.waitFor { shadowOf(main).nextStartedActivityForResult }) { periods ->
            rowOf(periods.findViewById(R.id.selectPeriodList), 1)!!.itemView.performClick()
            pick(periods, R.id.list, 1)
        }
        assertEquals("Ayda bir", main.findViewById<TextView>(R.id.selectPeriodTxt).text.toString())
        assertEquals("15", main.findViewById<TextView>(R.id.selectDayTxt).text.toString())
        main.findViewById<EditText>(R.id.editAmount).setText("150")
        main.findViewById<View>(R.id.btnContinue).performClick()

        backend.started(MaxiParaTalimatLastPageActivity::class.java)
        val step1 = JSONObject(backend.requests["MoneyLoadingInstructionsStep1V1"]!!)
        assertEquals("4", step1.getString("timePeriod"))
        assertEquals("15", step1.getString("selectedMounthDay"))
    }

    @Test
    fun anInstructionWhoseContractHasAShortNameIsStillConfirmedOnTheLastPage() {
        val main = openTheRegularInstruction()
        backend.answers["MoneyLoadingInstructionsStep1V1"] = """{"IsSuccess":true,
            "amount":{"amountStr":"150,00 TL","feeAmountStr":"0,00 TL","totalAmountStr":"150,00 TL"},
            "Contract":{"ContractName":"Talimat Sözleşmesi","ContractContent":"<p>Sözleşme</p>"}}"""
        main.findViewById<View>(R.id.selectPeriodRlt).performClick()
        pick(main, R.id.selectPeriodList, 0)
        main.findViewById<View>(R.id.selectDayRlt).performClick()
        pick(main, R.id.selectDayList, 1)
        main.findViewById<EditText>(R.id.editAmount).setText("150")
        main.findViewById<View>(R.id.btnContinue).performClick()

        val confirm = Robolectric.buildActivity(MaxiParaTalimatLastPageActivity::class.java,
            backend.started(MaxiParaTalimatLastPageActivity::class.java)).setup().get()
        assertEquals("Talimat Sözleşmesi", confirm.findViewById<TextView>(R.id.cerceveTxt).text.toString())
    }
}
