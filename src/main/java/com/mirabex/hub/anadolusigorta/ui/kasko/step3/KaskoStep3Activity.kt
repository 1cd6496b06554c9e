/*
 * Runs the third step of a five-step kasko flow: on creation it asks the view model for proposals
 * for the vehicle held in KaskoSingletons, and all results come back through handleState. The
 * first result writes response fields into the shared singleton and builds the adapter over its
 * proposal list. Each cover checkbox sends the vehicle plus the accumulated selectedCovers for
 * recalculation, and the reply is merged into the proposal at selectedIndex. A row tap picks the
 * proposal that Next copies into the singleton before step 4 is started for a result.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityKaskoStep3Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.listeners.RowCheckListener
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.adapters.CreatePropasalForKaskoAdapter
import com.mirabex.hub.anadolusigorta.ui.kasko.KaskoSingletons
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CoverIVOKaskoModel
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CoverIVOListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalForClickCheckboxRequest
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoRequest
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoResponse
import com.mirabex.hub.anadolusigorta.ui.kasko.model.ProposalsListKaskoModel
import com.mirabex.hub.anadolusigorta.ui.kasko.step4.KaskoStep4Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.util.extensions.parseDate

class KaskoStep3Activity : BaseActivity<KaskoStep3ViewModel, ActivityKaskoStep3Binding>() {

    override fun getLayoutId() = R.layout.activity_kasko_step3

    override fun createViewModel(): KaskoStep3ViewModel = KaskoStep3ViewModel()

    /**
     * Created only in bindProposalList, so the checkbox branch of handleState expects a non-empty
     * first proposal response to have arrived already.
     */
    private var adapter: CreatePropasalForKaskoAdapter? = null
    /**
     * Set only by a row tap, which also enables Next; onNextClicked requires it non-null with
     * parsable start and end dates.
     */
    private var selectedProposal: ProposalsListKaskoModel? = null
    /**
     * Kept so recalculation replies can be written into the same proposal objects the adapter is
     * displaying.
     */
    private var proposalResponse: CreateProposalKaskoResponse? = null
    /**
     * Position from the last checkbox callback, used as the proposals index when the recalculation
     * reply arrives.
     */
    private var selectedIndex = 0
    /**
     * Grows across toggles and is sent whole each time: checking A and then B, then unchecking A,
     * sends just [B].
     */
    private var selectedCovers: java.util.ArrayList<CoverIVOKaskoModel> = java.util.ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1000 is handled; an OK from step 4 closes this step with OK as well,
        // so the result passes back along the chain.
        when (requestCode) {
            ForResultCodes.resultCode1000 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
        listener()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, KaskoStep3Activity()::class.java)
    }

    /**
     * KaskoSingletons must already hold assetVehicle from earlier steps, because the !! throws
     * otherwise.
     */
    private fun createProposal() {
        val request = CreateProposalKaskoRequest(
            KaskoSingletons.getInstance()?.assetVehicle!!,
            productType = ProductEnum.KASKO.value
        )
        viewModel?.createProposal(request)
    }

    private fun onNextClicked(v: View) {
        KaskoSingletons.getInstance()?.proposals = selectedProposal

        // licenseNumber and customerName receive the formatted start and end dates, not a licence
        // or name, as in step 1.
        KaskoSingletons.getInstance()?.licenseNumber =
            Utility.formatDate(selectedProposal?.startDate?.parseDate()!!)
        KaskoSingletons.getInstance()?.customerName =
            Utility.formatDate(selectedProposal?.endDate?.parseDate()!!)
        // Unlike the two formatted strings above, these fields keep the parsed date values
        // themselves.
        KaskoSingletons.getInstance()?.startDate = selectedProposal?.startDate?.parseDate()!!
        KaskoSingletons.getInstance()?.endDate = selectedProposal?.endDate?.parseDate()!!

        // The request code is what lets onActivityResult pass step 4's result on.
        startActivityForResult(
            KaskoStep4Activity.createIntent(this@KaskoStep3Activity),
            ForResultCodes.resultCode1000
        )
    }

    private fun init() {
        val ivStepsToolbar = binding!!.viewToolbar.ivStepsToolbar
        listenerForToolbar(ivStepsToolbar)
        binding!!.viewToolbar.tvTitle.text = getString(R.string.kasko_text_title)
        binding!!.viewToolbar.tvSteps.text = getString(R.string.toolbar_steps) + " 3/5"

        // The request is sent during onCreate, and its reply reaches handleState as
        // KaskoStep3State.CreateProposal.
        createProposal()
    }

    private fun listener() {
        binding!!.btnNext.setOnClickListener {
            onNextClicked(it)
        }
    }

    override fun handleState(state: VMState) {
        when (state) {
            is KaskoStep3State.CreateProposal -> {
                proposalResponse = state.response

                // The merchant number, section code and information text URL are stored in the
                // address, email and note fields, and each of them must be non-null.
                KaskoSingletons.getInstance()?.address = proposalResponse?.merchantNumber!!
                KaskoSingletons.getInstance()?.email = proposalResponse?.sectionCode!!
                KaskoSingletons.getInstance()?.note = proposalResponse?.informationTextUrl!!

                // An empty proposal list shows an error and creates no adapter, so later checkbox
                // states have nothing to update.
                if (state.response?.proposals?.size!! > 0) {
                    bindProposalList(proposalResponse?.proposals!!)
                } else {
                    showError("Bir hata oluştu.")
                }
            }

            is KaskoStep3State.CreateProposalForClickCheckbox -> {
                val response = state.response
                // The reply is read as a single proposal at index 0, whose childCovers carry the
                // recalculated check states and the new amounts.
                val childCovers = response?.proposals?.get(0)?.childCovers

                // Premium, tax, total and message are written in place into the proposal at
                // selectedIndex, changing the list that the adapter holds.
                proposalResponse?.proposals?.get(selectedIndex)?.premium =
                    response?.proposals?.get(0)?.premium

                proposalResponse?.proposals?.get(selectedIndex)?.tax =
                    response?.proposals?.get(0)?.tax

                proposalResponse?.proposals?.get(selectedIndex)?.total =
                    response?.proposals?.get(0)?.total

                proposalResponse?.proposals?.get(selectedIndex)?.message =
                    response?.proposals?.get(0)?.message

                // Copy the recalculated check state and amount of each matching cover into the selected proposal
                proposalResponse?.proposals?.get(selectedIndex)?.coverIVOList?.forEachIndexed { paren, model ->
                    childCovers?.forEachIndexed { childIndex, childModel ->
                        if (model.coverExtCodeVORefId == childModel?.coverExtCodeVORefId) {
                            // Matching is by coverExtCodeVORefId: with covers 5 and 7 and a reply
                            // holding only 7 as checked with newValue 1000, cover 7 becomes
                            // checked with amount 1000 and cover 5 stays unchanged.
                            proposalResponse!!.proposals?.get(selectedIndex)!!.coverIVOList?.get(
                                paren
                            )?.isChecked = childModel?.isChecked!!

                            proposalResponse!!.proposals?.get(selectedIndex)!!.coverIVOList?.get(
                                paren
                            )?.coverInsuranceAmount = childModel?.newValue
                        }
                    }
                    // Each child cover list entry takes the state and amount of the response cover
                    // whose reference id matches its own.
                    if (model?.childCoverVOList != null) {
                        model.childCoverVOList?.forEachIndexed { index, childCoverVOKaskoList ->
                            childCovers?.forEachIndexed { childIndex, childModel ->
                                if (childCoverVOKaskoList?.coverExtCodeVORefId == childModel?.coverExtCodeVORefId) {
                                    proposalResponse!!.proposals?.get(selectedIndex)!!.coverIVOList?.get(
                                        paren
                                    )?.childCoverVOList?.get(
                                        index
                                    )?.isChecked =
                                        childModel?.isChecked!!

                                    proposalResponse!!.proposals?.get(selectedIndex)!!.coverIVOList?.get(
                                        paren
                                    )?.childCoverVOList?.get(
                                        index
                                    )?.coverInsuranceAmount =
                                        childModel?.newValue
                                }
                            }
                        }
                    }
                }

                // The edits above change the objects in place, so the whole list is redrawn to
                // show them.
                adapter!!.notifyDataSetChanged()
            }

            is KaskoStep3State.NetworkError -> {
                showError(state.message)
            }
        }
    }

    private fun bindProposalList(list: java.util.ArrayList<ProposalsListKaskoModel>) {
        // Only a non-empty list gets an adapter, so the RecyclerView keeps whatever adapter it had
        // before.
        if (list.size > 0) {

            adapter = CreatePropasalForKaskoAdapter(
                this,
                list,
                object : RowClickListener<ProposalsListKaskoModel> {
                    override fun onRowClick(model: ProposalsListKaskoModel, i: Int, view: View?) {
                        // Selecting any row enables Next, which is what lets onNextClicked run
                        // with a non-null selectedProposal.
                        binding!!.btnNext.isEnabled = true
                        selectedProposal = model

                        // Redraws every row so the adapter can show the newly selected proposal.
                        adapter?.notifyDataSetChanged()
                    }
                },
                object : RowCheckListener<CoverIVOListKaskoModel> {
                    override fun onRowChecked(
                        model: CoverIVOListKaskoModel,
                        position: Int,
                        isChecked: Boolean,
                        iv: View?
                    ) {

                        // Only the reference id and the checked flag go into the request entry.
                        val itemSelected =
                            CoverIVOKaskoModel(model.coverExtCodeVORefId, isSelected = isChecked)

                        if (isChecked) {
                            selectedCovers.add(itemSelected)
                        } else {
                            // Unchecking removes every entry with that reference id, so any
                            // duplicates left by repeated checks are removed too.
                            selectedCovers.removeAll { mitem ->
                                mitem.coverExtCodeVORefId == model.coverExtCodeVORefId
                            }
                        }

                        selectedIndex = position

                        // Each toggle sends the vehicle together with the full current selection,
                        // and the reply comes back as CreateProposalForClickCheckbox.
                        viewModel?.createProposalForClickCheckbox(
                            CreateProposalForClickCheckboxRequest(
                                KaskoSingletons.getInstance()
                                    ?.assetVehicle!!,
                                ProductEnum.KASKO.value,
                                selectedCovers
                            )
                        )
                    }
                }
            )
            binding!!.rcProposal.adapter = adapter
        }
    }
}
