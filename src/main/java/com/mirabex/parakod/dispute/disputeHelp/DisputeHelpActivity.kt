/*
 * Shows a help screen built from the SummaryItem array passed in the launching intent under
 * "HELP_SUMMARY", with one HelpTextView per item stacked in helpContainer below a toolbar titled
 * "Önemli Bilgiler". onCreate inflates the data-binding layout, reads the array and only then
 * calls populateSummary, which needs both binding and summary to be set already.
 */
package com.mirabex.parakod.dispute.disputeHelp

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.helpTextView.HelpTextView
import com.mirabex.parakod.databinding.ActivityDisputeHelpBinding
import com.mirabex.parakod.dispute.disputeSummary.data.SummaryItem
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class DisputeHelpActivity : BaseWalletActivity() {
    private lateinit var binding: ActivityDisputeHelpBinding
    private lateinit var summary: Array<SummaryItem>

    private fun populateSummary() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.PayLeftIconText,
            "Önemli Bilgiler",
            "",
            binding.toolbarLayout.toolbar
        )
        // Views are added in array order, so the screen lists items as the caller ordered them; an
        // empty array leaves only the toolbar.
        for (i in summary) {
            val view = com.mirabex.parakod.customComponents.helpTextView.HelpTextView(ctx)
            view.viewModel.title.value = i.title
            view.viewModel.text.value = i.value

            binding.helpContainer.addView(
                view,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_dispute_help)
        binding.lifecycleOwner = this

        // A missing extra makes this cast throw, so onCreate ends before any help view is added.
        summary = intent.getSerializableExtra("HELP_SUMMARY") as Array<SummaryItem>
        populateSummary()
    }

}
