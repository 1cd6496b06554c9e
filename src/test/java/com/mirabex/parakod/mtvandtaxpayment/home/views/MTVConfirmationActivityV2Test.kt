package com.mirabex.parakod.mtvandtaxpayment.home.views

import android.content.Intent
import android.view.View
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.maxiPara.views.MaxiParaDisplayReceiptActivity
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVConfirmationObj
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVSelectCardObj
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.DebtInfoList
import com.mirabex.parakod.walletObjects.PaymentCardMerged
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

/** The motor vehicle tax confirmed: the order sent for the picked instalment and card, the result shown, its receipt opened. */
@RunWith(RobolectricTestRunner::class)
class MTVConfirmationActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theConfirmedTaxIsPaidAndItsReceiptOpened() {
        backend.answers["SendOrderForPaymentV5"] = """{"IsSuccess":true,"PgTranRefId":"PG-9","PaymentCode":"PC-1","PgTranDateTime":"16.12.2026 10:00"}"""
        backend.answers["GetAsBanner"] = """{"IsSuccess":true,"Data":[]}"""
        val order = MTVConfirmationObj("12345678901", "2026", "34ABC123", "Ayşe", "", "2026/1", "A-55", "Yılmaz", "",
            "Kadıköy VD", "MTV", "5400 **** 1234", "", "5400 **** 1234", "1.500,00 TL", "", "MTV", true, "0", "T-1", true)
        val debt = DebtInfoList().apply {
            accrualNumber = "A-55"
            installmentItem = DebtInfoList.InstallmentItem().apply { installmentNumber = 1; taxName = "MTV"; amountTotal = "1500.00"; amountTaxStr = "1.500,00 TL" }
        }
        val card = MTVSelectCardObj().apply {
            card = PaymentCardMerged().apply { cardToken = "T-1"; cardDescriptionNo = "Maximum 1234" }
            processType = PaymentProcessTypeV2.VergiOdeme; msuPaymentType = MsuPaymentType.TaxPayment
        }
        val confirm = Robolectric.buildActivity(MTVConfirmationActivityV2::class.java,
            Intent(RuntimeEnvironment.getApplication(), MTVConfirmationActivityV2::class.java)
                .putExtra("mtvConfirmationObj", order).putExtra("selectedInstallmentItem", debt).putExtra("selectedCard", card)).setup().get()
        confirm.findViewById<View>(R.id.btnContinue).performClick()

        val resultIntent = backend.waitFor { shadowOf(confirm).nextStartedActivityForResult }.intent
        assertEquals(MTVResultActivity::class.java.name, resultIntent.component!!.className)
        val sent = JSONObject(backend.requests["SendOrderForPaymentV5"]!!)
        assertEquals(PaymentProcessTypeV2.VergiOdeme.value, sent.getInt("PaymentType"))
        assertTrue(sent.getJSONObject("PaymentParams").toString().let { it.contains("T-1") && it.contains("1500.00") && it.contains("A-55") })

        val result = Robolectric.buildActivity(MTVResultActivity::class.java, resultIntent).setup().get()
        result.findViewById<View>(R.id.btnShowReceipt).performClick()
        assertEquals("PG-9", backend.started(MaxiParaDisplayReceiptActivity::class.java).getStringExtra("transactionRefId"))
    }
}
