package com.mirabex.parakod.cardtransactions

import android.app.Activity
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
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

@RunWith(RobolectricTestRunner::class)
class TransactionCancelProcessActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun approvingSendsTheCancelOfTheTransactionAndReturnsOkAfterTheInfo() {
        val card = CreditCardObj().apply { akil_cardNo = "5555 **** **** 1234"; akil_cardToken = "ct-1"; akil_cardLevel = "1" }
        val transaction = Gson().fromJson("""{"txnGuid":"g-9","trxAmountStr":"1.200,00 TL","trxInstallmentCount":"6"}""",
            GetCardTransactionsMergedResponseObj.TFullListBean.ValueBean::class.java)
        val intent = TransactionCancelProcessActivity.createIntent(RuntimeEnvironment.getApplication(), card, transaction, "ErtelemeIptal")
        val activity = Robolectric.buildActivity(TransactionCancelProcessActivity::class.java, intent).setup().get()
        assertEquals("1.200,00 TL", activity.findViewById<TextView>(R.id.txtTransactionAmount).text.toString())

        activity.findViewById<android.view.View>(R.id.btnContinue).performClick()
        val info = backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }

        val sent = JSONObject(backend.requests["AddCancelTransaction"]!!)
        assertEquals("ct-1", sent.getString("cardToken"))
        assertEquals("g-9", sent.getString("txnGuid"))
        assertEquals("APPROVE", sent.getString("addCancelType"))
        info.firstButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
