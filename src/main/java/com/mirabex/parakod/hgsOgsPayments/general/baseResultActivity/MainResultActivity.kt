/*
 * Shows the outcome of a transaction, built from a serialized MainResultActivityObj that
 * createIntent passes in. onCreate reads that object first. init then fills or hides each view
 * field by field, and listeners wires the close button. Empty strings and zero amounts hide their
 * views. isCustomerTransaction decides whether back and close just finish or go home, and a
 * non-empty header is reported as the tracked screen name on destroy.
 */
package com.mirabex.parakod.hgsOgsPayments.general.baseResultActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.valranix.appconnect.sdk.AppConnect
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityBaseResultBinding
import com.mirabex.parakod.maxiPara.views.MaxiParaDisplayReceiptActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.createHomeIntent
import java.util.Date

class MainResultActivity : BaseWalletActivity() {
    private val binding: ActivityBaseResultBinding by contentView(R.layout.activity_base_result)


    /**
     * Set in onCreate before anything reads it; init, the click handlers, onBackPressed and
     * onDestroy all rely on it.
     */
    private lateinit var resultObj: MainResultActivityObj

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before init and listeners; the key matches the one createIntent writes.
        resultObj = intent.getSerializableExtra(EXTRA_RESULT_OBJ) as MainResultActivityObj
        init()
        listeners()
    }

    private fun init() = with(binding) {
        // An empty date falls back to the current time, formatted with Utility.DATE_TIME_FORMAT.
        dateText.text = if (Utility.isNullOrEmpty(resultObj.date)) Utility.DATE_TIME_FORMAT.format(
            Date()
        ) else resultObj.date

        // Only an exact 0.0 hides the amount; any other value, negatives included, is formatted.
        if (resultObj.amount == 0.0) {
            amountText.visibility = GONE
        } else {
            amountText.text = Utility.formatAmount(resultObj.amount)
        }

        if (resultObj.usedMaxiPuan == 0.0) {
            maxiPuanLayout.visibility = GONE
        } else {
            maxiPuanLayout.visibility = VISIBLE
            // With currency the points go through formatAmount; without it, 12.5 shows as the
            // plain text 12.5.
            if (resultObj.usedMaxiPuanHasCurrency) {
                maxiPuanText.text = Utility.formatAmount(resultObj.usedMaxiPuan)
            } else {
                maxiPuanText.text = resultObj.usedMaxiPuan.toString()
            }
        }

        if (!Utility.isNullOrEmpty(resultObj.header)) {
            headerText.text = resultObj.header
        } else {
            headerText.visibility = GONE
        }

        // When a success message exists, underSuccessLayout keeps its layout-defined visibility;
        // only the no-success case sets it from underSuccessMessage.
        if (!Utility.isNullOrEmpty(resultObj.successMessage)) {
            successText.text = resultObj.successMessage
        } else {
            successText.visibility = GONE
            if (Utility.isNullOrEmpty(resultObj.underSuccessMessage)) {
                underSuccessLayout.visibility = GONE
            } else {
                underSuccessLayout.visibility = VISIBLE
            }
        }

        // Runs whatever the success message is, so the inner text shows whenever
        // underSuccessMessage is non-empty.
        if (Utility.isNullOrEmpty(resultObj.underSuccessMessage)) {
            underSuccessText.visibility = GONE
        } else {
            underSuccessText.visibility = VISIBLE
            underSuccessText.text = resultObj.underSuccessMessage
        }

        when {
            // Name X with number 1234 gives "X, 1234"; a number alone shows just 1234; no number
            // hides the container even if a name exists.
            !Utility.isNullOrEmpty(resultObj.cardProductName) && !Utility.isNullOrEmpty(resultObj.cardNo) -> {
                cardInfoText.text = "${resultObj.cardProductName}, ${resultObj.cardNo}"
            }
            Utility.isNullOrEmpty(resultObj.cardProductName) && !Utility.isNullOrEmpty(resultObj.cardNo) -> {
                cardInfoText.text = resultObj.cardNo
            }
            else -> cardInfoContainer.visibility = GONE
        }

        // Without an image URL the image is hidden and the card text is centered horizontally in
        // its RelativeLayout.
        if (!Utility.isNullOrEmpty(resultObj.cardProductImageUrl)) {
            Glide.with(ctx)
                    .load(resultObj.cardProductImageUrl)
                    .into(cardImage)
        } else {
            cardImage.visibility = GONE
            val params = cardInfoText.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            cardInfoText.layoutParams = params
        }

        if (!Utility.isNullOrEmpty(resultObj.extraInfoMessage)) {
            extraInfoText.text = resultObj.extraInfoMessage
        } else {
            extraInfoContainer.visibility = GONE
        }

        // These rules are added to the same LayoutParams as the image branch, so with no image and
        // no payment type the text is centered both ways.
        if (!Utility.isNullOrEmpty(resultObj.paymentTypeText)) {
            paymentTypeText.text = resultObj.paymentTypeText
        } else {
            paymentTypeText.visibility = GONE
            val params = cardInfoText.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.CENTER_VERTICAL)
            cardInfoText.layoutParams = params
        }



        // openTransactionReceipt dereferences receiptProcessObj with !!, so the button is wired
        // only when the object is present.
        if (resultObj.receiptProcessObj != null) {
            transactionReceiptButton.visibility = VISIBLE
            transactionReceiptButton.setOnClickListener {
                openTransactionReceipt(this@MainResultActivity, it)
            }
        } else {
            transactionReceiptButton.visibility = GONE
        }

    }


    private fun listeners() {
        binding.closeButton.setOnClickListener { handleCloseClick(this@MainResultActivity,it) }
    }

    /**
     * super is not called, so for non-customer transactions the back key does nothing and only the
     * close button leaves.
     */
    override fun onBackPressed() {
        // Back only closes the screen for customer transactions
        if (resultObj.isCustomerTransaction)
            finish()
    }

    override fun onDestroy() {
        // The header doubles as the screen name for the screen tracker; no header, no AppConnect
        // or no tracker means nothing is reported.
        if (!Utility.isNullOrEmpty(resultObj.header)) {
            val seq: AppConnect? = app.getAppConnect()
            if (seq != null) {
                val screenTracker = seq.screenTracker
                if (screenTracker != null) {
                    screenTracker.viewStopped(this, resultObj.header)
                }
            }
        }
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_RESULT_OBJ = "ext_0"

        fun createIntent(context: Context, mainResultActivityObj: MainResultActivityObj): Intent {
            return Intent(context, MainResultActivity::class.java)
                .putExtra(EXTRA_RESULT_OBJ, mainResultActivityObj)
        }

        private fun handleCloseClick(activity: MainResultActivity, v: View) {
            if (activity.resultObj.isCustomerTransaction) {
                // Customer transactions return to the previous screen; others start the home
                // intent without finishing this activity here.
                activity.finish()
            } else {
                activity.startActivity(activity.createHomeIntent())
            }

        }

        private fun openTransactionReceipt(activity: MainResultActivity, v: View) {
            // Copies the three ReceiptProcessObj fields into extras named transactionRefId,
            // trxDate and evuId.
            val intent =
                Intent(activity.ctx, MaxiParaDisplayReceiptActivity::class.java)
            intent.putExtra(
                "transactionRefId",
                activity.resultObj.receiptProcessObj!!.transactionRefId
            )
            intent.putExtra("trxDate", activity.resultObj.receiptProcessObj!!.trxDate)
            intent.putExtra("evuId", activity.resultObj.receiptProcessObj!!.evuId)
            activity.startActivity(intent)
        }
    }
}
