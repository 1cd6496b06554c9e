/*
 * Sends a completion request through the repository inherited from BaseViewModel and turns the
 * result into a loading flag and a step-five state. The call runs on viewModelScope. Loading is
 * set to true before the coroutine starts and back to false once the repository returns, so
 * observers see the spinner cover only the network call.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step5

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import kotlinx.coroutines.launch

class YurtDisiSeyehatStep5ViewModel : BaseViewModel() {

    fun submitCompleteAS(body: CompleteASRequest) {
        loading.value = true
        viewModelScope.launch {
            // If repository is null, response is null and falls into the else branch, which leaves
            // state unchanged.
            val response = repository?.getCompleteAS(body)
            loading.value = false
            when(response) {
                is UseCaseResult.Success -> {
                    (response.data.body() as CompleteASResponse?)?.let {
                        // A body that reports failure is still shown as a NetworkError, with an
                        // empty message when rError or its message is missing. A null body emits
                        // nothing.
                        if (it.success)
                            state.value = YurtDisiSeyehatStep5State.CompleteAS(it)
                        else
                            state.value = YurtDisiSeyehatStep5State.NetworkError(it.rError?.message ?: "")
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = YurtDisiSeyehatStep5State.NetworkError(response.message)
                }
                else -> {}
            }
        }

    }
}
