/*
 * Screen with two ways forward. The no-card button restarts the host app's main activity in a
 * fresh task, with extras marking an other-bank customer with no card. Next reports result code 0
 * through PaymentHubInit.moiResultCallback. Back defers to the normal back handling, and
 * createIntent builds a plain launch intent with no extras.
 */
package com.mirabex.hub.ui.moi.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiWithoutNfcBinding
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.moi.PHMoiBaseActivity

class MoiWithoutNFCActivity : PHMoiBaseActivity<ActivityMoiWithoutNfcBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_moi_without_nfc

    override fun initData(bundle: Bundle?) {

    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.text_moi_steps_title)
    }

    override fun listeners() = with(binding) {
        btnNoCard.setOnClickListener {
            onSettingsClick(it)
        }
        btnNext.setOnClickListener {
            onNextClick(it)
        }
        toolbar.btnBack.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onSettingsClick(view: View) {
        // NEW_TASK together with CLEAR_TASK removes the current task, including this flow, before
        // mainActivityClass starts, so Back from there cannot return here.
        startActivity(
            Intent(selfActivity, PaymentHubInit.mainActivityClass)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("IsOtherBankCustomer", true).putExtra("NoCard", true)
        )
    }

    private fun onNextClick(view: View) {
        // When no callback is set, the ?. skips the call and Next has no effect.
        PaymentHubInit.moiResultCallback?.invoke(this@MoiWithoutNFCActivity, 0)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            MoiWithoutNFCActivity()
            return Intent(context, MoiWithoutNFCActivity::class.java)
        }
    }
}
