/*
 * Fetches vehicle make details for the second kasko step and publishes the result as a
 * KaskoStep2State, with loading set while the repository call runs.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.step2

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import kotlinx.coroutines.launch

class KaskoStep2ViewModel: BaseViewModel() {

    fun getVehicleMakeDetails(body: VehicleMakeDetailsRequest) {
        loading.value = true
        viewModelScope.launch {

            // A missing repository gives null, which matches no branch, so only loading is reset.
            val response = repository?.getVehicleMakeDetails(body)
            loading.value = false
            when (response) {
                is UseCaseResult.Success -> {
                    val responseBody = response.data.body()
                    if (responseBody != null) {
                        val success = responseBody.success
                        // Only a body flagged success becomes VehicleDetailSelect; a failed body
                        // becomes NetworkError with its error message or an empty string, and a
                        // null body emits nothing.
                        if (success) {
                            state.value = KaskoStep2State.VehicleDetailSelect(responseBody)
                        } else {
                            val errorMessage = responseBody.rError?.message ?: ""
                            state.value = KaskoStep2State.NetworkError(errorMessage)
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    val errorMessage = response.message
                    state.value = KaskoStep2State.NetworkError(errorMessage)
                }
                else -> {}
            }
        }
    }
}
