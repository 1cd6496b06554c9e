/*
 * Loads policy asset details and customer info for the first green card step through the inherited
 * repository, and publishes results to the inherited loading and state holders. Each call sets
 * loading, launches in viewModelScope, clears loading when the call returns, then maps the result
 * to a state. A null repository, a null body or any other result type publishes no state.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.step1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

class GreenCardStep1ViewModel @Inject constructor() : BaseViewModel() {

    fun getPolicyAssetDetails(body: PolicyAssetDetailsRequest){
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getPolicyAssetDetails(body)
            // Loading is cleared before the branch, so it ends on every outcome, including a null
            // repository.
            loading.value = false
            when(result){
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        // A body with success false becomes an error state carrying the server
                        // message, or an empty string when rError or its message is null.
                        if(it.success)
                            state.value = GreenCardStep1State.PolicyAssetDetails(it)
                        else
                            state.value = GreenCardStep1State.NetworkError(it.rError?.message ?: "")
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep1State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getUserInfo(request: CustomerInfoRequest){
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getUserInfo(request)
            loading.value = false
            when(result){
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        // Failures here use NetworkErrorUserInfo, which keeps them apart from
                        // asset-details errors.
                        if(it.success)
                            state.value = GreenCardStep1State.UserInfo(it)
                        else
                            state.value = GreenCardStep1State.NetworkErrorUserInfo(it.rError?.message ?: "")
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep1State.NetworkErrorUserInfo(result.message)
                }
                else -> {}
            }
        }
    }
}
