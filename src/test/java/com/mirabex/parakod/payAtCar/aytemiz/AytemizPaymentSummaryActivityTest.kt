package com.mirabex.parakod.payAtCar.aytemiz

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivity
import com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity.MainResultActivityObj
import com.mirabex.parakod.payAtCar.aytemiz.data.AytemizPaymentProcessObj
import com.mirabex.parakod.payAtCar.aytemiz.summary.AytemizPaymentSummaryActivity
import com.mirabex.parakod.payAtCar.aytemiz.summary.flows.AytemizCompletePaymentRes
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AytemizPaymentSummaryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theTopUpIsPaidWithTheDefaultCardAndItsPaymentCodeShown() {
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,
            "Cards":[{"CardName":"Maximum Kart","CardNo":"5400 **** 1234","CardToken":"T-1","IsDefaultCard":true}]}"""
        val process = AytemizPaymentProcessObj(PlateObj("Benzin", 1, 2, 10, "34ABC123", true), 150.0, null, null)
        val summary = Robolectric.buildActivity(AytemizPaymentSummaryActivity::class.java,
            AytemizPaymentSummaryActivity.newIntent(RuntimeEnvironment.getApplication(), process, "AYT-1", "S-9")).setup().get()
        val pay = summary.findViewById<View>(R.id.btnPay)
        backend.waitFor { pay.takeIf { it.isEnabled } }
        assertTrue(backend.requests["GetCustomerCardsForPaymentV6"]!!.contains("AYT-1"))
        pay.performClick()

        val approval = shadowOf(summary).nextStartedActivityForResult
        assertEquals(GoMobileDialogActivity::class.java.name, approval.intent.component!!.className)
        val params = (approval.intent.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj.PaymentParams
        assertEquals("T-1", params.CardToken)
        assertEquals("150.0", params.Amount)
        assertEquals("34ABC123", params.ObjectId)

        shadowOf(summary).receiveResult(approval.intent, Activity.RESULT_OK,
            Intent().putExtra("ext_0", AytemizCompletePaymentRes(4711, 1, "20.12.2026")))
        val result = shadowOf(summary).nextStartedActivity
        assertEquals(MainResultActivity::class.java.name, result.component!!.className)
        val shown = result.getSerializableExtra("ext_0") as MainResultActivityObj
        assertTrue(shown.underSuccessMessage, shown.underSuccessMessage.startsWith("Kod: 4711"))
    }
}
