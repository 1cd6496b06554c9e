package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import kotlinx.coroutines.launch

class UcusumGuvendeStep1ViewModel : BaseViewModel() {

    fun requestUserInfo(request: CustomerInfoRequest) {
        // The loading flag is cleared once the call returns, before the result is inspected.
        liBaseLoading.value = true
        viewModelScope.launch {
            val result = repo?.getUserInfo(request)
            liBaseLoading.value = false
            // A null result or null data posts no state.
            result?.let {
                when (result) {
                    is UseCaseResult.Success -> {
                        val response = result.outPut.data as CustomerInfoResponse?
                        response?.let {
                            // The response's success flag chooses the state; !! throws when rError
                            // or its message is null.
                            if (response.success) liLiveData.value = UcusumGuvendeStep1State.UserInfo(response)
                            else liLiveData.value = UcusumGuvendeStep1State.NetworkError(response.rError?.message!!)
                        }
                    }
                    is UseCaseResult.NetworkError -> liLiveData.value = UcusumGuvendeStep1State.NetworkError(result.errorMessage)
                }
            }
        }
    }

}
