/*
 * Sends a CompleteASRequest through the shared repository on the view model scope and turns the
 * outcome into a TrafficStep5State posted to state. Loading is raised before the call and cleared
 * once it returns. A success response whose body has success set to false is reported as a
 * NetworkError carrying the server's error description, or an empty message when there is none.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep5

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import kotlinx.coroutines.launch

class TrafficStep5ViewModel : BaseViewModel() {

    fun getCompleteAS(body: CompleteASRequest) {
        loading.value = true
        viewModelScope.launch {
            val response = repository?.getCompleteAS(body)
            loading.value = false

            when (response) {
                is UseCaseResult.NetworkError -> state.value =
                    TrafficStep5State.NetworkError(response.message)

                is UseCaseResult.Success -> {
                    val apiResponse = response.data.body() as CompleteASResponse?
                    apiResponse?.let { finalResp ->
                        if (finalResp.success) {
                            state.value = TrafficStep5State.CompleteAS(finalResp)
                        } else {
                            state.value = TrafficStep5State.NetworkError(
                                finalResp.rError?.errorDescription ?: ""
                            )
                        }
                    }
                }
                // Response is null only when repository is null; then nothing is posted and only
                // loading turns off.
                null -> {}
            }
        }
    }
}
