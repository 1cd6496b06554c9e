/*
 * Shows the outcome of a BKM QR transaction. `newIntent` packs the process type, amounts, time,
 * merchant name and info messages into extras. `restoreState` reads them back with defaults.
 * `initObservers` fills the amount, merchant, date and message rows from them. The first four
 * extras use `PHBaseActivity` key constants, while the last three use literal keys, so the writer
 * and the reader must stay in step. The OK button hands control back through
 * `PaymentHubInit.onBkmQrPaymentResult` with code 0.
 */
package com.mirabex.hub.ui.pays.bkmqr.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityBkmQrResultBinding
import com.mirabex.hub.enums.QRProcessType
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.bkmqr.PHBKMBaseActivity

class BKMQRResultActivity : PHBKMBaseActivity<ActivityBkmQrResultBinding>() {

    companion object {
        fun newIntent(
            context: Context,
            processType: Int?,
            amountFormatted: String?,
            transactionTime: String?,
            merchantName: String?,
            infoMessageList: ArrayList<String>,
            totalAmount: Double?,
            totalAmountText: String?
        ): Intent {
            // `processType` and `totalAmount` are nullable. When one is absent, `restoreState`
            // reads it back as its default, 0 or 0.0.
            return Intent(context, BKMQRResultActivity()::class.java)
                .putExtra(PHBaseActivity.ext1Key, processType)
                .putExtra(PHBaseActivity.ext2Key, amountFormatted)
                .putExtra(PHBaseActivity.ext3Key, transactionTime)
                .putExtra(PHBaseActivity.ext4Key, merchantName)
                .putExtra("EXT5", infoMessageList)
                .putExtra("EXT6", totalAmount)
                .putExtra("EXT7", totalAmountText)
        }
    }

    private var processType: Int = 0
    /**
     * These are assigned in `restoreState`, which must run before `initObservers` reads them.
     * `orEmpty()` turns a missing extra into "" so they never stay unset or null.
     */
    lateinit var amountFormatted: String
    lateinit var merchantName: String
    lateinit var transactionTime: String
    private var infoMessages: ArrayList<String> = arrayListOf()
    private var totalAmount: Double = 0.0
    private var totalAmountText: String = ""

    override fun getLayoutId() = R.layout.activity_bkm_qr_result

    override fun restoreState(bundle: Bundle?) {
        processType = intent.getIntExtra(PHBaseActivity.ext1Key, 0)
        amountFormatted = intent.getStringExtra(PHBaseActivity.ext2Key).orEmpty()
        transactionTime = intent.getStringExtra(PHBaseActivity.ext3Key).orEmpty()
        merchantName = intent.getStringExtra(PHBaseActivity.ext4Key).orEmpty()
        // A missing list becomes an empty list, which later yields an empty message text.
        infoMessages = intent.getStringArrayListExtra("EXT5") ?: arrayListOf()
        totalAmount = intent.getDoubleExtra("EXT6", 0.0)
        totalAmountText = intent.getStringExtra("EXT7").orEmpty()
    }

    override fun initViews() {

        if (!PaymentHubInit.isNewUI) // Eski UI
        {
            binding.icon.setBackgroundResource(R.drawable.ic_dialogsuccess)
        }
        else
            binding.icon.setBackgroundResource(R.drawable.icon_background_check_color)
    }

    override fun initObservers() {
        // Branch order matters here. Cancel and refund always show `amountFormatted`, even when
        // `totalAmount` is positive. Only for any other type does a positive `totalAmount` switch
        // to the total label and `totalAmountText`. For example, `totalAmount` 12.5 shows the
        // total row, while 0.0 falls through to the transaction amount.
        if (processType == QRProcessType.IPTAL.value) {
            binding.cPaidAmount.setTextTop(getString(R.string.text_cancel_pay_amount))
            binding.cPaidAmount.setTextBottom(amountFormatted)
        } else if (processType == QRProcessType.IADE.value) {
            binding.cPaidAmount.setTextTop(getString(R.string.text_refund_pay_amount))
            binding.cPaidAmount.setTextBottom(amountFormatted)
        } else if (totalAmount > 0.0) {
            binding.cPaidAmount.setTextTop(getString(R.string.text_total_amount))
            binding.cPaidAmount.setTextBottom(totalAmountText)
        } else {
            binding.cPaidAmount.setTextTop(getString(R.string.text_qr_code_islem_tutari_mi))
            binding.cPaidAmount.setTextBottom(amountFormatted)
        }
        binding.cSaleMerchant.setTextBottom(merchantName)
        // The date row is made visible for every process type except `ODEME`. For `ODEME` its
        // visibility is left as it was.
        if (processType != QRProcessType.ODEME.value) {
            binding.cDate.visibility = View.VISIBLE
            binding.cDate.setTextBottom(transactionTime)
        }
        // Messages are taken up to the first blank entry
        val infoMessagesList = arrayListOf<String>()
        // For example, ["A", "B", " ", "C"] gives "A\nB". "C" is dropped because the blank entry
        // stops the loop.
        for (it in infoMessages) {
            if (it.isBlank())
                break
            infoMessagesList.add(it)
        }
        val infoMessage = infoMessagesList.joinToString("\n")
        binding.tvMessage.text = infoMessage

        // The OK button is enabled only after every row has been filled.
        binding.btnOk.isEnabled = true

    }

    override fun listeners() {
        binding.btnOk.setOnClickListener {
            // If no callback is registered, tapping OK does nothing, because this screen does not
            // finish itself.
            PaymentHubInit.onBkmQrPaymentResult?.invoke(this, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set to the binding's root only after the base class's `onCreate` has
        // run.
        setContentView(binding.root)
    }
}
