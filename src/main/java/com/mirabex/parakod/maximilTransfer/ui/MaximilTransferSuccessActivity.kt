/*
 * Builds a confirmation screen for a finished transfer from a Result object passed in the
 * launching intent. It shows the current time, the amount, a message with the sender and receiver
 * card numbers, and an optional info message. The complete button and the back key both return
 * RESULT_OK to the caller. createIntent is the way to build the matching intent.
 */
package com.mirabex.parakod.maximilTransfer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.mirabex.hub.util.extensions.contentViewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMaximilTransferSuccessBinding
import com.mirabex.parakod.maximilTransfer.flow.MaximilTransferPointsFlow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.Utility
import java.util.Date

class MaximilTransferSuccessActivity : BaseWalletActivity() {

  private val binding: ActivityMaximilTransferSuccessBinding by contentViewBinding(R.layout.activity_maximil_transfer_success)

  /**
   * The value is read lazily on first use in initUI. It is null if the extra is missing or has
   * another type.
   */
  private val result by lazy { intent.getSerializableExtra("MaximilResponse") as? MaximilTransferPointsFlow.Result }
  private fun viewBinding() = binding
  private fun transferResult() = result

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    initUI()
    initListeners()
  }

  private fun initListeners() {
    viewBinding().completeButton.setOnClickListener(::onBackClicked)
  }

  private fun initUI() = viewBinding().run {
    // This is the time the screen is shown, not a time taken from the result.
    dateText.text = Utility.DATE_TIME_FORMAT.format(Date())

    // toInt() drops any fraction, so 150.7 shows as "150". A null result or amount prints the text
    // "null".
    amountText.text = transferResult()?.maxiMilAmount?.toInt().toString()
    messageText.text = getString(
      R.string.maximil_success_message,
      transferResult()?.senderCardNo,
      transferResult()?.receiverCardNo
    )

    isCepInfoMessageView.apply {
      // The view is shown only for a non-null, non-empty value, but setMessage is called either
      // way.
      isVisible = !ApplicationConstants.isCepReceiptInfo.isNullOrEmpty()
      setMessage(ApplicationConstants.isCepReceiptInfo)
    }
  }

  override fun onBackPressed() {
    // The result must be set before super.onBackPressed() finishes the activity, or the caller
    // would not receive RESULT_OK.
    setResult(RESULT_OK, Intent())
    super.onBackPressed()
  }

  /**
   * The button goes through onBackPressed so both exits report the same result.
   */
  private fun onBackClicked(view: View) {
    onBackPressed()
  }

  companion object {
    fun createIntent(context: Context, result: MaximilTransferPointsFlow.Result?) = Intent(context, MaximilTransferSuccessActivity::class.java)
      .putExtra("MaximilResponse", result)
  }
}
