/*
 * Loads policy asset details and customer info for the first kasko step through the inherited
 * repository, each call on its own coroutine, and turns the outcome into a KaskoStep1State. Both
 * methods set loading before launching and clear it once the call returns, then write the shared
 * state field, so whichever call finishes last decides what observers see.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.PolicyAssetDetailsRequest
import kotlinx.coroutines.launch

class KaskoStep1ViewModel: BaseViewModel() {

    fun getPolicyAssetDetails(body: PolicyAssetDetailsRequest) {
        loading.value = true
        viewModelScope.launch {
            // With no repository the call yields null, which falls to the empty else branch, so
            // only loading is cleared and state is left as it was.
            val response = repository?.getPolicyAssetDetails(body)
            // Cleared before branching, so loading is lowered for every outcome, including a null
            // body or an ignored result type.
            loading.value = false
            when(response){
                is UseCaseResult.Success -> {
                    val responseBody = response.data.body()
                    // A null body emits no state at all.
                    if (responseBody != null) {
                        val success = responseBody.success
                        if (success) {
                            state.value = KaskoStep1State.PolicyAssetDetails(responseBody)
                        } else {
                            // A failure with no error message still emits NetworkError, carrying
                            // an empty string.
                            val errorMessage = responseBody.rError?.message ?: ""
                            state.value = KaskoStep1State.NetworkError(errorMessage)
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    val errorMessage = response.message
                    state.value = KaskoStep1State.NetworkError(errorMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same flow as getPolicyAssetDetails, but emits UserInfo on success.
     */
    fun getUserInfo(request: CustomerInfoRequest) {
        loading.value = true
        viewModelScope.launch {
            val response = repository?.getUserInfo(request)
            loading.value = false
            when(response){
                is UseCaseResult.Success -> {
                    val responseBody = response.data.body()
                    if (responseBody != null) {
                        val success = responseBody.success
                        if (success) {
                            state.value = KaskoStep1State.UserInfo(responseBody)
                        } else {
                            val errorMessage = responseBody.rError?.message ?: ""
                            state.value = KaskoStep1State.NetworkError(errorMessage)
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    val errorMessage = response.message
                    state.value = KaskoStep1State.NetworkError(errorMessage)
                }
                else -> {}
            }
        }
    }
}
