package com.mirabex.parakod.mtvandtaxpayment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMtvdocumentListBinding
import com.mirabex.parakod.databinding.ActivityMtvselectPaymentPlanBinding
import com.mirabex.parakod.databinding.MtvPaymentplanRecyclerItemBinding
import com.mirabex.parakod.databinding.ItemMtvDocumentListBinding
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVConfirmationObj
import com.mirabex.parakod.mtvandtaxpayment.home.data.MTVInstallmentObj
import com.mirabex.parakod.mtvandtaxpayment.home.data.MtvPaymentStep2KTReqObj
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVConfirmationActivityV2
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVDocumentListActivity
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVHomeActivityV2
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSelectInstallmentActivity
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSelectInstallmentNumberActivity
import com.mirabex.parakod.mtvandtaxpayment.home.views.MTVSelectPaymentPlanActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.pickIn
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.testing.screen
import com.mirabex.parakod.walletObjects.DebtInfoList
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
class MTVHomeActivityV2Test {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSinglePlansDebtIsPaidInOneGoWithTheDefaultCard() {
        backend.answers["MtvPaymentStep2V3"] = """{"IsSuccess":true,"paymentPlanItemList":[{"plate":"34ABC123",
            "taxPeriodDateStr":"2026","taxCodeName":"MTV","taxOfficeName":"Kadıköy",
            "taxPayer":{"citizenId":"12345678901","taxId":"987","name":"Ayşe","surname":"Yılmaz"},
            "debtInfoList":[{"accrualNumber":"A-55","installmentItem":{"installmentNumber":1,"amountTotal":"1500,00",
            "amountTotalStr":"1.500,00 TL","dueDateMM":"01","dueDateMMStr":"Ocak"}}]}]}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,
            "Cards":[{"CardDescription":"Maximum Kart","CardToken":"T-1","CardTokenIsbank":"AK-1","IsDefaultCard":true}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MTVHomeActivityV2::class.java)
            .putExtra("citizenId", "12345678901").putExtra("taxYear", "2026").putExtra("plate", "34ABC123")
        val home = Robolectric.buildActivity(MTVHomeActivityV2::class.java, intent).setup().get()
        val name = home.findViewById<TextView>(R.id.name_text)
        backend.waitFor { name.text.toString().ifEmpty { null } }
        assertEquals("Ayşe Yılmaz", name.text.toString())
        assertTrue(backend.requests["MtvPaymentStep2V3"]!!.contains("34ABC123"))

        home.findViewById<View>(R.id.cardview_select_installment).performClick()
        val installments = shadowOf(home).nextStartedActivityForResult
        assertEquals(MTVSelectInstallmentActivity::class.java.name, installments.intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val debt = (installments.intent.getSerializableExtra("debtInfoList") as ArrayList<DebtInfoList>)[0]
        shadowOf(home).receiveResult(installments.intent, Activity.RESULT_OK, Intent().putExtra("selectedInstallmentItem", debt))

        home.findViewById<View>(R.id.cardview_select_inst_no).performClick()
        val counts = shadowOf(home).nextStartedActivityForResult
        assertEquals(MTVSelectInstallmentNumberActivity::class.java.name, counts.intent.component!!.className)
        assertEquals("T-1", (counts.intent.getSerializableExtra("mtvPaymentStep2KTReqObj") as MtvPaymentStep2KTReqObj).CardToken)
        shadowOf(home).receiveResult(counts.intent, Activity.RESULT_OK,
            Intent().putExtra("selectedInstallmentNumber", MTVInstallmentObj("", "", "0", "", "")))

        home.findViewById<View>(R.id.btnContinue).performClick()
        val confirm = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MTVConfirmationActivityV2::class.java.name, confirm.component!!.className)
        val order = confirm.getSerializableExtra("mtvConfirmationObj") as MTVConfirmationObj
        assertEquals("A-55", order.accrualNumber)
        assertEquals("1.500,00 TL", order.amountTotalStr)
        assertTrue(order.isTekCekim)
    }

    @Test
    fun aPlateWithSeveralDocumentsHasItsDocumentPickedBeforeThePlan() {
        backend.answers["MtvPaymentStep2V3"] = """{"IsSuccess":true,"PaymentPlanDocumentNumberList":["D-1","D-2"]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MTVHomeActivityV2::class.java)
            .putExtra("citizenId", "12345678901").putExtra("taxYear", "2026").putExtra("plate", "34ABC123")
        val home = Robolectric.buildActivity(MTVHomeActivityV2::class.java, intent).setup().get()
        val opened = backend.waitFor { shadowOf(home).nextStartedActivityForResult }
        assertEquals(MTVDocumentListActivity::class.java.name, opened.intent.component!!.className)

