package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step3

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.CreateProposalForTravelRequest
import kotlinx.coroutines.launch

class YurtDisiSeyahatStep3ViewModel : BaseViewModel() {

    /**
     * Posts CreateProposal when the body reports success; a body with success false becomes
     * NetworkError carrying its rError message. A null body posts nothing.
     */
    fun createProposal(body: CreateProposalForTravelRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.createProposalForTravel(body)
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        if (it.success) {
                            state.value = YurtDisiSeyahatStep3State.CreateProposal(it)
                        } else {
                            state.value = YurtDisiSeyahatStep3State.NetworkError(it.rError?.message.orEmpty())
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = YurtDisiSeyahatStep3State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }
}
