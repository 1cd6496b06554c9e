/*
 * Shows a BKM QR transaction (payment, installment, cancel or refund) for confirmation and then
 * approves it. The request, the card and the QR data arrive as intent extras. initObservers picks
 * the path by qrCodeType: payment and installment show the card and validate first, while other
 * types bind the data at once. When direct payment is enabled, the data goes through the signing
 * service instead, and the screen is filled from the signed response. dataModel is shared state
 * that each response may replace, and the approve button sends the approval and opens the result
 * screen with it.
 */
package com.mirabex.hub.ui.pays.bkmqr.approve

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmValidationStepBinding
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.QRProcessType
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.sealSDK.SealTransaction
import com.mirabex.hub.sealSDK.SignFinans
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.Data
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRApproveResponse
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateRequest
import com.mirabex.hub.ui.pays.bkmqr.GetBKMQRValidateResponse
import com.mirabex.hub.ui.pays.bkmqr.PHBKMBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.result.BKMQRResultActivity
import com.mirabex.hub.util.getColorCompat
import com.mirabex.hub.util.prepareView

class BKMQRApproveActivity: PHBKMBaseActivity<ActivityBkmValidationStepBinding>() {

    /**
     * Read lazily, so the cast runs only when the card is first used. That happens in
     * bindCardContainer, or in createSignFinans when direct is false, which means only on the
     * payment and installment path. A missing extra makes the cast throw there.
     */
    private val card: PaymentCardMerged by lazy {
        intent.getSerializableExtra(PHBaseActivity.getExt2Key()) as PaymentCardMerged
    }

    /**
     * Set from the intent in restoreState and replaced by the validate or signed response. It must
     * be assigned before initObservers or any callback reads it.
     */
    lateinit var dataModel: Data
    private val validateRequest: GetBKMQRValidateRequest by lazy {
        intent.getSerializableExtra(PHBaseActivity.getExt1Key()) as GetBKMQRValidateRequest
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bkm_validation_step
    }

    /**
     * The saved bundle is ignored, so the data always comes from the launching intent's ext3
     * extra.
     */
    override fun restoreState(bundle: Bundle?) {
        dataModel = intent.getSerializableExtra(PHBaseActivity.ext3Key) as Data
    }

    override fun initViews() {
        with(binding.toolbar) {
            tvTitle.text = getString(R.string.text_qr_title)
            tvSubtitle.text = getString(R.string.text_qr_subtitle)
            ivBack.setImageResource(R.drawable.icon_background_arrow_back_android_white)
            llToolbar.setBackgroundColor(getColorCompat(R.color.white))
            tvTitle.setTextColor(getColorCompat(R.color.ccBlack))
            tvSubtitle.setTextColor(getColorCompat(R.color.ccBlack))
        }
    }

    /**
     * The amount label is set from the request here. bindDirectPayment can later overwrite it with
     * the signed amount.
     */
    override fun initObservers() {
        binding.tvAmount.setTextBottom(Utility.formatAmount(validateRequest.amount.toString()) ?: "")
        binding.btnApprove.setText(R.string.btn_onayla)
        binding.btnApprove.isEnabled = true

        // Payment and installment need a server validation before anything is shown. Every other
        // type skips validation and goes straight to binding or signing.
        if (dataModel.qrCodeType == QRProcessType.ODEME.value || dataModel.qrCodeType == QRProcessType.TAKSIT.value) {
            bindCardContainer()
            validatePayment()
        } else {
            if(PaymentHubInit.isDirectPaymentEnabled()) {
                // True means the card fields are left out of the signed payload, so the lazy card
                // is never read on this path.
                sendDirectPayment(handleDirectPayment = true)
            }
            else {
                bindData(dataModel)
            }
        }
    }

    override fun listeners() {
        with (binding) {
            btnApprove.setOnClickListener{ requestApprove() }
            toolbar.ivBack.setOnClickListener{ finish() }
        }
    }

    /**
     * Sends the approval with an empty argument and, on success, passes the request amount and the
     * current dataModel fields to the result screen. On failure the dialog shows the throwable
     * message, which is null when the server only reported success false, and the screen finishes
     * after the dialog.
     */
    private fun requestApprove() {
        showLoading()
        PaymentHubService.getBkmQrApprove("", object :
            PaymentHubResponseHandler<GetBKMQRApproveResponse> {
            override fun onResponse(
                throwable: Throwable?,
                getBkmqrApproveResponse: GetBKMQRApproveResponse?
            ) {
                dismissLoading()
                if (getBkmqrApproveResponse?.success == true) {
                    startActivity(
                        BKMQRResultActivity.newIntent(
                            getSelfActivity(),
                            dataModel.qrCodeType,
                            Utility.formatAmount(validateRequest.amount.toString()),
                            dataModel.transactionTime,
                            dataModel.merchantName,
                            getBkmqrApproveResponse.infoMessageList,
                            dataModel.tipsAmount,
                            dataModel.totalAmountFormatted
                        )
                    )

                } else {
                    showErrorDialog(throwable?.message) {
                        finish()
                    }
                }
            }
        })
    }

    private fun bindCardContainer() {
        with(binding.selectCardContainer) {
            Arrow.visibility = View.GONE
            containerSelectedText.visibility = View.GONE
            containerSelectedCard.visibility = View.VISIBLE
            tvCardNumber.text = card.cardDescriptionNo
            tvBalanceText.visibility = View.GONE
            cvBalancetitle.visibility = View.GONE
            tvBalance.text = card.availableLimitStr
        }
    }