        pickIn(home, opened) { picker ->
            val screen = picker.screen<ActivityMtvdocumentListBinding>()
            DataBindingUtil.getBinding<ItemMtvDocumentListBinding>(rowOf(screen.documentRecyclerView, 1)!!.itemView)!!.documentItemLayout.performClick()
            screen.selectButton.performClick()
            backend.answers["MtvPaymentStep2V3"] = """{"IsSuccess":true,"paymentPlanItemList":[{"plate":"34ABC123",
                "taxPayer":{"citizenId":"12345678901","name":"Ayşe","surname":"Yılmaz"},
                "debtInfoList":[{"accrualNumber":"A-55","installmentItem":{"installmentNumber":1,"amountTotal":"1500,00"}}]}]}"""
        }

        val name = home.findViewById<TextView>(R.id.name_text)
        backend.waitFor { name.text.toString().ifEmpty { null } }
        assertTrue(backend.requests["MtvPaymentStep2V3"]!!.contains("\"DocumentNumber\":\"D-2\""))
    }

    @Test
    fun withSeveralPlansThePickedPlansDebtsAreOffered() {
        backend.answers["MtvPaymentStep2V3"] = """{"IsSuccess":true,"paymentPlanItemList":[
            {"plate":"34ABC123","taxPayer":{"citizenId":"12345678901","name":"Ayşe","surname":"Yılmaz"},
             "debtInfoList":[{"accrualNumber":"A-55","installmentItem":{"installmentNumber":1,"amountTotal":"1500,00"}}]},
            {"plate":"34ABC123","taxPayer":{"citizenId":"10987654321","name":"Ali","surname":"Yılmaz"},
             "debtInfoList":[{"accrualNumber":"A-56","installmentItem":{"installmentNumber":1,"amountTotal":"900,00"}}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), MTVHomeActivityV2::class.java)
            .putExtra("citizenId", "12345678901").putExtra("taxYear", "2026").putExtra("plate", "34ABC123")
        val home = Robolectric.buildActivity(MTVHomeActivityV2::class.java, intent).setup().get()
        val planCard = home.findViewById<View>(R.id.cardview_select_paymentplan)
        backend.waitFor { planCard.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MTVSelectPaymentPlanActivity::class.java.name, pick.component!!.className)

        val plans = Robolectric.buildActivity(MTVSelectPaymentPlanActivity::class.java, pick).setup().get()
        val rows = plans.screen<ActivityMtvselectPaymentPlanBinding>().paymentPlanRecyclerView
        val second = rowOf(rows, 1)!!
        assertEquals(2, rows.adapter!!.itemCount)
        DataBindingUtil.getBinding<MtvPaymentplanRecyclerItemBinding>(second.itemView)!!.itemLayout.performClick()
        shadowOf(home).receiveResult(pick, shadowOf(plans).resultCode, shadowOf(plans).resultIntent)
        assertEquals("10987654321", home.findViewById<TextView>(R.id.taxPayerTcknYknText).text.toString())

        home.findViewById<View>(R.id.cardview_select_installment).performClick()
        @Suppress("UNCHECKED_CAST")
        val debts = shadowOf(home).nextStartedActivityForResult.intent.getSerializableExtra("debtInfoList") as ArrayList<DebtInfoList>
        assertEquals("A-56", debts.single().accrualNumber)
    }
}
