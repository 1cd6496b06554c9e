package com.mirabex.parakod.cardtransactions

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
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

/** Postponing a statement transaction (opened from the statement's row): the picked deferment is confirmed and sent. */
@RunWith(RobolectricTestRunner::class)
class PostponeDebtActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedDefermentIsConfirmedAndSentForTheTransaction() {
        backend.answers["getCardPostponeSettings"] = """{"IsSuccess":true,"transactionPostpone":{"transactionDescription1":"MIGROS ATASEHIR",
            "lTransactionPostponeParameters":[{"defermentCount":"1","transactionAmount":"1200,50","commissionAmount":"0","totalAmount":"1210,00"},
              {"defermentCount":"3","transactionAmount":"1200,50","commissionAmount":"0","totalAmount":"1240,00"}],
            "lTransactionPostponeSettings":[{"installCode":"E1","defermentCount":"1","isCashInterest":"H","interestRate":"1,5","totalInterestAmount":"9,50"},
              {"installCode":"E3","defermentCount":"3","isCashInterest":"H","interestRate":"1,5","totalInterestAmount":"39,50"}]}}"""
        val card = CreditCardObj().apply { akil_cardToken = "ct-1"; akil_cardNo = "5555 **** 1234" }
        val transaction = Gson().fromJson("""{"txnGuid":"g-2","trxAmountStr":"1.200,50 TL"}""",
            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean::class.java)
        val app = RuntimeEnvironment.getApplication()
        val postpone = Robolectric.buildActivity(PostponeDebtActivity::class.java,
            Intent(app, PostponeDebtActivity::class.java).putExtra("ext_0", transaction).putExtra("ext_1", card)).setup().get()
        val options = postpone.findViewById<RecyclerView>(R.id.recycler_view_borc_ertele)
        backend.waitFor { options.adapter?.takeIf { it.itemCount == 2 } }
        assertEquals("g-2", JSONObject(backend.requests["getCardPostponeSettings"]!!).getString("guid"))
        tapRow(options, 1)
        val postponeButton = postpone.findViewById<View>(R.id.button_ertele)
        assertTrue(postponeButton.isEnabled)
        postponeButton.performClick()

        val confirm = Robolectric.buildActivity(PostponeDebtActivityConfirm::class.java,
            backend.started(PostponeDebtActivityConfirm::class.java)).setup().get()
        confirm.findViewById<View>(R.id.btnContinue).performClick()
        val done = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        val sent = JSONObject(backend.requests["addCardPostpone"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("g-2", sent.getString("guid"))
        assertEquals("E3", sent.getString("installCode"))
        assertEquals("3", sent.getString("defermentCount"))
        done.okButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).resultCode)
    }
}
