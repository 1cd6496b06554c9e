/*
 * Shows the result screen after a payment, filled from a PaysSuccessPageModel passed in the intent
 * under the key "successPageModel". onCreate reads the model and fills the views, then logs a
 * start. onDestroy logs a stop under the same key string. The receipt button opens
 * ReceiptPdfGsmActivity. Back and the close button both finish with RESULT_OK.
 */
package com.mirabex.hub.ui.pays.odemelerFinalize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseModel
import com.mirabex.hub.anadolusigorta.databinding.ActivityOdemelerSuccessBinding
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.ReceiptPdfGsmActivity
import com.mirabex.hub.util.extensions.bindingOf
import com.mirabex.hub.util.logStart
import com.mirabex.hub.util.logStop
import java.text.SimpleDateFormat
import java.util.Date

class OdemelerSuccessActivity : PHBaseActivity() {
    /**
     * The display fields default to empty strings, but receiptId and gsmOperatorId have no
     * default, so every caller must supply the two values the receipt screen needs.
     */
    data class PaysSuccessPageModel(
        val title: String = "",
        val payStr: String = "",
        val message: String = "",
        val cardDescriptionNo: String = "",
        val cardTypeImageGeneral: String = "",
        val appConnectText: String = "",
        val receiptId: String,
        val gsmOperatorId: Int
    ) : BaseModel()

    val binding: ActivityOdemelerSuccessBinding by bindingOf(this, R.layout.activity_odemeler_success)
    private var successModel: PaysSuccessPageModel? = null

    companion object {
        fun createIntent(context: Context, successPageModel: PaysSuccessPageModel): Intent {
            return Intent(context, OdemelerSuccessActivity()::class.java).apply {
                // The extra key must match the one onCreate reads with getSerializableExtra.
                putExtra("successPageModel", successPageModel)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_odemeler_success)

        // The cast is to a non-null type, so an intent without this extra fails here; start this
        // screen through createIntent.
        successModel = intent.getSerializableExtra("successPageModel") as PaysSuccessPageModel
        populateViews()
        // The log key is appConnectText followed by the class name, and onDestroy builds the same
        // string, so start and stop entries pair up.
        logStart(successModel?.appConnectText + "OdemelerSuccessActivity")
    }

    override fun onDestroy() {
        super.onDestroy()
        logStop(successModel?.appConnectText + "OdemelerSuccessActivity")
    }

    /**
     * Leaving this screen by any path reports RESULT_OK to the caller.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun populateViews() {
        // The date shown is the device clock at the moment the views are filled, not a value from
        // the model.
        val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm")
        val date: String = dateFormat.format(Date())
        binding.tvDate.text = date
        binding.tvTitle.text = successModel?.title
        binding.tvAmount.text = successModel?.payStr
        binding.tvMessage.text = successModel?.message
        binding.tvCardNo.text = successModel?.cardDescriptionNo
        Glide.with(this)
            .load(successModel?.cardTypeImageGeneral)
            .into(binding.ivCardType)

        binding.btnReceipt.setOnClickListener { openReceipt(this, it) }
        binding.btnClose.setOnClickListener { closeScreen(this, it) }
    }

    private fun openReceipt(activity: OdemelerSuccessActivity, it: View?) {
        startActivity(ReceiptPdfGsmActivity.createIntent(activity, successModel!!.receiptId, successModel!!.gsmOperatorId))
    }

    private fun closeScreen(activity: OdemelerSuccessActivity, it: View?) {
        // Close goes through onBackPressed, so it gives the same RESULT_OK as the back key.
        onBackPressed()
    }
}
