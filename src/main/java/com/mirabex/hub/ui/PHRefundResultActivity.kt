/*
 * Shows a refund result and lets the host decide what happens next. onCreate reads the result,
 * method and header extras, then chooses a layout from PaymentHubInit.multiOptionAvailable(). The
 * single-option layout shows the date, amount, description and message with only a Done button,
 * while the multi-option layout hides the message. listeners then wires Done to finish with result
 * code 123, and wires each option button to pass the activity and an option number from 1 to 3 to
 * the host's backHandler.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhRefundResultBinding
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.bindingOf

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PHRefundResultActivity : PHBaseActivity() {
    private val binding: ActivityPhRefundResultBinding by bindingOf(R.layout.activity_ph_refund_result)

    private var method: String? = null
    private var header = ""
    private var paymentResult: GetExecutionPaymentRes? = null

    companion object {
        fun createIntent(context: Context, res: GetExecutionPaymentRes?, method: String, header: String): Intent =
            Intent(context, PHRefundResultActivity::class.java).putExtra(getExt1Key(), res).putExtra("method", method)
                .putExtra("header", header)
    }


    /**
     * Back presses do nothing, so leaving depends on Done or on whatever backHandler does.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_refund_result)
        supportActionBar?.hide()

        // A missing or null result extra leaves paymentResult null.
        paymentResult = intent.getSerializableExtra(getExt1Key()) as? GetExecutionPaymentRes
        intent.getStringExtra("method")?.let { method = it }
        intent.getStringExtra("header")?.let { header = it }

        // The single-option branch hides all three option buttons and keeps only doneButton
        // visible.
        if (PaymentHubInit.multiOptionAvailable().not()) {
            binding.singleOptionLayout.visibility = View.VISIBLE
            binding.multiOptionLayout.visibility = View.GONE
            binding.doneButton.setBackgroundResource(R.drawable.rounded_blue_background)
            binding.firstOptionButton.visibility = View.GONE
            binding.secondOptionButton.visibility = View.GONE
            binding.thirdOptionButton.visibility = View.GONE
            // Shows the TrxDate string exactly as received. Only a null or empty TrxDate falls
            // back to the current time in Turkish day-month-year, 24-hour format.
            if (paymentResult?.TrxDate.isNullOrEmpty().not()) binding.dateText.text = paymentResult?.TrxDate
            else binding.dateText.text = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale("tr", "TR")).format(Date())
            binding.amountText.text = paymentResult?.Amount?.text
            binding.descriptionText.text = paymentResult?.Description
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = paymentResult?.Message
        } else {
            binding.singleOptionLayout.visibility = View.GONE
            binding.multiOptionLayout.visibility = View.VISIBLE
            // In the multi-option layout the message is hidden and no result fields are bound.
            binding.messageText.visibility = View.GONE
            binding.checkIcon.setBackgroundResource(R.drawable.icon_background_check_color)
        }

        listeners()
    }

    fun listeners() {
        binding.doneButton.setOnClickListener {
            // The caller receives the custom code 123 in onActivityResult, which is different from
            // RESULT_OK (-1).
            setResult(123)
            finish()
        }
        // Report the chosen option number to the host app's listener
        binding.thirdOptionButton.setOnClickListener {
            // backHandler is nullable, so these taps do nothing if the host never set it. The
            // activity does not finish itself here and leaves that to the handler.
            PaymentHubInit.backHandler?.invoke(this@PHRefundResultActivity, 3)
        }
        binding.firstOptionButton.setOnClickListener {
            PaymentHubInit.backHandler?.invoke(this@PHRefundResultActivity, 1)
        }
        binding.secondOptionButton.setOnClickListener {
            PaymentHubInit.backHandler?.invoke(this@PHRefundResultActivity, 2)
        }
    }
}
