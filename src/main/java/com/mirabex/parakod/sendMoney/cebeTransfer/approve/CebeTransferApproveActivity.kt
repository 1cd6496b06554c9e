/*
 * Shows a mobile money-order transfer for approval: it first simulates the transfer on the server
 * and then, when the user approves, executes it and opens the result screen. createIntent packs
 * the simulate request, card number, credit flag, card title and a secondary-flow flag under the
 * companion keys. onCreate reads them in init, wires the listeners and starts simulateTransfer. A
 * successful simulation stores simulateRes and binds its fields into the layout. onExecuteClicked
 * then builds the execute request from simulateReq, simulateRes and the checkbox, so approval
 * depends on a completed simulation. A loading dialog is shown before each server call and
 * dismissed in its success callback.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.databinding.ActivityCebeTransferApproveBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.sendMoney.cebeTransfer.payment.CebeTransferResultActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CebeTransferApproveActivity : BaseWalletActivity() {

    companion object {
        /**
         * Intent extra keys; createIntent writes each one and init reads it back, so both must use
         * these constants.
         */
        const val NUMBERS_REQUEST = "ext_0"
        const val NUMBER_FROM_CARD = "ext_1"
        const val IS_CARD_CREDIT = "ext_2"
        const val CARD_TITLE = "ext_3"
        const val IS_SECONDARY_FLOW = "ext_4"

        fun createIntent(
            context: Context,
            req: SimulateMoneyOrderToMobileReq,
            cardNo: String,
            isCreditCard: Boolean,
            cardTitle: String,
            isSecondaryFlow: Boolean,
        ): Intent {
            return Intent(context, CebeTransferApproveActivity::class.java)
                .putExtra(NUMBERS_REQUEST, req)
                .putExtra(NUMBER_FROM_CARD, cardNo)
                .putExtra(IS_CARD_CREDIT, isCreditCard)
                .putExtra(CARD_TITLE, cardTitle)
                .putExtra(IS_SECONDARY_FLOW, isSecondaryFlow)
        }
    }

    private val binding: Lazy<ActivityCebeTransferApproveBinding> =
        bindContentView(R.layout.activity_cebe_transfer_approve)

    private val _binding: ActivityCebeTransferApproveBinding
        get() = binding.value

    /**
     * Filled in init from the extras; simulateTransfer and onExecuteClicked both read it.
     */
    lateinit var simulateReq: SimulateMoneyOrderToMobileReq

    lateinit var cardNo: String

    private var isCredit = false

    lateinit var cardTitle: String

    private var isSecondaryFlow = false

    fun init() {

        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            this.getString(R.string.cebe_transfer_title),
            "",
            toolbar
        )

        findViewById<MaksimumTextView>(R.id.headerInfoText)
            .setText(this.getString(R.string.cebe_transfer_approve_header))

        // A hard cast: a missing or mismatched extra throws here, unlike the string extras below,
        // which fall back to an empty string.
        simulateReq = intent.getSerializableExtra(NUMBERS_REQUEST) as SimulateMoneyOrderToMobileReq
        cardNo = intent.getStringExtra(NUMBER_FROM_CARD) ?: ""

        isCredit = intent.getBooleanExtra(IS_CARD_CREDIT, false)

        cardTitle = intent.getStringExtra(CARD_TITLE) ?: ""

        isSecondaryFlow = intent.getBooleanExtra(IS_SECONDARY_FLOW, false)

    }

    fun listener() {
        _binding.approveButton.setOnClickListener { view ->
            onExecuteClicked(_binding, view)
        }

        _binding.confirmCheckBox.setOnClickListener { view ->
            onCheckChanged(_binding, view)
        }
    }

    private fun onExecuteClicked(binding: ActivityCebeTransferApproveBinding, view: View) {
        // Copies the card, target, amount, payment type and description from the original request.
        // It pairs them with the validation value, order number and customer number returned by
        // the simulation, and adds the checkbox state and label text. mainCustomerNo is parsed
        // with toLong, which throws on a non-numeric string.
        val executeReq = ExecuteMoneyOrderToMobileReq(
            simulateReq.CardDci,
            simulateReq.CardSenderToken,
            simulateReq.TargetTckn,
            simulateReq.TargetPhoneNumber,
            simulateReq.TransferAmount,
            simulateReq.PaymentType,
            simulateReq.PaymentDescription,
            simulateRes.validationUniqueValue,
            simulateRes.PaymentOrderNumber,
            simulateRes.mainCustomerNo.toLong(),
            binding.confirmCheckBox.isChecked,
            binding.confirmCheckBox.text.toString()
        )
        executeTransfer(executeReq)
    }

    private fun onCheckChanged(binding: ActivityCebeTransferApproveBinding, view: View) {
        // Runs on every click of the checkbox, so the info layout is shown or hidden to match its
        // current state.
        binding.checkInfoLayout.visibility = Utility.visibilityInt(binding.confirmCheckBox.isChecked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
        simulateTransfer()
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    override fun onDestroy() {
        super.onDestroy()
        val transaction = SealTransaction
        if (transaction.getConfirmationHandler() != null) {
            transaction.clearState()
        }
    }

    /**
     * Holds the latest successful simulation response; it is assigned only in the success path of
     * simulateTransfer.
     */
    lateinit var simulateRes: SimulateMobileOrderToMobileRes

    fun bindTransferDetails(res: SimulateMobileOrderToMobileRes) {
        with(_binding) {

            cardNoText.text = cardNo
            transferAmountText.text = res.TransferAmountStr
            targetPhoneText.text = res.TargetPhoneNumberMasked
            targetTcknText.text = res.TargetTcknMasked
            transferFeeText.text = res.TransferFeeAmountStr
            transferTotalText.text = res.transferTotalAmountStr
            targetNameText.text = res.TargetNameMasked

            // The security info text depends on the credit flag from the extras.
            if (isCredit)
                secInfoText.setText(R.string.cebe_transfer_sec_info_text)
            else
                secInfoText.setText(R.string.cebe_transfer_sec_info_text_debit)

            // Payment type codes "01" to "05" each select their own string resource; any other
            // code leaves the view's existing text unchanged.
            when (res.paymentType) {
                "01" -> paymentTypeText.setText(R.string.odeme_turu_01)

                "02" -> paymentTypeText.setText(R.string.odeme_turu_02)

                "03" -> paymentTypeText.setText(R.string.odeme_turu_03)

                "04" -> paymentTypeText.setText(R.string.odeme_turu_04)

                "05" -> paymentTypeText.setText(R.string.odeme_turu_05)
            }

            // The KCPT message row is shown only when the response carries a non-empty message.
            if (Utility.isNullOrEmpty(res.MessageForKCPT))
                kcptMessageLayout.setVisibility(View.GONE)
            else {
                kcptMessageLayout.setVisibility(View.VISIBLE)
                kcptMessageText.text = res.MessageForKCPT
            }
        }
    }

    fun executeTransfer(executeReq: ExecuteMoneyOrderToMobileReq) {
        showMdialog()
        val flow = ExecuteMoneyOrderToMobileFlow.getOrCreate()
        flow.submitRequest(executeReq)
        flow.execute(
            object : CustomWalletResponseStatusListener() {
                // This path shows a generic error and passes finishRunnable, while unAuthorized
                // shows the header error taken from the flow.
                override fun Exception() {
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
                }

                public override fun Success() {
                    dismissMdialog()
                    // Success means the call completed; the response's own success flag then
                    // decides between opening the result screen and showing the server's error.
                    if (flow.response.isSuccess()) {
                        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse a result screen already in
                        // the task and close the activities above it, instead of stacking a new
                        // one.
                        startActivity(
                            CebeTransferResultActivity.createIntent(
                                ctx,
                                simulateRes,
                                flow.response,
                                cardTitle
                            )
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    } else {
                        // No runnable is passed here, so the screen stays open after a failed
                        // execute. A failed simulation, by contrast, passes finishRunnable.
                        Utility.showResponseError(ctx, flow.response.getRError(), null)
                    }
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, flow.headerErrorResponse)
                }
            }
        )
    }

    fun simulateTransfer() {
        showMdialogForInit()
        val flow = SimulateMoneyOrderToMobileFlow.getOrCreateInstance()
        flow.submitRequest(simulateReq)
        flow.submitOrder(
            object : CustomWalletResponseStatusListener() {
                override fun Exception() {
                    Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
                }

                public override fun Success() {
                    dismissMdialog()
                    if (flow.response.isSuccess()) {
                        simulateRes = flow.response
                        // A warning is shown but does not stop the flow; the details are bound
                        // either way.
                        if (simulateRes.IsWarningExists)
                            Utility.showErrorMessage(ctx, simulateRes.WarningMessage, null)
                        bindTransferDetails(simulateRes)
                    } else {
                        // A failed simulation leaves nothing to approve, so the error dialog gets
                        // finishRunnable.
                        Utility.showResponseError(
                            ctx,
                            flow.response.getRError(),
                            finishRunnable
                        )
                    }
                }

                override fun unAuthorized() {
                    Utility.showHeaderError(ctx, flow.headerErrorResponse)
                }
            }
        )
    }

}
