/*
 * Shows the repayment plan of one cash installment. A caller builds the launch intent with
 * newIntent; onCreate sets the layout and calls initialize, which installs the toolbar, reads the
 * four extras back into the lateinit fields and starts fetchPaymentPlan. That method shows a
 * progress dialog and hands a request to the GetPaymentPlanFlow instance. On a successful response
 * it fills the recycler view with a CashInstallmentPlanAdapter, and every callback path closes the
 * dialog first.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCashAdvancePlanBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

class CashAdvancePaymentPlanActivity : BaseWalletActivity() {

    private val binding: ActivityCashAdvancePlanBinding by dataBinding(R.layout.activity_cash_advance_plan)

    lateinit var installmentInfoItem: CashAdvanceInstallmentListRes.InstallmentInfoList
    lateinit var cashInstallmentListItem: CashAdvanceInstallmentListRes.CashInstallmentListItem
    lateinit var cardNumber: String
    lateinit var cardToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_advance_plan)

        initialize()
    }

    fun initialize() {
        val toolbar = findViewById<View>(R.id.toolbar_pay_gray_filter_search) as Toolbar
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.payment_plan_title),
            "",
            toolbar
        )
        // Unchecked casts: a missing or differently typed extra throws here, so the activity must
        // be started through newIntent.
        installmentInfoItem =
            intent.getSerializableExtra(EXT_1) as CashAdvanceInstallmentListRes.InstallmentInfoList
        cashInstallmentListItem =
            intent.getSerializableExtra(EXT_2) as CashAdvanceInstallmentListRes.CashInstallmentListItem
        // A missing string extra becomes an empty string instead of null.
        cardNumber = intent.getStringExtra(EXT_3).orEmpty()
        cardToken = intent.getStringExtra(EXT_4).orEmpty()

        fetchPaymentPlan()
    }

    fun fetchPaymentPlan() {
        showMdialog()

        val flow = GetPaymentPlanFlow.getInstance()

        // Arguments are positional, so their order must match the GetPaymentPlanReq constructor;
        // null guids are sent as empty strings.
        val req = GetPaymentPlanReq(
            cardToken,
            cashInstallmentListItem.transactionGuid.orEmpty(),
            cashInstallmentListItem.cashInstallmentGuid.orEmpty(),
            "1",
            this.installmentInfoItem.installCount,
            1
        )

        // The flow comes from getInstance and keeps the request, so it must be set before
        // fetchPaymentPlan; the callbacks then read flow.response and flow.headerErrorResponse
        // from the same object.
        flow.updateRequest(req)
        flow.fetchPaymentPlan(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                // Success only means the call returned; isSuccess decides between drawing the plan
                // and showing rError, whose dialog gets finishRunnable.
                if (flow.response.isSuccess) {
                    binding.recyclerView.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)

                    // Row clicks go to the no-op onPlanClick below, so tapping a row does nothing.
                    binding.recyclerView.adapter = CashInstallmentPlanAdapter(ctx, flow.response.paymentPlan, RowClickListener(::onPlanClick))
                } else {
                    Utility.showResponseError(ctx, flow.response.rError, finishRunnable)
                }
            }

            // Plan rows have no click action.
            private fun onPlanClick(position: Int, plan: GetPaymentPlanRes.PaymentPlan) {}

            // Call failure shows a generic error with an empty message, also given finishRunnable.
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showErrorWithReturn(ctx, flow.headerErrorResponse.errorText)
            }
        })
    }

    companion object {

        private const val EXT_1 = "ext_1"
        private const val EXT_2 = "ext_2"
        private const val EXT_3 = "ext_3"
        private const val EXT_4 = "ext_4"

        /**
         * Keys match those read in initialize; the two list items go in as Serializable extras.
         */
        fun newIntent(
            context: Context,
            installmentInfoItem: CashAdvanceInstallmentListRes.InstallmentInfoList,
            cashInstallmentListItem: CashAdvanceInstallmentListRes.CashInstallmentListItem,
            cardNumber: String,
            creditCardToken: String
        ): Intent {
            return Intent(context, CashAdvancePaymentPlanActivity::class.java)
                .putExtra(EXT_1, installmentInfoItem)
                .putExtra(EXT_2, cashInstallmentListItem)
                .putExtra(EXT_3, cardNumber)
                .putExtra(EXT_4, creditCardToken)
        }
    }
}
