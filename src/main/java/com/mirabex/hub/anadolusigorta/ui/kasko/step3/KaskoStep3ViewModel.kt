package com.mirabex.hub.anadolusigorta.ui.kasko.step3

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalForClickCheckboxRequest
import com.mirabex.hub.anadolusigorta.ui.kasko.model.CreateProposalKaskoRequest
import kotlinx.coroutines.launch

class KaskoStep3ViewModel : BaseViewModel() {

    /**
     * Posts CreateProposal when the body reports success; a body with success false becomes
     * NetworkError carrying its rError message. A null body posts nothing.
     */
    fun createProposal(body: CreateProposalKaskoRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCreateProposalKasko(body)
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        if (it.success) {
                            state.value = KaskoStep3State.CreateProposal(it)
                        } else {
                            state.value = KaskoStep3State.NetworkError(it.rError?.message ?: "")
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = KaskoStep3State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

    /** The proposal recalculated for the covers the customer ticked; same handling as above. */
    fun createProposalForClickCheckbox(body: CreateProposalForClickCheckboxRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCreateProposalForClickCheckbox(body)
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        if (it.success) {
                            state.value = KaskoStep3State.CreateProposalForClickCheckbox(it)
                        } else {
                            state.value = KaskoStep3State.NetworkError(it.rError?.message ?: "")
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = KaskoStep3State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }
}
