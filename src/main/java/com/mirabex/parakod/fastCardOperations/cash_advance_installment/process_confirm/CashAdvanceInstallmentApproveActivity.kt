/*
 * Shows a cash advance installment operation for the user to confirm, then sends the confirmation.
 * The screen is shown first, and `initialize` then reads its inputs from the intent extras. For
 * the Installment type, it requests a payment plan through the step 2 flow, fills the fields from
 * that response and keeps the returned plan GUID. For any other type, it fills the same fields
 * from the list item it was passed. The approve button sends the step 3 request with that GUID. A
 * successful response shows a dialog that leads to the home page, and failures show an error
 * message.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.process_confirm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityCashAdvanceInstApproveBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.NAInstallTypeEnum
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.CashInstallmentListItem
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.InstallmentInfoList
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan.GetPaymentPlanReq
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CashAdvanceInstallmentApproveActivity : BaseWalletActivity() {

    private val binding by dataBinding<ActivityCashAdvanceInstApproveBinding>(R.layout.activity_cash_advance_inst_approve)

    /**
     * Together with the other lateinit fields, this is assigned only in `initialize`, so reading
     * any of them before that call throws.
     */
    lateinit var cashInstallmentListItem: CashInstallmentListItem
    lateinit var installmentInfoItem: InstallmentInfoList
    /**
     * Stays None until `initialize` reads extra ext_0, and the private setter keeps changes inside
     * this class.
     */
    var processType: NAInstallTypeEnum = NAInstallTypeEnum.None
        private set
    lateinit var cardNo: String
    lateinit var cardToken: String
    // Plan GUID returned by the step 2 request, sent back with the step 3 request
    var cashInstallmentPlanGuid = "0"
    /**
     * Shown as passed in the intent in both display paths, and never taken from the step 2
     * response.
     */
    lateinit var totalAmount: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_advance_inst_approve)
        // Must run before the branch below, because `processType` and every lateinit field read by
        // both loaders are set there.
        initialize()
        // Only Installment fetches a plan from the server; any other type, such as
        // CancelInstallment, shows stored item values and leaves `cashInstallmentPlanGuid` at "0"
        // for step 3.
        if (processType == NAInstallTypeEnum.Installment)
            loadInstallmentPlan()
        else
            populateDetailsFromItem()
    }


    @SuppressLint("SetTextI18n")
    fun loadInstallmentPlan() {
        with(binding) {
            // The progress dialog opened here is closed in each of the three callbacks before
            // anything else happens.
            showMdialog()

            val instance = CashAdvanceCreateInstallmentStep2V1Flow.getInstance()

            // Null GUIDs from the list item are sent as empty strings, the plan GUID is fixed to
            // "0" and the transaction type is always Installment here, whatever `processType`
            // holds.
            instance.updateRequest(
                GetPaymentPlanReq(
                    cardToken = cardToken,
                    cashInstallmentGuid = cashInstallmentListItem.cashInstallmentGuid ?: "",
                    transactionGuid = cashInstallmentListItem.transactionGuid ?: "",
                    installCount = installmentInfoItem.installCount,
                    cashTransaction = NAInstallTypeEnum.Installment.value,
                    cashInstallmentPlanGuid = "0"
                )
            )
            instance.fetchStep2Response(object : CustomWalletResponseStatusListener() {
                override fun Success() {
                    dismissMdialog()
                    // A Success callback only means a response arrived, so `isSuccess` decides
                    // between filling the fields and showing the response error, which runs
                    // `finishRunnable`.
                    if (instance.response.isSuccess) {
                        transactionDescriptionText.text = instance.response.transactionDescription
                        transactionDateText.text = instance.response.transactionDate
                        installCountText.text = installmentInfoItem.installCount.toString()
                        totalAmountText.text = totalAmount
                        interestRateText.text = instance.response.interestRate.stringValue
                        feeAmountText.text = instance.response.feeAmount.stringValue
                        installmentTotalText.text = instance.response.totalAmount.stringValue
                        cardNumberText.text = instance.response.cardNumber
                        interestAmountText.text = instance.response.interestAmount.stringValue
                        // Kept so `submitStep3Request` can send it back; if this branch is never
                        // reached, step 3 still sends "0".
                        cashInstallmentPlanGuid = instance.response.cashInstallmentPlanGuid
                    } else Utility.showResponseError(ctx, instance.response.rError ,finishRunnable)
                }

                override fun Exception() {
                    dismissMdialog()
                    // Passes an empty message, so the wording shown is whatever `showErrorMessage`
                    // uses for that case; `finishRunnable` is handed over as well.
                    Utility.showErrorMessage(ctx, "", finishRunnable)
                }

                override fun unAuthorized() {
                    dismissMdialog()
                    // Shows the header error text from the flow instance, and `finishRunnable` is
                    // not passed here.
                    Utility.showErrorWithReturn(ctx, instance.headerErrorResponse.errorText)
                }

            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun initialize() {
        val myToolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(myToolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.cash_advance_installment_title), "", myToolbar)
        val headerInfoText = findViewById<MaksimumTextView>(R.id.headerInfoText)
        // The keys match those written by `createIntent`, and a missing or differently typed
        // serializable extra makes these casts throw.
        installmentInfoItem = intent.getSerializableExtra("ext_1") as InstallmentInfoList
        cashInstallmentListItem = intent.getSerializableExtra("ext_2") as CashInstallmentListItem
        // Missing string extras become empty strings rather than null.
        cardNo = intent.getStringExtra("ext_3").orEmpty()
        cardToken = intent.getStringExtra("ext_4").orEmpty()
        processType = intent.getSerializableExtra("ext_0") as NAInstallTypeEnum
        totalAmount = intent.getStringExtra("ext_5").orEmpty()

        // Only CancelInstallment gets the cancel wording in the header, and every other type gets
        // the approve wording.
        if (processType == NAInstallTypeEnum.CancelInstallment)
            headerInfoText.text = getString(R.string.cash_advance_cancel_approve_title)
        else
            headerInfoText.text = getString(R.string.cash_advance_approve_title)

        // Each press calls `submitStep3Request`, which starts a new step 3 request.
        binding.approveButton.setOnClickListener {
            submitStep3Request()
        }
        binding.cancelButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Sends `processType.value` as the transaction type, unlike step 2. It also sends whatever
     * plan GUID step 2 stored, for example "0" when the cancel path skipped step 2.
     */
    fun submitStep3Request() {
        showMdialog()
        val instance = CashAdvanceCreateInstallmentStep3V1Flow.getInstance()
        instance.updateRequest(
            GetPaymentPlanReq(
                cardToken = cardToken,
                cashInstallmentGuid = cashInstallmentListItem.cashInstallmentGuid ?: "",
                transactionGuid = cashInstallmentListItem.transactionGuid ?: "",
                installCount = installmentInfoItem.installCount,
                cashTransaction = processType.value,
                cashInstallmentPlanGuid = cashInstallmentPlanGuid
            )
        )

        // Handles its callbacks like step 2, with the same progress dialog, error handling and
        // `finishRunnable`.
        instance.fetchStep3Response(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                if (instance.response.isSuccess) {
                    // The success message depends on whether this was a cancellation, and in both
                    // cases the dialog action opens the home page.
                    if (processType == NAInstallTypeEnum.CancelInstallment) {
                        Utility.showOneButtonDialog(
                            ctx, "",
                            str(R.string.cash_advance_installment_cancel) , ApplicationConstants.SUCCESS_DIALOG_TYPE
                        ) {
                            startActivity(HomePageActivity.newIntent(ctx))
                        }
                    } else
                        Utility.showOneButtonDialog(
                            ctx, "",
                            str(R.string.cash_advance_installment) , ApplicationConstants.SUCCESS_DIALOG_TYPE
                        ) {
                            startActivity(HomePageActivity.newIntent(ctx))
                        }
                } else
                    Utility.showResponseError(ctx, instance.response.rError ,finishRunnable)
            }

            override fun Exception() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                dismissMdialog()
                Utility.showErrorWithReturn(ctx, instance.headerErrorResponse.errorText)
            }

        })
    }


    @SuppressLint("SetTextI18n")
    fun populateDetailsFromItem() {

        binding.transactionDescriptionText.text = cashInstallmentListItem.transactionDescription
        binding.transactionDateText.text = cashInstallmentListItem.transactionDate
        binding.installCountText.text = installmentInfoItem.installCount.toString()
        // If `interestAmount` is null, the text is set to null here, whereas the rate and fee
        // below fall back to an empty string through `orEmpty`.
        binding.interestAmountText.text = cashInstallmentListItem.interestAmount?.stringValue
        binding.interestRateText.text = cashInstallmentListItem.interestRate?.stringValue.orEmpty()
        binding.feeAmountText.text = cashInstallmentListItem.feeAmount?.stringValue.orEmpty()
        binding.installmentTotalText.text = cashInstallmentListItem.installmentAmount?.stringValue
        // The card number comes from the intent, not from the list item, while the step 2 path
        // takes it from the server response instead.
        binding.cardNumberText.text = cardNo
        binding.totalAmountText.text = totalAmount
    }


    companion object {
        /**
         * Writes extras ext_0 to ext_5, which `initialize` reads back by the same keys, so any key
         * change must be made in both places.
         */
        fun createIntent(
            context: Context,
            installmentInfoItem: InstallmentInfoList,
            cashInstallmentListItem: CashInstallmentListItem,
            cardNumber: String,
            creditCardToken: String,
            processType: NAInstallTypeEnum,
            totalAmount: String,
        ): Intent =
            Intent(context, CashAdvanceInstallmentApproveActivity::class.java)
                .putExtra("ext_1", installmentInfoItem)
                .putExtra("ext_2", cashInstallmentListItem)
                .putExtra("ext_3", cardNumber)
                .putExtra("ext_4", creditCardToken)
                .putExtra("ext_5", totalAmount)
                .putExtra("ext_0", processType)
    }
}
