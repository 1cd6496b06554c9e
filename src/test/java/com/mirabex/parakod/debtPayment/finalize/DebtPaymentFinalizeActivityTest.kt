package com.mirabex.parakod.debtPayment.finalize

import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardDebtPayment.DebtPaymentResultActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The card debt's last step: the payment simulated and its rows shown, confirmed (step 2, step 3), the result opened. */
@RunWith(RobolectricTestRunner::class)
class DebtPaymentFinalizeActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The last step of paying 250,00 TL of card ct-2's debt from account acc-9, its simulation's rows shown. */
    private fun simulated(): DebtPaymentFinalizeActivity {
        backend.answers["DebtPaymentSimulationV3"] = """{"IsSuccess":true,"ResponseList":[{"Key":"Ödenecek Tutar","Value":"250,00 TL"}]}"""
        val model = DebtPaymentFinalizeModelObj().apply {
            cardToken = "ct-2"; accountId = "acc-9"; accountNo = "123 - 4567"; paymentType = "T"; odTut = "250,00"; currencyCode = "949"; sorFlag = "N"
        }
        val finalize = Robolectric.buildActivity(DebtPaymentFinalizeActivity::class.java,
            DebtPaymentFinalizeActivity.createIntent(RuntimeEnvironment.getApplication(), model)).setup().get()
        backend.waitFor { rowOf(finalize.findViewById(R.id.recyclerView), 0) }
        return finalize
    }

    @Test
    fun theSimulatedPaymentIsConfirmed() {
        val finalize = simulated()
        assertEquals("250.00", JSONObject(backend.requests["DebtPaymentSimulationV3"]!!).getString("PaymentAmount"))

        finalize.findViewById<View>(R.id.btnConfirm).performClick()
        val result = backend.waitFor { shadowOf(finalize).nextStartedActivityForResult }.intent
        assertEquals(DebtPaymentResultActivity::class.java.name, result.component!!.className)
        val step2 = JSONObject(backend.requests["DebtPaymentStep2V6"]!!)
        assertEquals("ct-2", step2.getString("CardToken"))
        assertEquals("acc-9", step2.getString("AccountId"))
        assertEquals("T", step2.getString("PaymentAmountType"))
        assertEquals(listOf("DebtPaymentStep2V6", "DebtPaymentStep3V4"), backend.requests.keys.filter { it.startsWith("DebtPaymentStep") })
    }

    @Test
    fun aRefusedPaymentIsToldAndNoResultOpens() {
        backend.answers["DebtPaymentStep2V6"] = """{"IsSuccess":false,"RError":{"Description":"Hesap bakiyeniz yetersiz"}}"""
        val finalize = simulated()
        finalize.findViewById<View>(R.id.btnConfirm).performClick()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Hesap bakiyeniz yetersiz", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertFalse(finalize.isFinishing)
        assertNull(shadowOf(finalize).nextStartedActivityForResult)
        assertFalse(backend.requests.containsKey("DebtPaymentStep3V4"))
    }
}
