package com.mirabex.parakod.ulasimkart.result

import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.sealSDK.transaction.ui.TransactionSignActivity
import com.mirabex.parakod.splash.features.FeatureEnumType
import com.mirabex.parakod.splash.features.FeatureUtility
import com.mirabex.parakod.splash.features.FeaturesFlow
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CityCardInfoObj
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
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

@RunWith(RobolectricTestRunner::class)
class UlasimKartSummaryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aLoadWithAFeeWaitsForTheFeeConsentThenGoesToMobileApproval() {
        val summary = openSummaryOfALoadWithAFee()
        assertEquals("102,50 TL", summary.findViewById<TextView>(R.id.tvTotal).text.toString())
        assertTrue(backend.requests["GetPaymentDetail"]!!.contains("C-7"))
        val next = summary.findViewById<View>(R.id.btnContinue)
        assertFalse(next.isEnabled)

        summary.findViewById<View>(R.id.check_payment_confirmation).performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        val approval = shadowOf(summary).nextStartedActivity
        assertEquals(GoMobileDialogActivity::class.java.name, approval.component!!.className)
        val args = approval.getSerializableExtra("ext_0") as PaymentArgs
        assertEquals(102.5, args.amount, 0.0)
        assertEquals("M9", args.paymentReqObj.PaymentParams.MerchantId)
    }

    @Test
    fun withSealSigningOnTheLoadIsSignedDirectlyAndItsRowsApprovedBeforeMobileApproval() {
        FeatureUtility.saveFeatureList(FeaturesFlow.FeatureList(listOf(FeaturesFlow.Feature(FeatureEnumType.SealIstanbulCard.value, true))))
        backend.answers["SealSignDirect"] = """{"IsSuccess":true,"istanbulCardNo":"İşe giden kart","paymentCard":"Maximum Kart",
            "installmentAmount":"100,00 TL","paymentFee":"2,50 TL","totalAmount":"102,50 TL"}"""
        val summary = openSummaryOfALoadWithAFee()
        summary.findViewById<View>(R.id.check_payment_confirmation).performClick()
        summary.findViewById<View>(R.id.btnContinue).performClick()

        val signing = backend.started(TransactionSignActivity::class.java)
        val sent = JSONObject(backend.requests["SealSignDirect"]!!)
        assertEquals("IstanbulKartParaYukle", sent.getString("SignKey"))
        assertEquals("102,50 TL", JSONObject(sent.getString("SubmitViewModel")).getString("totalAmount"))
        assertTrue(JSONObject(sent.getString("ApproveReq")).toString().contains("M9"))
        val sign = Robolectric.buildActivity(TransactionSignActivity::class.java, signing).setup().get()
        val rows = sign.findViewById<RecyclerView>(R.id.recyclerView)
        // card, paying card, amount, fee (the fee is shown), total: each with its label and value
        assertEquals(5, rows.adapter!!.itemCount)
        val fee = rowOf(rows, 3)!!.itemView as ViewGroup
        assertEquals("İşlem ücreti (Vergi Dahil)", (fee.getChildAt(0) as TextView).text.toString())
        assertEquals("2,50 TL", (fee.getChildAt(1) as TextView).text.toString())

        sign.findViewById<View>(R.id.confirmButton).performClick()
        val approval = shadowOf(sign).nextStartedActivity
        assertEquals(GoMobileDialogActivity::class.java.name, approval.component!!.className)
        val args = approval.getSerializableExtra("ext_0") as PaymentArgs
        assertTrue(args.paymentReqObj.isApproveFlag)
        assertEquals("M9", args.paymentReqObj.PaymentParams.MerchantId)
    }

    /** The summary of a 100 TL load of card C-7 paid by card T-1, with its fee and total (2,50 TL, 102,50 TL) shown. */
    private fun openSummaryOfALoadWithAFee(): UlasimKartSummaryActivity {
        backend.answers["GetPaymentDetail"] = """{"IsSuccess":true,"AmountStr":"100,00 TL","CommissionValueStr":"2,50 TL",
            "IsCommissionVisible":true,"TotalAmount":102.5,"TotalAmountStr":"102,50 TL",
            "CityDefinition":{"InstitutionCode":"IST","MerchantId":"M9","SectionCode":"S1"}}"""
        val load = UlasimKartFinalizeRequest().apply {
            Amount = 100.0; CardAlias = "İşe giden kart"; OrderID = "O-1"
            cityCardInfoObj = CityCardInfoObj().apply { CardID = "C-7" }
            card = PaymentCardMerged().apply { cardToken = "T-1"; cardDescription = "Maximum Kart" }
        }
        val summary = Robolectric.buildActivity(UlasimKartSummaryActivity::class.java,
            UlasimKartSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), load, PaymentCardModelV2())).setup().get()
        val total = summary.findViewById<TextView>(R.id.tvTotal)
        backend.waitFor { total.text.toString().ifEmpty { null } }
        return summary
    }
}
