package com.mirabex.parakod.paybill.summary

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.BillObject
import com.mirabex.parakod.walletObjects.PayBillBundle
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
class PayBillSummaryActivitiyTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theDefaultCardsFeeIsShownAndTheConsentedBillGoesToMobileApproval() {
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"PaymentType":"Bill",
            "Cards":[{"CardName":"Maximum Kart","CardToken":"T-1","IsDefaultCard":true}]}"""
        backend.answers["GetOnlineBillsV4Step2"] = """{"IsSuccess":true,"BillAmount":{"Value":120.5,"StringValue":"120,50 TL"},
            "FeeAmount":{"Value":1.5,"StringValue":"1,50 TL"},"TotalAmount":{"Value":122.0,"StringValue":"122,00 TL"}}"""
        val bill = PayBillBundle().apply {
            selectedBill = Gson().fromJson("""{"BillId":"F1","BillNo":"2026-12","InstitutionCode":"EL1","InstitutionName":"Işık Elektrik",
                "BillAmount":{"Value":120.5,"StringValue":"120,50 TL"},"FeeAmount":{"Value":0,"StringValue":"0,00 TL"},
                "TotalAmount":{"Value":120.5,"StringValue":"120,50 TL"}}""", BillObject::class.java)
            totalAmount = selectedBill.totalAmount
            paymentContextId = "PC-9"
            paymentProcessType = PaymentProcessTypeV2.Bill
        }
        val summary = Robolectric.buildActivity(PayBillSummaryActivitiy::class.java,
            PayBillSummaryActivitiy.newIntent(RuntimeEnvironment.getApplication(), bill)).setup().get()
        backend.waitFor { backend.requests["GetOnlineBillsV4Step2"] }
        val consent = summary.findViewById<TextView>(R.id.text_payment_confirmation)
        backend.waitFor { consent.text.toString().takeIf { it.contains("122,00 TL") } }
        assertTrue(backend.requests["GetOnlineBillsV4Step2"]!!.contains("T-1"))
        val next = summary.findViewById<View>(R.id.btnContinue)
        assertFalse(next.isEnabled)

        summary.findViewById<View>(R.id.check_payment_confirmation).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        val approval = shadowOf(summary).nextStartedActivity
        assertEquals(GoMobileDialogActivity::class.java.name, approval.component!!.className)
        val args = approval.getSerializableExtra("ext_0") as PaymentArgs
        assertEquals(122.0, args.amount, 0.0)
        assertEquals("PC-9", args.paymentReqObj.BillObject.PaymentContextID)
    }
}
