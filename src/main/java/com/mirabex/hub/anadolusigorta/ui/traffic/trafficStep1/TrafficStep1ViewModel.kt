/*
 * Requests policy asset details or customer info through the shared repository, raising the
 * loading flag for each call and publishing the reply as a TrafficStep1State. Both methods run the
 * same sequence and write the same state, so a later reply replaces an earlier one.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import kotlinx.coroutines.launch

class TrafficStep1ViewModel : BaseViewModel() {
    fun getPolicyAssetDetails(body: PolicyAssetDetailsRequest) {
        loading.value = true

        viewModelScope.launch {
            // If repository is null, response is null, no branch below matches and only loading
            // changes.
            val response = repository?.getPolicyAssetDetails(body)
            loading.value = false
            if (response is UseCaseResult.Success) {
                // A successful call with a null body emits no state.
                response.data.body()?.let { model ->
                    if (model.success) {
                        state.value = TrafficStep1State.PolicyAssetDetails(model)
                    } else {
                        // Server-reported failures reuse NetworkError; a missing rError gives an
                        // empty message.
                        state.value = TrafficStep1State.NetworkError(model.rError?.message ?: "")
                    }
                }
            } else if (response is UseCaseResult.NetworkError) {
                state.value = TrafficStep1State.NetworkError(response.message)
            }
        }
    }

    /**
     * Same flow as getPolicyAssetDetails, emitting UserInfo on success.
     */
    fun getUserInfo(request: CustomerInfoRequest) {
        loading.value = true

        viewModelScope.launch {
            val response = repository?.getUserInfo(request)
            loading.value = false
            if (response is UseCaseResult.Success) {
                response.data.body()?.let { model ->
                    if (model.success) {
                        state.value = TrafficStep1State.UserInfo(model)
                    } else {
                        state.value = TrafficStep1State.NetworkError(model.rError?.message ?: "")
                    }
                }
            } else if (response is UseCaseResult.NetworkError) {
                state.value = TrafficStep1State.NetworkError(response.message)
            }
        }
    }

}
