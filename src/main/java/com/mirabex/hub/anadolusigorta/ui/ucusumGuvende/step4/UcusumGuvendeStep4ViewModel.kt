/*
 * Loads the terms of use for step 4 through the base repository in viewModelScope, setting loading
 * around the call and publishing the outcome as a step-4 state.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step4

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import kotlinx.coroutines.launch

class UcusumGuvendeStep4ViewModel : BaseViewModel() {

    fun fetchTermsOfUse() {
        loading.value = true
        viewModelScope.launch{
            // A null repository gives a null response, so no state is emitted, though loading is
            // still cleared.
            val response = repository?.getTermsOfUse()
            loading.value = false
            if (response is UseCaseResult.Success) {
                state.value = UcusumGuvendeStep4State.TermsOfUse(response.data.body())
            } else if (response is UseCaseResult.NetworkError) {
                state.value = UcusumGuvendeStep4State.NetworkError(response.message)
            }
        }
    }

}
