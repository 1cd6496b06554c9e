/*
 * Shows the success message from step 2 and, when Done is tapped, returns RESULT_OK so that
 * CardLimitDecreaseActivity finishes too.
 */
package com.mirabex.parakod.cardsettings.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardLimitDecreaseSuccessBinding

class CardLimitDecreaseSuccessActivity : AppCompatActivity() {

    companion object {

        /**
         * Must stay the same key in newIntent and showMessage, or the message shows as null.
         */
        private const val KEY_SUCCESS_MESSAGE = "ext_1"

        fun newIntent(context: Context, successMessage: String): Intent {
            return Intent(context, CardLimitDecreaseSuccessActivity::class.java)
                .putExtra(KEY_SUCCESS_MESSAGE, successMessage)
        }

    }

    private val binding by dataBinding<ActivityCardLimitDecreaseSuccessBinding>(R.layout.activity_card_limit_decrease_success)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener()
        showMessage()
    }

    private fun listener() {
        binding.btnDone.setOnClickListener(this::onDoneClicked)
    }

    /**
     * Only this path returns RESULT_OK; leaving with Back keeps the default RESULT_CANCELED.
     */
    private fun onDoneClicked(view: View) {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun showMessage() {
        binding.tvMessage.text = intent.getStringExtra(KEY_SUCCESS_MESSAGE)
    }

}
