/*
 * Loads the airport list through the shared repository on the view model scope and posts the
 * result as an AirportListState for AirportListActivity. Loading is set around the call. A
 * successful body is cast to AirportModel and may be null. A null response, which happens when
 * repository is null, posts nothing.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.airportList

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportModel
import kotlinx.coroutines.launch

class AirportListViewModel : BaseViewModel() {

    fun getListOfExternalCodes() {
        loading.value = true
        viewModelScope.launch {

            val response = repository?.getListOfExternalCodes()

            loading.value = false

            when (response) {
                is UseCaseResult.NetworkError -> {
                    state.value =
                        AirportListState.NetworkError(message = response.message, code = "")
                }

                is UseCaseResult.Success -> {
                    state.value =
                        AirportListState.AirportModels(response.data.body() as AirportModel?)
                }
                else -> {}
            }
        }
    }
}
