/*
 * Sends the create-proposal request on viewModelScope and turns the repository result into a
 * TrafficStep3State posted to state, which the activity handles. Loading is set to true before the
 * launch and back to false once the call returns, whatever the outcome.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep3

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalRequest
import com.mirabex.hub.anadolusigorta.ui.traffic.models.CreateProposalResponse
import kotlinx.coroutines.launch

class TrafficStep3ViewModel : BaseViewModel() {
    fun createProposal(body: CreateProposalRequest) {
        loading.value = true
        viewModelScope.launch {
            // If repository is null, the null branch runs: loading clears and no state is posted.
            with(repository?.getCreateProposal(body)) {
                loading.value = false
                when (this) {
                    is UseCaseResult.Success -> {
                        // A Success whose body is null posts nothing, so the screen shows neither
                        // a list nor an error.
                        val result = this.data.body() as CreateProposalResponse?
                        result?.let {
                            // A failed response is shown as a NetworkError; a missing rError or
                            // message gives an empty message.
                            if (it.success)
                                state.value = TrafficStep3State.CreateProposal(it)
                            else
                                state.value =
                                    TrafficStep3State.NetworkError(it.rError?.message ?: "")
                        }
                    }

                    is UseCaseResult.NetworkError -> {
                        // Transport failures carry their own message into the same error state
                        // that a failed response uses.
                        state.value = TrafficStep3State.NetworkError(this.message)
                    }
                    null -> {}
                }
            }
        }
    }
}
