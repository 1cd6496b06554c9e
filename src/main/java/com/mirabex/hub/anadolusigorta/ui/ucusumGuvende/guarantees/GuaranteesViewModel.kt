/*
 * Loads the terms of use from the repository in viewModelScope, sets loading for the length of the
 * call, and posts the result as a GuaranteesState.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.guarantees

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import kotlinx.coroutines.launch

class GuaranteesViewModel : BaseViewModel() {

    fun fetchTermsOfUse() {
        loading.value = true
        viewModelScope.launch {
            val body = repository?.getTermsOfUse()
            // loading is cleared before the state is posted, so the spinner is already off when
            // rows or the error appear.
            loading.value = false
            when (body) {
                is UseCaseResult.Success -> state.value =
                    GuaranteesState.TermsOfUse(body.data.body())
                is UseCaseResult.NetworkError -> state.value =
                    GuaranteesState.NetworkError(body.message)
                // A null repository gives null here, so loading is cleared but no state is posted.
                null -> {}
            }
        }
    }
}
