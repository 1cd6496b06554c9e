package com.mirabex.parakod.dispute.disputeCardSelection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDisputeCardSelectionBinding
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.dispute.disputeCardSelection.data.Dispute
import com.mirabex.parakod.dispute.disputeDetail.DisputeDetailActivity
import com.mirabex.parakod.dispute.disputeReasonSelection.DisputeReasonSelectionActivity
import com.mirabex.parakod.dispute.disputeSummary.data.Summary
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

/**
 * First screen of a card dispute: tab 0 lists the cards a new dispute can be opened for (the
 * chosen card goes on to reason selection as "SELECTED_CARD"), tab 1 lists the customer's current
 * disputes (a tapped one opens its detail). The starting tab comes in extra "SELECTED_TAB".
 */
class DisputeCardSelectionActivity : BaseWalletActivity() {

    private lateinit var binding: ActivityDisputeCardSelectionBinding
    private lateinit var viewModel: DisputeCardSelectionViewModel
    private var selectedCard: CardObjectForDispute? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_card_selection)
        viewModel = ViewModelProviders.of(this).get(DisputeCardSelectionViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        viewModel.restoreSelectedTab(intent.getIntExtra("SELECTED_TAB", 0))
        setupViews()

        if (!viewModel.stateLiveData.hasObservers())
            viewModel.stateLiveData.observe(this, Observer { handleState(viewModel.stateLiveData.value) })

        showTab(viewModel.selectedTab)
    }

    private fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.PayLeftIconText, "Harcama İtirazı", "", binding.toolbarLayout.toolbar)
        binding.recyclerView.layoutManager = LinearLayoutManager(ctx)
        binding.btnLeft.setOnClickListener { viewModel.selectTab(0) }
        binding.btnRight.setOnClickListener { viewModel.selectTab(1) }
        binding.btnContinue.setOnClickListener {
            selectedCard?.let {
                startActivity(Intent(ctx, DisputeReasonSelectionActivity::class.java).putExtra("SELECTED_CARD", it))
            }
        }
    }

    /**
     * Marks the tab and loads its list; the continue button belongs to the cards tab only.
     */
    private fun showTab(tab: Int) {
        binding.btnLeft.isSelected = tab == 0
        binding.btnRight.isSelected = tab == 1
        binding.btnContinue.visibility = if (tab == 0) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = null
        showMdialog()
        if (tab == 0) viewModel.getCards() else viewModel.getObjections()
    }

    private fun handleState(state: VMState?) {
        when (state) {
            is DisputeCardSelectionState.SetSelectedTab -> showTab(state.selectedTab)
            is DisputeCardSelectionState.SetCustomerCards -> {
                dismissMdialog()
                selectedCard = null
                binding.recyclerView.adapter = DisputeCardSelectionAdapter(null, state.responseBag.CardInfoListForDispute,
                    RowClickListener { _, item -> selectedCard = item })
            }
            is DisputeCardSelectionState.SetCurrentObjections -> {
                dismissMdialog()
                binding.recyclerView.adapter = DisputeSelectionAdapter(state.responseBag.DisputeInfoList ?: listOf(),
                    RowClickListener { _, item: Dispute ->
                        startActivity(Intent(ctx, DisputeDetailActivity::class.java)
                            .putExtra("SUMMARY", Summary(item.toSummaryItemList().toTypedArray())))
                    })
            }
            is DisputeCardSelectionState.RequestUnSuccess -> {
                dismissMdialog()
                Utility.showErrorMessage(ctx, state.errorDescription, finishRunnable)
            }
            is DisputeCardSelectionState.RequestUnSuccessForDisputes -> {
                dismissMdialog()
                Utility.showErrorMessage(ctx, state.errorDescription, null)
            }
            is DisputeCardSelectionState.RequestException -> {
                dismissMdialog()
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }
            is DisputeCardSelectionState.RequestUnAuthorized -> {
                dismissMdialog()
                Utility.showHeaderError(ctx, state.headerErrorResponse)
            }
        }
    }
}
