/*
 * Shows the third of five traffic-insurance steps, where the user picks one of the proposals the
 * server creates for the vehicle. On creation it builds a request from the vehicle stored in
 * TrafficSingletons and asks the view model to create proposals. The CreateProposal state comes
 * back through handleState, which copies response fields into TrafficSingletons and fills the
 * list. Tapping a row enables Continue and records the choice. Continue writes the choice and its
 * dates into TrafficSingletons and opens step 4 for a result, and an OK result from step 4 is
 * passed back as this screen closes.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityTrafficStep3Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.adapters.CreatePropasalAdapter
import com.mirabex.hub.anadolusigorta.ui.traffic.TrafficSingletons
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalRequest
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalResponse
import com.mirabex.hub.anadolusigorta.ui.traffic.models.ProposalsListModel
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep4.TrafficStep4Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.util.extensions.parseDate

class TrafficStep3Activity :
    BaseActivity<TrafficStep3ViewModel, ActivityTrafficStep3Binding>() {
    /**
     * Created only when the response holds at least one proposal; the row listener refreshes it
     * after each tap.
     */
    private var adapter: CreatePropasalAdapter? = null
    private var proposalResponse: CreateProposalResponse? = null
    /**
     * Null until a row is tapped; the Continue handler force-unwraps its dates.
     */
    private var selectedProposal: ProposalsListModel? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_traffic_step3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listener()
    }

    override fun createViewModel(): TrafficStep3ViewModel {
        return TrafficStep3ViewModel()
    }

    private fun requestProposal() {
        // assetVehicle must already be set in TrafficSingletons before this screen starts, or the
        // force-unwrap throws.
        val request = CreateProposalRequest(
            TrafficSingletons.getInstance()?.assetVehicle!!,
            false,
            true,
            ProductEnum.TRAFIK.value
        )
        viewModel?.createProposal(request)
    }

    private fun showProposals(proposalList: ArrayList<ProposalsListModel>) {
        // With an empty list no adapter is attached, so no row can enable Continue.
        if (proposalList.count() > 0) {
            adapter = CreatePropasalAdapter(this, proposalList, object :
                RowClickListener<ProposalsListModel> {
                override fun onRowClick(item: ProposalsListModel, position: Int, view: View?) {
                    binding!!.btnContinue.isEnabled = true
                    selectedProposal = item
                    // Refreshes every row after the selection changes.
                    adapter?.notifyDataSetChanged()
                }
            })
            binding!!.rvProposals.adapter = adapter
        }
    }

    private fun init() {
        val toolbar = binding!!.stepsToolbar.ivStepsToolbar
        listenerForToolbar(toolbar)
        binding!!.stepsToolbar.tvTitleStepsToolbar.text = getString(R.string.trafik_text_title)
        // The step text is followed by the fixed suffix " 3/5".
        binding!!.stepsToolbar.tvStepsToolbar.text = getString(R.string.toolbar_steps) + " 3/5"
        // Runs once per onCreate, after the toolbar is set up, so a recreated activity sends the
        // request again.
        requestProposal()
    }

    private fun listener() {
        binding!!.btnContinue.setOnClickListener {
            // The force-unwraps below throw if no proposal is selected or a date is missing;
            // paymentUrl receives the formatted end date and insuranceCompany the formatted start
            // date.
            TrafficSingletons.getInstance()?.proposalsList = selectedProposal
            TrafficSingletons.getInstance()
                ?.paymentUrl = Utility.formatDate(selectedProposal?.endDate?.parseDate()!!)
            TrafficSingletons.getInstance()
                ?.insuranceCompany = Utility.formatDate(selectedProposal?.startDate?.parseDate()!!)
            TrafficSingletons.getInstance()
                ?.policyStartDate = selectedProposal?.startDate?.parseDate()!!
            TrafficSingletons.getInstance()
                ?.policyEndDate = selectedProposal?.endDate?.parseDate()!!
            // This request code is the one onActivityResult checks before closing.
            startActivityForResult(
                TrafficStep4Activity.createIntent(this@TrafficStep3Activity),
                ForResultCodes.resultCode1000
            )
        }
    }

    override fun handleState(state: VMState) {
        when (state) {
            is TrafficStep3State.CreateProposal -> {
                // The response may be null; the force-unwraps below throw if it or any of the
                // copied fields is null.
                proposalResponse = state.response
                // The response fields are stored under other names: informationTextUrl goes to
                // referenceNumber, sectionCode to phoneNumber, and merchantNumber to merchantName.
                TrafficSingletons.getInstance()?.referenceNumber =
                    proposalResponse?.informationTextUrl!!
                TrafficSingletons.getInstance()?.phoneNumber =
                    proposalResponse?.sectionCode!!
                TrafficSingletons.getInstance()?.merchantName =
                    proposalResponse?.merchantNumber!!
                showProposals(proposalResponse?.proposals!!)
            }

            is TrafficStep3State.NetworkError -> {
                showError(state.message)
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request closes the screen and passes OK up the chain; any
        // other result leaves the user here to pick again.
        if (resultCode == RESULT_OK && requestCode == ForResultCodes.resultCode1000) {
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, TrafficStep3Activity()::class.java)
        }
    }

}
