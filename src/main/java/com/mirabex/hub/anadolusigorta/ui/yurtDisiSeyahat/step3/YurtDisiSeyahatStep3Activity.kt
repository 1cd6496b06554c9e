package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityYurtDisiSeyahatStep3Binding
import com.mirabex.hub.anadolusigorta.enums.ProductEnum
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.adapters.CreatePropasalTravelAdapter
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.YurtDisiSingletons
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.ProposalsListTravelModel
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step4.YurtDisiSeyahatStep4Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.util.extensions.formatDate

/**
 * Third of five steps: asks for the travel offers for the country, dates, travellers and covers
 * kept in YurtDisiSingletons by steps 1 and 2, lets the user pick one and stores it (with the
 * merchant and section codes and the information text of the answer) for steps 4 and 5.
 */
class YurtDisiSeyahatStep3Activity : BaseActivity<YurtDisiSeyahatStep3ViewModel, ActivityYurtDisiSeyahatStep3Binding>() {

    override fun getLayoutId() = R.layout.activity_yurt_disi_seyahat_step3

    override fun createViewModel() = YurtDisiSeyahatStep3ViewModel()

    private var selectedProposal: ProposalsListTravelModel? = null

    companion object {
        fun createIntent(context: Context) = Intent(context, YurtDisiSeyahatStep3Activity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding!!) {
            listenerForToolbar(viewToolbar.ivStepsToolbar)
            viewToolbar.tvTitle.text = ProductEnum.YURTDISISEYAHAT.title
            viewToolbar.tvSteps.text = getString(R.string.toolbar_steps) + " 3/5"
            AnadoluSigortaUtility.setButtonEnabled(btnNext, false)
            btnNext.setOnClickListener { onNextClicked() }
        }
        createProposal()
    }

    /** Steps 1 and 2 must have stored the country and the dates; the !! throws otherwise. */
    private fun createProposal() {
        val singletons = YurtDisiSingletons.getInstance()
        val country = singletons.externalCodeModel!!
        viewModel?.createProposal(
            CreateProposalForTravelRequest(
                UsersInfo = ArrayList(singletons.selectedAddons.orEmpty()),
                CountryExternal_Code = country.getExternal_Code(),
                CountryMainExCode = country.getMainExCode(),
                productType = ProductEnum.YURTDISISEYAHAT.value,
                startDate = formatDate(singletons.startDate!!, "yyyy-MM-dd'T'HH:mm"),
                endDate = formatDate(singletons.endDate!!, "yyyy-MM-dd'T'HH:mm"),
                PolicyContacts = singletons.travelers
            )
        )
    }

    private fun onNextClicked() {
        YurtDisiSingletons.getInstance().proposalsList = selectedProposal ?: return
        startActivityForResult(YurtDisiSeyahatStep4Activity.createIntent(this), ForResultCodes.resultCode1000)
    }

    override fun handleState(state: VMState) {
        when (state) {
            is YurtDisiSeyahatStep3State.CreateProposal -> {
                val response = state.response
                YurtDisiSingletons.getInstance().apply {
                    merchantCode = response?.merchantNumber.orEmpty()
                    language = response?.merchantNumber.orEmpty()
                    currency = response?.sectionCode.orEmpty()
                    insuranceType = response?.informationTextUrl.orEmpty()
                }
                if (response?.proposals.isNullOrEmpty()) {
                    showError("Bir hata oluştu.")
                } else {
                    bindProposalList(response!!.proposals)
                }
            }
            is YurtDisiSeyahatStep3State.NetworkError -> showError(state.message)
        }
    }

    private fun bindProposalList(list: ArrayList<ProposalsListTravelModel>) {
        binding!!.rcProposal.adapter = CreatePropasalTravelAdapter(
            this,
            list,
            object : RowClickListener<ProposalsListTravelModel> {
                override fun onRowClick(model: ProposalsListTravelModel, i: Int, view: View?) {
                    selectedProposal = model
                    AnadoluSigortaUtility.setButtonEnabled(binding!!.btnNext, true)
                    binding!!.rcProposal.adapter?.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When a later step returns RESULT_OK, pass OK back and close, so each step in the chain
        // closes in turn.
        if (requestCode == ForResultCodes.resultCode1000 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
