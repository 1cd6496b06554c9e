package com.mirabex.parakod.fastCardOperations.cash_advance_installment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_listing.CashAdvanceInstallmentListActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan.CashAdvancePaymentPlanActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.process_confirm.CashAdvanceInstallmentApproveActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Installments of a cash advance (card detail): the advance, a count of installments, the plan from step 2, step 3; a count's month-by-month plan. */
@RunWith(RobolectricTestRunner::class)
class CashAdvanceInstallmentActivityTest {

    @get:Rule
    val backend = BankBackend()

    private fun firstRow(list: RecyclerView): View {
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private val advances = """{"IsSuccess":true,"cashInstallmentList":[{"cashInstallmentGuid":"ci-1",
            "transactionGuid":"tx-1","transactionDescription":"NAKİT AVANS","cashTransactionType":1,"IsCashInterest":true,
            "totalInstallmentAmount":{"StringValue":"3.000,00 TL"},
            "installmentInfoList":[{"InstallCount":3,"InstallmentAmount":{"StringValue":"1.020,00 TL"}},{"InstallCount":6,"InstallmentAmount":{"StringValue":"520,00 TL"}}]}]}"""

    /** The installment counts of the card's only cash advance, as its row in the advances list opens them. */
    private fun countsOfTheAdvance(): CashAdvanceInstallmentListActivity {
        backend.answers["CashAdvanceCreateInstallmentStep1V1"] = advances
        val home = Robolectric.buildActivity(CashAdvanceInstallmentActivity::class.java,
            CashAdvanceInstallmentActivity.newIntent(RuntimeEnvironment.getApplication(), "ct-1", "5555 **** 1234")).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rvInstallments)
        backend.waitFor { list.adapter }
        firstRow(list).performClick()
        val listIntent = shadowOf(home).nextStartedActivity
        assertEquals(CashAdvanceInstallmentListActivity::class.java.name, listIntent.component!!.className)
        return Robolectric.buildActivity(CashAdvanceInstallmentListActivity::class.java, listIntent).setup().get()
    }

    @Test
    fun theChosenCountIsInstalledWithStep2sPlan() {
        backend.answers["CashAdvanceCreateInstallmentStep2V1"] = """{"IsSuccess":true,"cashInstallmentPlanGuid":"plan-6","cardNumber":"5555 **** 1234",
            "transactionDescription":"NAKİT AVANS","transactionDate":"01.12.2026","feeAmount":{"StringValue":"0,00 TL"},
            "interestAmount":{"StringValue":"120,00 TL"},"interestRate":{"StringValue":"%3,11"},"totalAmount":{"StringValue":"3.120,00 TL"}}"""
        val counts = countsOfTheAdvance()
        val options = counts.findViewById<RecyclerView>(R.id.recyclerViewInstallments)
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        counts.findViewById<View>(R.id.button_approve).performClick()

        val approveIntent = shadowOf(counts).nextStartedActivity
        assertEquals(CashAdvanceInstallmentApproveActivity::class.java.name, approveIntent.component!!.className)
        val approve = Robolectric.buildActivity(CashAdvanceInstallmentApproveActivity::class.java, approveIntent).setup().get()
        backend.waitFor { approve.findViewById<TextView>(R.id.cardNumberText).text.takeIf { it.isNotEmpty() } }   // step 2's plan shown
        approve.findViewById<View>(R.id.approveButton).performClick()
        backend.waitFor { ShadowDialog.getLatestDialog() as? CustomDialogClass }

        assertEquals("ct-1", JSONObject(backend.requests["CashAdvanceCreateInstallmentStep1V1"]!!).getString("cardToken"))
        val step3 = JSONObject(backend.requests["CashAdvanceCreateInstallmentStep3V1"]!!)
        assertEquals(6, step3.getInt("installCount"))
        assertEquals(1, step3.getInt("cashTransaction"))
        assertEquals("plan-6", step3.getString("cashInstallmentPlanGuid"))
        assertEquals("ct-1", step3.getString("cardToken"))
        // each identifier of the advance goes in its own field, in step 2 as in step 3
        for (step in listOf(JSONObject(backend.requests["CashAdvanceCreateInstallmentStep2V1"]!!), step3)) {
            assertEquals("tx-1", step.getString("transactionGuid"))
            assertEquals("ci-1", step.getString("cashInstallmentGuid"))
        }
    }

    @Test
    fun aCountsPaymentPlanListsItsMonths() {
        backend.answers["GetPaymentPlan"] = """{"IsSuccess":true,"paymentPlan":[
            {"statementDate":"01.01.2027","installmentAmount":{"StringValue":"1.020,00 TL"},"interestAmount":{"StringValue":"20,00 TL"}},
            {"statementDate":"01.02.2027","installmentAmount":{"StringValue":"1.020,00 TL"},"interestAmount":{"StringValue":"20,00 TL"}},
            {"statementDate":"01.03.2027","installmentAmount":{"StringValue":"1.020,00 TL"},"interestAmount":{"StringValue":"20,00 TL"}}]}"""
        val counts = countsOfTheAdvance()
        val options = counts.findViewById<RecyclerView>(R.id.recyclerViewInstallments)
        options.measure(0, 0); options.layout(0, 0, 1080, 2000)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        counts.findViewById<View>(R.id.buttonPaymentPlan).performClick()

        val planIntent = shadowOf(counts).nextStartedActivity
        assertEquals(CashAdvancePaymentPlanActivity::class.java.name, planIntent.component!!.className)
        val plan = Robolectric.buildActivity(CashAdvancePaymentPlanActivity::class.java, planIntent).setup().get()
        val months = backend.waitFor { plan.findViewById<RecyclerView>(R.id.recyclerView).adapter }
        assertEquals(3, months.itemCount)
        val asked = JSONObject(backend.requests["GetPaymentPlan"]!!)
        assertEquals(3, asked.getInt("installCount"))
        assertEquals("ci-1", asked.getString("cashInstallmentGuid"))
        assertEquals("ct-1", asked.getString("cardToken"))
    }
}
