/*
 * Fetches vehicle make details for the second traffic step, raising the shared loading flag while
 * the request runs and publishing either VehicleDetailSelect or NetworkError on the shared state.
 */
package com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep2

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.kaskoAndTraffic.VehicleMakeDetailsRequest
import kotlinx.coroutines.launch

class TrafficStep2ViewModel : BaseViewModel() {
    fun getVehicleMakeDetails(body: VehicleMakeDetailsRequest) {
        loading.value = true

        viewModelScope.launch {
            // A null repository leaves response null, so loading is cleared but no state is
            // emitted.
            val response = repository?.getVehicleMakeDetails(body)
            loading.value = false
            if (response is UseCaseResult.Success) {
                // A null body on success emits nothing; a false success flag reports rError's
                // message, or an empty one.
                response.data.body()?.let { model ->
                    if (model.success) {
                        state.value = TrafficStep2State.VehicleDetailSelect(model)
                    } else {
                        state.value = TrafficStep2State.NetworkError(model.rError?.message ?: "")
                    }
                }
            } else if (response is UseCaseResult.NetworkError) {
                state.value = TrafficStep2State.NetworkError(response.message)
            }
        }

    }
}
