/*
 * Shows the confirmation step of a money transfer abroad, built from a MoneySendProcessObj that
 * createIntent puts under the extra "ext_0". onCreate reads that object, fills the summary labels
 * in init, wires the controls in listeners, and then shows the edit button for one-click requests.
 * The approve button is enabled only while the confirm and contract boxes are ticked and, when
 * one-click saving is chosen, a name has been typed. Approving marks the shared request as
 * APPROVE, runs TransferAndQueryV2Flow, and on success stores the response on the same object and
 * opens the result screen.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityYurtDisiParaTransferiSummaryBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.documentSign.view.DocumentSignOneDocumentActivity
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryOneClickDetail
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj
import com.mirabex.parakod.sendMoney.flow.TransferAndQueryV2Flow
import com.mirabex.parakod.sendMoney.moneysend.data.MoneySendProcessObj
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.UrlService
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.addAfterTextChangedListener
import com.mirabex.parakod.views.signup.BrowserActivity

class YurtDisiParaTransferiSummaryActivity : BaseWalletActivity() {

    private val binding: ActivityYurtDisiParaTransferiSummaryBinding by dataBinding(R.layout.activity_yurt_disi_para_transferi_summary)

    private var processObj: MoneySendProcessObj? = null

    /**
     * Only ever sets the button to VISIBLE; for other requests it keeps whatever visibility the
     * layout gives it.
     */
    private fun updateOneClickVisibility() {
        if (processObj?.moneySendReq?.isFromOneClick == true) {
            binding.btnEdit.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Returned through setResult by onBackPressed when a one-click transfer is left without an
         * edit request, so the caller can compare it via getCancelResultCode.
         */
        private var cancelResultCode = 99

        fun getCancelResultCode(): Int {
            return cancelResultCode
        }

        /**
         * The key "ext_0" must match the one read in onCreate, or the screen gets a null process
         * object.
         */
        fun createIntent(context: Context, processObj: MoneySendProcessObj): Intent {
            return Intent(context, YurtDisiParaTransferiSummaryActivity::class.java)
                .putExtra("ext_0", processObj)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yurt_disi_para_transferi_summary)

        // The safe cast gives null when the extra is missing or of another type; every later
        // access is null-safe, so the labels stay empty instead of crashing.
        processObj = intent.getSerializableExtra("ext_0") as? MoneySendProcessObj
        init()
        listeners()
        updateOneClickVisibility()
    }

    private fun init() {
        setSupportActionBar(null)
        setToolBar(LoginStatusEnum.SearchTransaction, processObj?.selectedTransferType?.title, "", null)

        binding.header.tvTitle.text = str(R.string.send_money_approve_title)

        // Called once here so the button's enabled state matches the boxes before the user touches
        // anything.
        updateSubmitEnabled()

        // Currency info
        if (processObj?.selectedCurrency?.number == processObj?.moneySendSearchRes?.LocalAmount?.currencyNumber) {
            binding.llLocalAmount.visibility = View.GONE
        }

        // The commission row appears only when the flag is exactly "1"; null, empty or any other
        // value such as "0" hides it.
        if (processObj?.moneySendSearchRes?.isMoneySendCashAdvanceComAmountEnabled.isNullOrEmpty() || processObj?.moneySendSearchRes?.isMoneySendCashAdvanceComAmountEnabled != "1") {
            binding.llCashAdvanceCommission.visibility = View.GONE
        } else {
            binding.llCashAdvanceCommission.visibility = View.VISIBLE
            binding.tvCashAdvanceCommission.text = processObj?.moneySendSearchRes?.cashAdvanceComAmount?.formattedAmount
        }

        binding.tvCardNo.text = processObj?.selectedCard?.cardNo

        binding.tvCurrency.text = "${processObj?.selectedCurrency?.code} ${processObj?.selectedCurrency?.name}"
        binding.tvAmount.text = "${Utility.formatAmountTurkish(processObj?.sendingAmount.toString())} ${processObj?.selectedCurrency?.code}"

        binding.tvLocalAmount.text = processObj?.moneySendSearchRes?.LocalAmount?.formattedAmount

        binding.tvLocalAmountLabel.text = processObj?.moneySendSearchRes?.LocalAmountLabel

        // The recipient card is shown masked, never as the raw request field.
        binding.tvRecipientCard.text = Utility.maskCardNumber(processObj?.moneySendReq?.encCardRecipient)

        binding.tvRecipientName.text = processObj?.moneySendSearchRes?.MaskedCardHolderName

        binding.tvPaymentType.text = processObj?.selectedPaymentType?.toString(ctx)

        binding.tvCommission.text = processObj?.moneySendSearchRes?.CommissionAmount?.formattedAmount

        binding.tvTotalAmount.text = processObj?.moneySendSearchRes?.TotalAmount?.formattedAmount

        binding.tvImportExportMessage.text = processObj?.moneySendSearchRes?.ImportExportConfirmMessage

        val moneySendCommissionMessage = processObj?.moneySendSearchRes
        binding.tvCommissionMessage.text = moneySendCommissionMessage?.CommissionMessage
    }


    private fun listeners() {

        // Setup contract TextView with ClickableSpan
        val fullText = binding.tvContract.text
        // The spans below cover characters 0 to 46, so the contract text must be at least 46
        // characters long or setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(fullText)


        ActionBarBackButton.setOnClickListener {
            onBackPressed()
        }

        binding.btnApprove.setOnClickListener {
            approveTransfer()
        }

        binding.btnEdit.setOnClickListener {
            // The static flag makes onBackPressed take the normal back path instead of finishing
            // with the cancel code.
            YurtDisiParaTransferiStep1Activity.editRequested = true
            onBackPressed()
        }

        binding.cbConfirm.setOnCheckedChangeListener { _, _ ->
            updateSubmitEnabled()
        }

        // The checkbox has already toggled when this click runs, so only a tick opens the
        // contract; openContract may untick it again until the signing result arrives.
        binding.cbContract.setOnClickListener {
            if (binding.cbContract.isChecked) {
                openContract()
            }
        }

        binding.cbContract.setOnCheckedChangeListener { _, _ ->
            updateSubmitEnabled()
        }

        // The name field is shown only while one-click saving is chosen, and the enabled check
        // then also needs a non-empty name.
        binding.cbOneClick.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.etOneClickName.visibility = View.VISIBLE
            } else {
                binding.etOneClickName.visibility = View.GONE
            }
            updateSubmitEnabled()
        }

        binding.etOneClickName.addAfterTextChangedListener { text ->
            updateSubmitEnabled()
        }

        // Setup click listener for the contract TextView
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openContract()
                }
            },
            0, 46,
            0
        )

        // Color the clickable part
        spannableString.setSpan(
            ForegroundColorSpan(Utility.getColorCompat(R.color.wallet_regular_pink)),
            0, 46,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.tvContract.setText(spannableString)
        binding.tvContract.isClickable = true
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it
        // onClick above never fires.
        binding.tvContract.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateSubmitEnabled() {
        if (binding.cbOneClick.isChecked) {
            // For example, with confirm and contract ticked, one-click ticked but an empty name,
            // the button stays disabled until a character is typed.
            binding.btnApprove.setEnabledCustomRight(binding.cbConfirm.isChecked && binding.cbContract.isChecked && binding.etOneClickName.text.toString().isNotEmpty())
        } else {
            binding.btnApprove.setEnabledCustomRight(binding.cbConfirm.isChecked && binding.cbContract.isChecked)
        }
    }

    private fun openContract() {
        val seald = processObj?.moneySendSearchRes?.SealContractId

        // With a contract id the box is cleared and the signing screen opened under request code
        // 1000, so only a signed result can tick it; without one a browser page opens and the box
        // keeps the user's tick.
        if (seald != null) {
            val docId = seald.toInt()
            binding.cbContract.isChecked = false
            startActivityForResult(DocumentSignOneDocumentActivity.createIntent(ctx, docId, getString(R.string.text_sozlesme)), 1000)
        } else {
            val cerceveUrl = UrlService.MoneySendCerceveUrl.getUrl()
            startActivity(BrowserActivity.createIntent(ctx, getString(R.string.text_sozlesme), cerceveUrl))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The codes -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED; any other result leaves
        // the contract box as it is.
        if (requestCode == 1000) {
            when (resultCode) {
                // result OK
                -1 -> {
                    binding.cbContract.isChecked = true
                }

                // result cancel
                0 -> {
                    binding.cbContract.isChecked = false
                }
            }
        }
    }

    private fun approveTransfer() {
        // Only the Success callback below dismisses this dialog.
        showMdialog()

        if (binding.cbOneClick.isChecked) {
            // The one-click detail is attached only when the box is ticked; otherwise whatever
            // detail the request already holds is sent unchanged.
            val oneClickObj = TransferAndQueryOneClickDetail().apply {
                setSaveOneClick(true)
                setOneClickName(binding.etOneClickName.text.toString())
            }
            processObj?.moneySendReq?.oneClickDetail = oneClickObj
        }

        processObj?.moneySendReq?.operationType = TransferAndQueryRequestObj.OperationType.APPROVE.value

        // The request must be set on this instance before execute, because the callbacks read
        // flow.response and flow.errorResponse from the same instance.
        val flow = TransferAndQueryV2Flow.getInstance()

        flow.setRequest(processObj?.moneySendReq)

        flow.execute(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()
                // A null response ends silently here, after the dialog has been dismissed.
                val resp = flow.response ?: return
                if (resp.isSuccess()) {


                    // The approve response is stored on the process object before it is passed on,
                    // so the result screen receives both the request and its outcome.
                    processObj?.moneySendApproveRes = resp
                    processObj?.let {
                        val intent = YurtDisiParaTransferiResultActivity.createIntent(ctx, it)
                        startActivity(intent)
                    }
                } else {
                    Utility.showResponseError(ctx, resp.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }

        })
    }

    override fun onBackPressed() {
        // A transfer started from a saved one-click object and left without pressing edit finishes
        // with code 99; in every other case the default back behaviour runs.
        if (processObj?.oneClickObj != null && !YurtDisiParaTransferiStep1Activity.editRequested) {
            setResult(cancelResultCode)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // State kept on the SealTransaction object is cleared when this screen is destroyed, but
        // only when a confirmation handler is set on it.
        val st = SealTransaction
        if (st.getConfirmationHandler() != null) {
            st.clearState()
        }
    }
}
