package com.mirabex.parakod.taxPayment.steps.step1

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIkResultBinding
import com.mirabex.parakod.databinding.ActivityTaxpaymentConfirmBinding
import com.mirabex.parakod.databinding.ActivityTaxpaymentStepOneBinding
import com.mirabex.parakod.enums.SecurePaymentType
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.views.payqr.ThreeDSecurePayActivityV2
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.taxPayment.TaxPaymentConfirmActivity
import com.mirabex.parakod.taxPayment.TaxPaymentResultActivity
import com.mirabex.parakod.taxPayment.home.UserTaxInfoRes
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A tax of my own: the office and period the bank proposes, the default card and the typed amount go to TaxFeeStep2; the confirmation pays the answer's amount by mobile approval, whose result shows the tax paid. */
@RunWith(RobolectricTestRunner::class)
class TaxPaymentStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theTypedTaxIsAskedAndPaidWithTheDefaultCard() {
        backend.answers["TaxFeeStep1"] = """{"IsSuccess":true,"DefaultTaxOffice":{"Name":"Çankaya VD","Number":6},
            "DefaultPeriod":{"StartMonth":1,"StartYear":2026,"EndMonth":12,"EndYear":2026,"TaxPeriodId":3,"PaymentPeriods":[],"PeriodType":"Y"},
            "Debts":[{"TaxCode":9034,"InstallmentNumber":1,"DueDate":"","Amount":{"Value":0,"StringValue":""},"ShortName":"Harç"}],
            "IdentityFeeLink":"","PassportFeeLink":""}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        backend.answers["TaxFeeStep2"] = """{"IsSuccess":true,"IsShowInfoMessage":false,"InfoMessage":"","Amount":{"Value":250.0,"StringValue":"250,00 TL"}}"""
        val me = Gson().fromJson("""{"IdentityType":"0","CitizenId":"12345678901","FirstName":"Ayşe","LastName":"Kaya",
            "Address":"Çankaya, Ankara","Phone":"5321234567","VKN":"","YKN":""}""", UserTaxInfoRes::class.java)
        val fee = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9034 }
        val step1 = Robolectric.buildActivity(TaxPaymentStep1Activity::class.java,
            TaxPaymentStep1Activity.createIntent(RuntimeEnvironment.getApplication(), fee, me, 0, "")).setup().get()
        val form = step1.screen<ActivityTaxpaymentStepOneBinding>()
        backend.waitFor { form.w.text.toString().takeIf { it.endsWith("9999") } }
        form.e.setText("250")
        assertTrue(form.a.isEnabled)
        form.a.performClick()

        val confirm = Robolectric.buildActivity(TaxPaymentConfirmActivity::class.java,
            backend.started(TaxPaymentConfirmActivity::class.java)).setup().get()
        val asked = JSONObject(backend.requests["TaxFeeStep2"]!!)
        assertEquals("ct-9", asked.getString("CardToken"))
        assertEquals(6, asked.getInt("TaxOfficeNumber"))
        assertEquals(9034, asked.getInt("TaxCode"))
        assertEquals(250.0, asked.getDouble("Amount"), 0.001)
        confirm.screen<ActivityTaxpaymentConfirmBinding>().btnOk.performClick()

        val go = shadowOf(confirm).nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, go.component!!.className)
        val order = (go.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj
        assertEquals("ct-9", order.PaymentParams.CardToken)
        assertEquals("250.0", order.PaymentParams.Amount)

        shadowOf(confirm).receiveResult(go, Activity.RESULT_OK, Intent(go).putExtra("res1", SendOrderForPaymentRes()))
        val result = Robolectric.buildActivity(TaxPaymentResultActivity::class.java,
            backend.started(TaxPaymentResultActivity::class.java)).setup().get()
        assertEquals("Pasaport Harcı", result.screen<ActivityIkResultBinding>().titleText.text.toString())
        assertTrue(result.screen<ActivityIkResultBinding>().amountText.text.toString().contains("250"))
    }

    @Test
    fun aCardThatPaysBy3DSecureOpensTheSecurePageForTheTax() {
        backend.answers["TaxFeeStep1"] = """{"IsSuccess":true,"DefaultTaxOffice":{"Name":"Çankaya VD","Number":6},
            "DefaultPeriod":{"StartMonth":1,"StartYear":2026,"EndMonth":12,"EndYear":2026,"TaxPeriodId":3,"PaymentPeriods":[],"PeriodType":"Y"},
            "Debts":[{"TaxCode":9034,"InstallmentNumber":1,"DueDate":"","Amount":{"Value":0,"StringValue":""},"ShortName":"Harç"}],
            "IdentityFeeLink":"","PassportFeeLink":""}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true,"Is3dPay":true}]}"""
        backend.answers["TaxFeeStep2"] = """{"IsSuccess":true,"IsShowInfoMessage":false,"InfoMessage":"","Amount":{"Value":250.0,"StringValue":"250,00 TL"}}"""
        backend.answers["Get3DTokenForPaymentV3"] = """{"IsSuccess":true,"SessionToken":"sess-9","PaymentHistorySession":"h-9"}"""
        val me = Gson().fromJson("""{"IdentityType":"0","CitizenId":"12345678901","FirstName":"Ayşe","LastName":"Kaya",
            "Address":"Çankaya, Ankara","Phone":"5321234567","VKN":"","YKN":""}""", UserTaxInfoRes::class.java)
        val fee = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9034 }
        val step1 = Robolectric.buildActivity(TaxPaymentStep1Activity::class.java,
            TaxPaymentStep1Activity.createIntent(RuntimeEnvironment.getApplication(), fee, me, 0, "")).setup().get()
        val form = step1.screen<ActivityTaxpaymentStepOneBinding>()
        backend.waitFor { form.w.text.toString().takeIf { it.endsWith("9999") } }
        form.e.setText("250")
        form.a.performClick()

        val confirm = Robolectric.buildActivity(TaxPaymentConfirmActivity::class.java,
            backend.started(TaxPaymentConfirmActivity::class.java)).setup().get()
        confirm.screen<ActivityTaxpaymentConfirmBinding>().btnOk.performClick()

        val secure = backend.started(ThreeDSecurePayActivityV2::class.java)
        assertEquals(SecurePaymentType.TAX_PAYMENT, secure.getSerializableExtra("TYPE"))
        val args = secure.getSerializableExtra("paymentArgs") as PaymentArgs
        assertEquals("sess-9", args.sessionToken)
        assertEquals("ct-9", args.paymentReqObj.PaymentParams.CardToken)
        assertEquals(250.0, args.amount, 0.001)
        assertEquals(250.0, JSONObject(backend.requests["Get3DTokenForPaymentV3"]!!).getDouble("Amount"), 0.001)
    }

    @Test
    fun aRefusedPaymentIsToldAndStep1StaysWhileATaxTheBankCannotPriceClosesIt() {
        backend.answers["TaxFeeStep1"] = """{"IsSuccess":true,"DefaultTaxOffice":{"Name":"Çankaya VD","Number":6},
            "DefaultPeriod":{"StartMonth":1,"StartYear":2026,"EndMonth":12,"EndYear":2026,"TaxPeriodId":3,"PaymentPeriods":[],"PeriodType":"Y"},
            "Debts":[{"TaxCode":9034,"InstallmentNumber":1,"DueDate":"","Amount":{"Value":0,"StringValue":""},"ShortName":"Harç"}],
            "IdentityFeeLink":"","PassportFeeLink":""}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        backend.answers["TaxFeeStep2"] = """{"IsSuccess":false,"RError":{"Description":"Tutar borçtan fazla"}}"""
        val me = Gson().fromJson("""{"IdentityType":"0","CitizenId":"12345678901","FirstName":"Ayşe","LastName":"Kaya",
            "Address":"Çankaya, Ankara","Phone":"5321234567","VKN":"","YKN":""}""", UserTaxInfoRes::class.java)
        val fee = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9034 }
        val app = RuntimeEnvironment.getApplication()
        val step1 = Robolectric.buildActivity(TaxPaymentStep1Activity::class.java, TaxPaymentStep1Activity.createIntent(app, fee, me, 0, "")).setup().get()
        val form = step1.screen<ActivityTaxpaymentStepOneBinding>()
        backend.waitFor { form.w.text.toString().takeIf { it.endsWith("9999") } }
        form.e.setText("250")
        form.a.performClick()
        val refused = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Tutar borçtan fazla", refused.findViewById<TextView>(R.id.dialog_message).text.toString())
        refused.firstButton.performClick()
        assertFalse(step1.isFinishing)
        assertNull(shadowOf(step1).nextStartedActivity)

        backend.answers["TaxFeeStep1"] = """{"IsSuccess":false,"RError":{"Description":"Bu harç için borç bulunamadı"}}"""
        val unpriced = Robolectric.buildActivity(TaxPaymentStep1Activity::class.java, TaxPaymentStep1Activity.createIntent(app, fee, me, 0, "")).setup().get()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing && it !== refused } }
        assertEquals("Bu harç için borç bulunamadı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertTrue(unpriced.isFinishing)
    }

    @Test
    fun thePassportFeeShowsTheBanksTariffLink() {
        backend.answers["TaxFeeStep1"] = """{"IsSuccess":true,"DefaultTaxOffice":{"Name":"Çankaya VD","Number":6},
            "DefaultPeriod":{"StartMonth":1,"StartYear":2026,"EndMonth":12,"EndYear":2026,"TaxPeriodId":3,"PaymentPeriods":[],"PeriodType":"Y"},
            "Debts":[],"IdentityFeeLink":"","PassportFeeLink":"/harc/pasaport"}"""
        val me = Gson().fromJson("""{"IdentityType":"0","CitizenId":"12345678901","FirstName":"Ayşe","LastName":"Kaya"}""", UserTaxInfoRes::class.java)
        val fee = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9064 }
        val step1 = Robolectric.buildActivity(TaxPaymentStep1Activity::class.java,
            TaxPaymentStep1Activity.createIntent(RuntimeEnvironment.getApplication(), fee, me, 0, "")).setup().get()
        val form = step1.screen<ActivityTaxpaymentStepOneBinding>()
        backend.waitFor { form.z.text.toString().takeIf { it == "PASAPORT HARCI ÖDEME" } }
        assertEquals(View.VISIBLE, form.m.visibility)

        val link = (form.x.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        link.onClick(form.x)
        val page = shadowOf(step1).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("/harc/pasaport", page.getStringExtra("ext_1"))
    }
}
