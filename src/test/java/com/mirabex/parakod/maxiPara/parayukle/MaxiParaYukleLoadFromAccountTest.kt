package com.mirabex.parakod.maxiPara.parayukle

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentMethodType
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleLastPage
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleResultActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardOrAccountActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Money loaded onto the MaxiPara card a card's page opened with: its limits read, an account picked, the typed amount asked (step 1), confirmed on the last page (step 2), the receipt opened; an amount above the limits. */
@RunWith(RobolectricTestRunner::class)
class MaxiParaYukleLoadFromAccountTest {

    @get:Rule
    val backend = BankBackend()

    /** The load onto the MaxiPara card mp-1 (limits 10 - 5.000 TL), opened as its card page opens it, the account picked. */
    private fun fromAccount(): MaxiParaYukleSelectCardAndAmountActivity {
        backend.answers["GetMaxiparaCardDetail"] = """{"IsSuccess":true,"maxiParaCardInfo":{"cardId":5,"productName":"MaxiPara","prepaidCardNo":"5400 **** 1234"}}"""
        backend.answers["GetLoadMoneyLimit"] = """{"IsSuccess":true,"balanceInfo":[{"minAmount":10.0,"maxAmount":5000.0,"limitMessage":"10 - 5.000 TL"}],
            "selectedMaxiparaCardInfo":{"cardNo":"5400123412341234"}}"""
        backend.answers["PaymentCardListForMaxiParaV1"] = """{"IsSuccess":true,"creditCardList":[],
            "accountList":[{"accountId":77,"accountNo":"1234567","branchName":"Kadıköy","overDraft":false}]}"""
        val load = Robolectric.buildActivity(MaxiParaYukleSelectCardAndAmountActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MaxiParaYukleSelectCardAndAmountActivity::class.java).putExtra("cardToken", "mp-1")).setup().get()
        backend.waitFor { backend.requests["GetLoadMoneyLimit"] }
        assertTrue(backend.requests["GetLoadMoneyLimit"]!!.contains("\"5\""))

        load.findViewById<View>(R.id.cardViewSelectAccount).performClick()
        val pick = backend.waitFor { shadowOf(load).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(MaxiParaYukleSelectCardOrAccountActivity::class.java, pick.intent).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rv_cash_advance_card_or_account)
        rowOf(rows, 2)!!.itemView.performClick()
        picker.findViewById<View>(R.id.btnContinue).performClick()
        shadowOf(load).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        return load
    }

    @Test
    fun theTypedAmountIsAskedFromThePickedAccount() {
        backend.answers["TransferMoneyToMaxiparaStep1V1"] = """{"IsSuccess":true,"amount":{"value":250.0,"amountValue":250.0,
            "formattedValue":"250,00","amountText":"250,00 TL"},"message":["Hesabınızdan 250,00 TL çekilecektir."]}"""
        val load = fromAccount()

        load.findViewById<EditText>(R.id.editAmount).setText("250")
        load.findViewById<View>(R.id.btnContinue).performClick()
        val last = backend.started(MaxiParaYukleLastPage::class.java)
        val sent = JSONObject(backend.requests["TransferMoneyToMaxiparaStep1V1"]!!)
        assertEquals(1, sent.getInt("paymentMethod"))
        assertEquals("77", sent.getString("accountId"))
        assertTrue(sent.getString("amount").startsWith("250"))
        assertEquals(PaymentMethodType.ACCOUNT, last.getSerializableExtra("paymentMethodType"))

        val confirm = Robolectric.buildActivity(MaxiParaYukleLastPage::class.java, last).setup().get()
        confirm.findViewById<View>(R.id.btnContinue).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val step2 = JSONObject(backend.requests["TransferMoneyToMaxiparaStep2V1"]!!)
        assertEquals("250.0", step2.getString("amount"))
        assertFalse(step2.getBoolean("overDraft"))
        done.firstButton.performClick()
        assertEquals("Kadıköy", backend.started(MaxiParaYukleResultActivity::class.java).getStringExtra("ext_1"))
    }

    @Test
    fun anAmountAboveTheCardsLimitIsToldWithTheLimitsAndCleared() {
        val load = fromAccount()
        val amount = load.findViewById<EditText>(R.id.editAmount)
        backend.waitFor { amount.hint?.toString()?.ifEmpty { null } }   // the card's limits are in
        amount.setText("6000")
        load.findViewById<View>(R.id.btnContinue).performClick()
        val notice = ShadowDialog.getLatestDialog() as CustomDialogClass
        assertEquals("10 - 5.000 TL", notice.findViewById<TextView>(R.id.dialog_message).text.toString())
        notice.firstButton.performClick()
        assertEquals("", amount.text.toString())
        assertFalse(backend.requests.containsKey("TransferMoneyToMaxiparaStep1V1"))
    }
}
