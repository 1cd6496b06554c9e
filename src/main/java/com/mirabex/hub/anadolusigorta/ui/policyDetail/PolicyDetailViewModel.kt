/*
 * Fetches the policy list for the detail screen and reports it as a PolicyDetailState that the
 * activity's handleState reads. loadPolicies raises the loading flag, calls the repository in
 * viewModelScope, lowers the flag and publishes either a Policies or a NetworkError state.
 */
package com.mirabex.hub.anadolusigorta.ui.policyDetail

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.main.model.GetPoliciesResponse
import kotlinx.coroutines.launch

class PolicyDetailViewModel: BaseViewModel() {

    fun loadPolicies() {
        loading.value  = true
        viewModelScope.launch {
            // With a null repository the result is null, so loading is cleared but no state is
            // published; the same holds for any result type other than the two checked below.
            val result = repository?.getPolicies()
            loading.value  = false

            if (result is UseCaseResult.Success) {
                state.value = PolicyDetailState.Policies(result.data.body() as GetPoliciesResponse?)
            } else if (result is UseCaseResult.NetworkError) {
                state.value = PolicyDetailState.NetworkError(result.message)
            }

        }
    }
}
