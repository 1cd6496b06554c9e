package com.mirabex.parakod.trafficPenalty

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtInquiryStep1Binding
import com.mirabex.parakod.databinding.ActivityTpcConfirmationBinding
import com.mirabex.parakod.databinding.ActivityTpcDebtSelectionBinding
import com.mirabex.parakod.databinding.ActivityTpcInformationAndCardSelectionBinding
import com.mirabex.parakod.databinding.ActivityTpcResultBinding
import com.mirabex.parakod.databinding.ItemDebtSelectionListBinding
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVDisplayReceiptActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.trafficPenalty.view.TPCConfirmationActivity
import com.mirabex.parakod.trafficPenalty.view.TPCDebtSelectionActivity
import com.mirabex.parakod.trafficPenalty.view.TPCInformationAndCardSelectionActivity
import com.mirabex.parakod.trafficPenalty.view.TPCResultActivity
import com.mirabex.parakod.trafficPenalty.view.debtInquiry.DebtInquiryStep1Activity
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes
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

/**
 * A traffic fine of my vehicle: the picked fine, with the default card, is priced (PrePayment) and paid by mobile approval;
 * the result shows the amount and opens the payment's receipt.
 */
@RunWith(RobolectricTestRunner::class)
class DebtInquiryStep1ActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedFineIsPricedAndPaidWithTheDefaultCard() {
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        backend.answers["PrePayment"] = """{"IsSuccess":true}"""
        backend.answers["GetAsBanner"] = """{"IsSuccess":true,"Data":[]}"""
        val app = RuntimeEnvironment.getApplication()
        val me = Gson().fromJson("""{"CitizenId":"12345678901","IdentityType":0,"FirstName":"Ayşe","LastName":"Kaya"}""", UserInfoResponse::class.java)
        val fine = Gson().fromJson("""{"SerialNumber":"AB","SequenceNumber":"123","AnnouncementDate":"01.12.2026","ArrangementDate":"28.11.2026",
            "ReferenceCode":"RF-7","TotalAmount":{"Value":1250.0,"StringValue":"1.250,00 TL"}}""", TpcDebt::class.java)
        val step1 = Robolectric.buildActivity(DebtInquiryStep1Activity::class.java, DebtInquiryStep1Activity.createIntent(app,
            app.getString(R.string.str_my_vehicle), "34AB123", me, arrayListOf(fine), "https://x/s")).setup().get()
        step1.screen<ActivityDebtInquiryStep1Binding>().btnSelectDebt.performClick()
        val pick = shadowOf(step1).nextStartedActivityForResult.intent
        val selection = Robolectric.buildActivity(TPCDebtSelectionActivity::class.java, pick).setup().get()
        val rows = selection.screen<ActivityTpcDebtSelectionBinding>().a
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        DataBindingUtil.getBinding<ItemDebtSelectionListBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.selectionButton.performClick()
        shadowOf(step1).receiveResult(pick, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        val continueToCard = step1.screen<ActivityDebtInquiryStep1Binding>().btnContinue
        assertTrue(continueToCard.isEnabled)
        continueToCard.performClick()

        val info = Robolectric.buildActivity(TPCInformationAndCardSelectionActivity::class.java,
            backend.started(TPCInformationAndCardSelectionActivity::class.java)).setup().get()
        val next = info.screen<ActivityTpcInformationAndCardSelectionBinding>().btnContinue
        backend.waitFor { next.takeIf { it.isEnabled } }.performClick()
        val confirm = Robolectric.buildActivity(TPCConfirmationActivity::class.java,
            backend.started(TPCConfirmationActivity::class.java)).setup().get()
        val priced = JSONObject(backend.requests["PrePayment"]!!)
        assertEquals("ct-9", priced.getString("CardToken"))
        assertEquals("12345678901", priced.getString("CitizenId"))
        assertEquals(0, priced.getInt("Self"))
        assertEquals("RF-7", priced.getJSONObject("OnlineObject").getString("ReferenceCode"))

        confirm.screen<ActivityTpcConfirmationBinding>().btnPay.performClick()
        val go = shadowOf(confirm).nextStartedActivityForResult.intent
        assertEquals(GoMobileDialogActivity::class.java.name, go.component!!.className)
        val order = (go.getSerializableExtra("ext_0") as PaymentArgs).paymentReqObj
        assertEquals("ct-9", order.PaymentParams.CardToken)
        assertEquals("1250.0", order.PaymentParams.Amount)

        shadowOf(confirm).receiveResult(go, Activity.RESULT_OK, Intent().putExtra("res1", SendOrderForPaymentRes().apply { PgTranRefId = "PG-77" }))
        val result = Robolectric.buildActivity(TPCResultActivity::class.java, backend.started(TPCResultActivity::class.java)).setup().get()
        assertEquals("1.250,00 TL", result.screen<ActivityTpcResultBinding>().tvAmount.text.toString())
        result.screen<ActivityTpcResultBinding>().btnShowReceipt.performClick()
        val receipt = backend.started(MTVDisplayReceiptActivity::class.java)
        assertEquals("PG-77", receipt.getStringExtra("ext_1"))
        assertTrue(receipt.getBooleanExtra("ext_2", false))     // my vehicle: the owner's receipt
    }

    @Test
    fun theConfirmationNamesTheFinesTaxByItsCodeAndName() {
        val app = RuntimeEnvironment.getApplication()
        val me = Gson().fromJson("""{"CitizenId":"12345678901","IdentityType":0,"FirstName":"Ayşe","LastName":"Kaya"}""", UserInfoResponse::class.java)
        val fine = Gson().fromJson("""{"SerialNumber":"AB","SequenceNumber":"123","AnnouncementDate":"01.12.2026","ArrangementDate":"28.11.2026",
            "Tax":{"TaxCode":9077,"ShortName":"Trafik Cezası","Amount":{"Value":1250.0,"StringValue":"1.250,00 TL"}},
            "TotalAmount":{"Value":1250.0,"StringValue":"1.250,00 TL"}}""", TpcDebt::class.java)
        val card = Gson().fromJson("""{"CardNo":"5400 **** **** 9999","CardToken":"ct-9"}""", PaymentCardMerged::class.java)
        val confirm = Robolectric.buildActivity(TPCConfirmationActivity::class.java, TPCConfirmationActivity.createIntent(app,
            app.getString(R.string.str_my_vehicle), me, fine, card, null, null, null)).setup().get()
        assertEquals("9077 - Trafik Cezası", confirm.screen<ActivityTpcConfirmationBinding>().layoutTaxDetail.tvTaxName.text.toString())
    }
}