    /**
     * On success the validated data either goes to signing with card details included (direct
     * enabled) or replaces dataModel and is bound. Any failure ends in an error dialog that
     * finishes the screen.
     */
    private fun validatePayment() {
        showLoading()
        PaymentHubService.getBkmQrValidate(validateRequest, object : PaymentHubResponseHandler<GetBKMQRValidateResponse> {
            override fun onResponse(throwable: Throwable?, getBkmqrValidateResponse: GetBKMQRValidateResponse?) {
                dismissLoading()
                if (getBkmqrValidateResponse?.success == true) {
                    if(PaymentHubInit.isDirectPaymentEnabled()) {
                        sendDirectPayment(handleDirectPayment = false)
                    }
                    else {
                        dataModel = getBkmqrValidateResponse.data
                        bindData(dataModel)
                    }
                } else {
                    showErrorDialog(throwable?.message) { finish() }
                }
            }
        })
    }

    /**
     * The signed call is parsed as QRPaymentDirectObj. On success with a non-null dataModel, that
     * response replaces the activity's data and fills the screen. A successful response with a
     * null dataModel only dismisses the loader and leaves the screen as it was.
     */
    private fun sendDirectPayment(handleDirectPayment: Boolean) {
        showLoading()
        PaymentHubService.sealSignDirect(
            createSignFinans(handleDirectPayment),
            object : PaymentHubResponseHandler<QRPaymentDirectObj?> {
                override fun onResponse(throwable: Throwable?, totpLoginTokenResponse: QRPaymentDirectObj?) {
                    dismissLoading()
                    if (throwable == null && totpLoginTokenResponse?.success == true) {
                        if(totpLoginTokenResponse.dataModel != null) {
                            dataModel = totpLoginTokenResponse.dataModel
                            bindDirectPayment(totpLoginTokenResponse)
                        }
                    } else {
                        showErrorDialog(throwable?.message) { finish() }
                    }
                }
            }, QRPaymentDirectObj::class.java
        )
    }

    /**
     * Binds the common fields first, then overwrites card number, balance and amount with the
     * values echoed back in the signed response. A null amount blanks the amount label.
     */
    private fun bindDirectPayment(response: QRPaymentDirectObj) {
            bindData(dataModel)
            binding.selectCardContainer.tvCardNumber.text = response.cardDescriptionNo
            binding.selectCardContainer.tvBalance.text = response.availableLimitStr
            binding.tvAmount.setTextBottom(
                if (response.amount != null) {
                    Utility.formatAmount(response.amount.toString()) ?: ""
                } else {
                    ""
                }
            )
    }

    /**
     * Views are only ever made visible here, never hidden again. For example, tipsAmount 0 keeps
     * tip and total hidden, and installmentCount 1 keeps installments hidden while 3 shows "3".
     */
    private fun bindData(data: Data) {
        prepareView(binding.clRoot)
        binding.tvMerchant.setTextBottom(data.merchantName)
        if(data.tipsAmount > 0) {
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTip.setTextBottom(data.tipsAmountFormatted)
            binding.tvTotalAmount.visibility = View.VISIBLE
            binding.tvTotalAmount.setTextBottom(data.totalAmountFormatted ?: "")
        }
        if(data.installmentCount > 1) {
            binding.tvInstallment.visibility = View.VISIBLE
            binding.tvInstallment.setTextBottom(data.installmentCount.toString())
        }
        // Installment, cancel and refund all enter this block. Only cancel and refund also relabel
        // the amount.
        if(data.qrCodeType != QRProcessType.ODEME.value){
            binding.lnrInfo.visibility = View.VISIBLE
            binding.tvInfo.text = data.refundCancelInfoMessage
            binding.btnCard.visibility = View.GONE
            binding.tvDate.visibility = View.VISIBLE
            binding.tvDate.setTextBottom(data.transactionTime)

            if(data.qrCodeType == QRProcessType.IPTAL.value) {
                binding.tvAmount.setTextTop(getString(R.string.text_cancel_pay_amount))
            }
            else if(data.qrCodeType == QRProcessType.IADE.value){
                binding.tvAmount.setTextTop(getString(R.string.text_refund_pay_amount))
            }
        }
    }

    /**
     * This mutates the shared dataModel, so its card and account lists stay null for every later
     * use in this activity.
     */
    private fun createSignFinans(direct: Boolean): SignFinans {
        // Card and account lists are left out of the signed payload
        dataModel.cardList = null
        dataModel.accountList = null
        val obj = QRPaymentDirectObj(
            cardDescriptionNo = if (!direct) card.cardDescriptionNo else null,
            availableLimitStr = if (!direct) card.availableLimitStr else null,
            amount = validateRequest.amount,
            dataModel = dataModel)
        // Holds the Gson JSON text of obj. Nothing here transforms it further before it is placed
        // in SignFinans.
        val base64EncodedValue: String = Gson().toJson(obj)

        return SignFinans(
            base64EncodedValue,
            "QrOdeme",
            ""
        )
    }

    /**
     * The signing transaction state is cleared only when a confirmation handler is still
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(SealTransaction.confirmationHandler != null) {
            SealTransaction.reset()
        }
    }

    companion object {
        /**
         * Each argument is stored under its own key (ext1 for the request, ext2 for the card, ext3
         * for the data), matching the reads in the lazy properties and restoreState.
         */
        fun createIntent(context: Context, request: GetBKMQRValidateRequest?, merged: PaymentCardMerged?, data: Data?): Intent {
            BKMQRApproveActivity()
            return Intent(context, BKMQRApproveActivity::class.java).putExtra(
                PHBaseActivity.getExt1Key(),
                request
            )
                .putExtra(PHBaseActivity.getExt2Key(), merged)
                .putExtra(PHBaseActivity.ext3Key, data)
        }
    }
}
