package com.mirabex.parakod.maxiPara.talimat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.parayukle.data.GetLoadMoneyLimitResObj
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectMaxiParaCard
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
