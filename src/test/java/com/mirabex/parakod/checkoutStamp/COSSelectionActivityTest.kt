package com.mirabex.parakod.checkoutStamp

import com.mirabex.parakod.checkoutStamp.selection.COSSelectionActivity
import com.mirabex.parakod.databinding.ActivityCosConfirmBinding
import com.mirabex.parakod.databinding.ActivityCosSelectionBinding
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Departure stamp duty: the only term, the first office and the default card are taken; ContinueForStamp prices it and the confirmation pays that amount by mobile approval. */
@RunWith(RobolectricTestRunner::class)
class COSSelectionActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theStampIsPricedAndPaidWithTheDefaultCard() {
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        backend.answers["GetTaxInfo"] = """{"IsSuccess":true,"TaxOfficeList":[{"TaxOfficeNumber":6,"Name":"Çankaya VD"}],
            "paymentPeriodItemTypeList":[{"startMonth":"1","startYear":"2026","endMonth":"12","endYear":"2026","isFreeEntryAllowed":false,
            "isFreeEntryAllowedSpecified":false,"paymentPeriodList":[],"periodType":"Y","taxPeriodId":"3","taxPeriodIdSpecified":true}]}"""
        backend.answers["ContinueForStamp"] = """{"IsSuccess":true,"amount":500.0,"amountStr":"500,00 TL"}"""
        val stamp = CosProcessObj(identityNo = "12345678901", name = "Ayşe", surname = "Kaya", passportNo = "U1234567")
        val selection = Robolectric.buildActivity(COSSelectionActivity::class.java,
            COSSelectionActivity.createIntent(RuntimeEnvironment.getApplication(), stamp)).setup().get()
        val form = selection.screen<ActivityCosSelectionBinding>()
        backend.waitFor { form.btnContinue.takeIf { it.isEnabled } }.performClick()

        val confirm = Robolectric.buildActivity(COSConfirmActivity::class.java,
            backend.started(COSConfirmActivity::class.java)).setup().get()
        val asked = JSONObject(backend.requests["ContinueForStamp"]!!)
        assertEquals("ct-9", asked.getString("cardToken"))
        assertEquals(6, asked.getInt("TaxOfficeNumber"))
        assertEquals("U1234567", asked.getString("PasaportNumber"))
        confirm.screen<ActivityCosConfirmBinding>().btnConfirm.performClick()

        val go = shadowOf(confirm).nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, go.component!!.className)
        val order = (go.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj
        assertEquals("ct-9", order.PaymentParams.CardToken)
        assertEquals("500.0", order.PaymentParams.Amount)
    }
}
