/*
 * Shows a dispute's summary as a vertical list of title/value rows. onCreate binds the layout,
 * obtains the ViewModel and copies the Summary from the SUMMARY intent extra into it. Only then
 * does it call setupViews, which iterates summary.items; reversing that order would read an
 * uninitialized lateinit. Changes on stateLiveData are routed to renderState, whose body is empty.
 */
package com.mirabex.parakod.dispute.disputeDetail

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.summaryItemView.SummaryItemView
import com.mirabex.parakod.databinding.ActivityDisputeDetailBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeSummary.data.Summary
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class DisputeDetailActivity : BaseWalletActivity() {


    private lateinit var binding: ActivityDisputeDetailBinding

    lateinit var viewModel: DisputeDetailViewModel

    private fun renderState(state: VMState?) {
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.PayLeftIconText,"Harcama İtirazı","",binding.toolbarLayout.toolbar)
        binding.backButton.setOnClickListener { onBackPressed() }
        // One SummaryItemView is created per Summary item, full width and wrapping its height,
        // with the item's title and value pushed into its own ViewModel; three items give three
        // stacked rows.
        viewModel.summary.items.forEach {
            val moreLottieView = SummaryItemView(ctx)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            moreLottieView.viewModel.title.value = it.title
            moreLottieView.viewModel.value.value = it.value
            binding.summaryContainer.addView(moreLottieView, layoutParams)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_detail)
        viewModel = ViewModelProviders.of(this).get(DisputeDetailViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // A missing or non-Summary extra makes this cast throw, ending onCreate.
        viewModel.summary = intent.getSerializableExtra("SUMMARY") as Summary

        setupViews()
        with(viewModel) {
            if (!stateLiveData.hasObservers()) {
                stateLiveData.observe(this@DisputeDetailActivity, Observer {
                    renderState(stateLiveData.value)
                })
            }
        }


    }
}
