/*
 * Fetches customer info from the repository inside viewModelScope and sets loading around the
 * call. It then posts a step 1 state, which the activity handles in handleState. A success flag on
 * the response decides whether the state is user info or an error.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import kotlinx.coroutines.launch

class UcusumGuvendeStep1ViewModel : BaseViewModel() {

    fun requestUserInfo(request: CustomerInfoRequest) {
        // loading is set before the coroutine starts. It is cleared once the repository returns,
        // whether the call succeeded or failed.
        loading.value = true
        viewModelScope.launch {
            // With no repository the result is null, so loading is cleared but no state is posted.
            val result = repository?.getUserInfo(request)
            loading.value = false
            result?.let {
                when (result) {
                    is UseCaseResult.Success -> {
                        // The body is cast to CustomerInfoResponse. A null body posts no state at
                        // all.
                        val response = result.data.body() as CustomerInfoResponse?
                        response?.let {
                            // The response's success flag chooses the state; a missing rError
                            // or message gives an empty error message.
                            if (response.success) state.value = UcusumGuvendeStep1State.UserInfo(response)
                            else state.value = UcusumGuvendeStep1State.NetworkError(response.rError?.message.orEmpty())
                        }
                    }
                    is UseCaseResult.NetworkError -> state.value = UcusumGuvendeStep1State.NetworkError(result.message)
                }
            }
        }
    }

}
