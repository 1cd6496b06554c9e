package com.mirabex.parakod.ulasimkart.result

import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.paymentHelper.model.PaymentCardModelV2
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.walletObjects.CityCardInfoObj
import com.mirabex.parakod.walletObjects.CityCardInstructionObj
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.UlasimKartFinalizeRequest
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
class UlasimKartInstructionSummaryActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun anAutomaticLoadIsShownThenSavedWithTheChosenCardsTokens() {
        backend.answers["GetPaymentDetail"] = """{"IsSuccess":true,"AmountStr":"200,00 TL","InfoMessage1":"Bakiye 50 TL altına inince yüklenir."}"""
        val instruction = UlasimKartFinalizeRequest().apply {
            CardAlias = "İşe giden kart"; PayOptID = "P-3"
            cityCardInfoObj = CityCardInfoObj().apply { CardID = "C-7" }
            cityCardInstructionObj = CityCardInstructionObj().apply { CardInfoID = "C-7"; MinAmountID = "50"; PaymentAmountID = "200" }
            card = PaymentCardMerged().apply { cardToken = "T-1"; akil_cardToken = "AK-1"; cardType = "C"; cardName = "Maximum"; cardNo = "5400 **** 1234" }
        }
        val summary = Robolectric.buildActivity(UlasimKartInstructionSummaryActivity::class.java,
            UlasimKartInstructionSummaryActivity.createIntent(RuntimeEnvironment.getApplication(), instruction, PaymentCardModelV2())).setup().get()
        val total = summary.findViewById<TextView>(R.id.tvTotal)
        backend.waitFor { total.text.toString().ifEmpty { null } }
        assertEquals("200,00 TL", total.text.toString())
        assertTrue(backend.requests["GetPaymentDetail"]!!.contains("P-3"))

        summary.findViewById<View>(R.id.btnContinue).performClick()
        val result = backend.waitFor { shadowOf(summary).nextStartedActivity }
        assertEquals(UlasimKartPaymentInstructionResultActivity::class.java.name, result.component!!.className)
        val saved = backend.requests["AddOrUpdateCityCardInstruction"]!!
        assertTrue(saved, saved.contains("AK-1") && saved.contains("T-1") && saved.contains("\"CardDci\":\"C\""))
    }
}
