/*
 * Fetches the product list and the policies through the shared repository on viewModelScope and
 * posts each outcome as an AnadoluSigortaMainState. Both methods use the same order: raise
 * loading, await the call, clear loading, then post the body on success (it may be null) or
 * NetworkError with the result message.
 */
package com.mirabex.hub.anadolusigorta.ui.main

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.main.model.GetPoliciesResponse
import com.mirabex.hub.anadolusigorta.ui.main.model.ListOfProductsModel
import kotlinx.coroutines.launch

class AnadoluSigortaMainViewModel : BaseViewModel() {

    fun loadListOfProducts() {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getListOfProducts()
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    state.value = AnadoluSigortaMainState.ListOfProducts(result.data.body() as ListOfProductsModel?)
                }
                is UseCaseResult.NetworkError -> {
                    state.value = AnadoluSigortaMainState.NetworkError(result.message)

                }
                // A null result, which comes back when there is no repository, posts no state,
                // though loading has already been cleared.
                null -> {}
            }
        }
    }

    fun loadPolicies() {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getPolicies()
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    state.value = AnadoluSigortaMainState.Policies(result.data.body() as GetPoliciesResponse?)
                }
                is UseCaseResult.NetworkError -> {
                    state.value = AnadoluSigortaMainState.NetworkError(result.message)

                }
                null -> {}
            }
        }
    }

}
