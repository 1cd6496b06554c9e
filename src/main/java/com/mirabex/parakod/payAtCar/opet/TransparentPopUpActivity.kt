/*
 * Shows a yes/no payment request dialog over the current screen, driven by two intent extras that
 * the companion builds. createIntent or buildIntent puts a Serializable payload under ext_0 and a
 * HandleType under ext_1. onCreate reads both, finishes at once when the payload is null, and
 * otherwise shows the dialog for that type. Confirming opens the payment summary with the payload
 * parsed as an integer id, and declining clears the application's pending payment request. Either
 * choice finishes this activity.
 */
package com.mirabex.parakod.payAtCar.opet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import com.mirabex.parakod.R
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.payAtCar.opet.paymentSummary.OpetPaymentSummaryActivity
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import java.io.Serializable

class TransparentPopUpActivity<T> : HostEcoBaseActivity() {

    private var extraObject: Any? = null
    private lateinit var handleType: HandleType

    private fun showPaymentDialog() {
        when (handleType) {
            HandleType.OPET -> Utility.showTwoButtonDialogWithTexts(ctx, "", getString(R.string.opet_payment_request), getString(R.string.text_evet), getString(R.string.text_hayir), 2, {
                val intent = Intent(ctx, OpetPaymentSummaryActivity::class.java)
                // The payload must be a String that holds a decimal integer, because it is cast
                // and parsed here.
                startActivity(intent.putExtra("objectid", Integer.parseInt(extraObject as String)))
                finish()
            }, {
                WalletApplication.getInstance().pendingPaymentRequest = ""
                finish()
            })
            else -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Requested before super.onCreate so that it comes ahead of any content the base class
            // sets; a failure is only logged.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            L.logException(e)
        }
        super.onCreate(savedInstanceState)
        extraObject = intent.getSerializableExtra("ext_0")
        // The cast needs ext_1 to be present and to hold a HandleType.
        handleType = intent.getSerializableExtra("ext_1") as HandleType
        if (extraObject == null) {
            finish()
        } else {
            showPaymentDialog()
        }
    }

    companion object {
        @JvmStatic
        fun <T : Any?> createIntent(
                context: Context, data: T, handleType: HandleType
        ): Intent {
            return buildIntent(context, data, handleType)
        }

        fun <T : Any?> buildIntent(
                context: Context, data: T, handleType: HandleType
        ): Intent {
            // data must be Serializable or null for this cast to succeed.
            return Intent(context, TransparentPopUpActivity::class.java)
                    .putExtra("ext_0", data as Serializable?)
                    .putExtra("ext_1", handleType)
        }
    }
}
