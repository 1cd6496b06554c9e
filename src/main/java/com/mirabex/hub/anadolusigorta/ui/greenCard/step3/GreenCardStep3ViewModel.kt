package com.mirabex.hub.anadolusigorta.ui.greenCard.step3

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASRequest
import com.mirabex.hub.anadolusigorta.ui.model.CompleteASResponse
import kotlinx.coroutines.launch

class GreenCardStep3ViewModel : BaseViewModel() {

    /**
     * Posts CompleteAS only when the body reports success. A body with success false becomes
     * NetworkError carrying its rError message. A null body posts nothing.
     */
    fun completeAS(body: CompleteASRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getCompleteAS(body)
            // Loading is cleared before the result is checked, so it also ends when repository is
            // null, which posts no state.
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    (result.data.body() as CompleteASResponse?)?.let {
                        if(it.success){
                            state.value = GreenCardStep3State.CompleteAS(it)
                        }else{
                            state.value = GreenCardStep3State.NetworkError(it.rError?.message ?: "")
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = GreenCardStep3State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

}
