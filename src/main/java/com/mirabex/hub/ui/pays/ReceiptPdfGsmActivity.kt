/*
 * Shows a GSM payment receipt. The activity reads a receipt id and an operator id from its launch
 * intent and requests the receipt from PaymentHubService while a loading indicator shows. It then
 * either passes the returned voucher content to the PDF view or shows an error message.
 * createIntent writes the extras under the same keys that onCreate reads.
 */
package com.mirabex.hub.ui.pays

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityReceiptPdfGsmBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.models.GetReceiptGsmReq
import com.mirabex.hub.ui.pays.models.GetReceiptGsmRes
import com.mirabex.hub.util.getPaymentString
import com.mirabex.hub.util.extensions.showErrorMessage
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.extensions.loadContent

class ReceiptPdfGsmActivity : PHBaseActivity() {

    companion object {
        /**
         * Creates an [Intent] for launching the receipt gsm activity.
         *
         */
        fun createIntent(context: Context, receiptId : String, gsmOperatorId: Int): Intent {
            // These extra keys must match the ones read in onCreate, or the receipt request gets
            // empty or default values.
            return Intent(context, ReceiptPdfGsmActivity()::class.java)
                .putExtra("receiptId", receiptId)
                .putExtra("gsmOperatorId", gsmOperatorId)
        }
    }

    private val binding: ActivityReceiptPdfGsmBinding by viewBinding(R.layout.activity_receipt_pdf_gsm)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_pdf_gsm)

        binding.toolbar.toolbarTitle.text = getString(R.string.show_receipt_small)

        // A missing operator id falls back to 0 and is sent unchanged.
        val gsmOperatorId = intent.getIntExtra("gsmOperatorId", 0)
        val receiptId = intent.getStringExtra("receiptId")

        // A missing receipt id is passed on as an empty string rather than null.
        getData(receiptId?: "" , gsmOperatorId)
    }

    private fun getData(receiptId : String, gsmOperatorId: Int){
        showLoading()
        PaymentHubService.getGsmReceipt(
            GetReceiptGsmReq(
                gsmOperatorId = gsmOperatorId,
                receiptId = receiptId
            ),
            object : PaymentHubResponseHandler<GetReceiptGsmRes> {
                override fun onResponse(e: Throwable?, res: GetReceiptGsmRes?) {
                    // Loading is dismissed before branching, so the indicator clears on both
                    // success and failure.
                    dismissLoading()
                    if (e == null && res != null) {
                        renderReceipt(res)
                    } else {
                        // Shows the exception's localized message, or the generic error string
                        // when there is no exception or it has no message.
                        this@ReceiptPdfGsmActivity.showErrorMessage(
                            e?.localizedMessage ?: this@ReceiptPdfGsmActivity.getPaymentString(R.string.error_desc)
                        )
                    }
                }
            }
        )
    }

    private fun renderReceipt(res: GetReceiptGsmRes) {
        binding.pdfViewGsm.loadContent(res.voucherContent)
    }
}
