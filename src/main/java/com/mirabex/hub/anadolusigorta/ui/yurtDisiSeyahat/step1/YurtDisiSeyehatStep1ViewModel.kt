/*
 * Runs three repository lookups for the travel step-one screen (external travel codes, the
 * guarantee list and customer info) and turns each reply into a YurtDisiSeyehatStep1State. Each
 * method raises the inherited loading flag, launches on viewModelScope, awaits the repository,
 * clears loading and then posts at most one state. All three share the same loading and state
 * holders. Overlapping calls each clear loading when they finish, and whichever result arrives
 * last is the state left showing.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.step1

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoRequest
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelRequest
import com.mirabex.hub.anadolusigorta.ui.model.ListOfExternalCodesForTravelResponse
import com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model.GetListOfGuaranteeResponse
import kotlinx.coroutines.launch

class YurtDisiSeyehatStep1ViewModel : BaseViewModel() {
    fun getListOfExternalCodesForTravel(request: ListOfExternalCodesForTravelRequest) {
        loading.value = true
        viewModelScope.launch {
            // With no repository, retVal is null and neither branch matches, so only loading is
            // cleared and no state is posted.
            val retVal = repository?.getListOfExternalCodesForTravel(request)
            loading.value = false
            if (retVal is UseCaseResult.Success) {
                // A null body skips the let block, which also leaves the state untouched.
                val data = retVal.data.body() as ListOfExternalCodesForTravelResponse?
                data?.let { response ->
                    if (response.success) {
                        state.value = YurtDisiSeyehatStep1State.ListOfExternalCodesForTravel(body = response)
                    } else {
                        // A reply with success false becomes NetworkError carrying the server's
                        // message, or an empty string when rError or its message is null.
                        state.value =
                            YurtDisiSeyehatStep1State.NetworkError(message = response.rError?.message.orEmpty())
                    }
                }
            } else if (retVal is UseCaseResult.NetworkError) {
                // Results that are neither Success nor NetworkError post nothing.
                state.value =
                    YurtDisiSeyehatStep1State.NetworkError(message = retVal.message)
            }
        }
    }

    fun getListOfGuarantee() {
        loading.value = true
        viewModelScope.launch {
            val retVal = repository?.getListOfGuarantee()
            loading.value = false
            if (retVal is UseCaseResult.Success) {
                val data = retVal.data.body() as GetListOfGuaranteeResponse?
                data?.let { response ->
                    if (response.success) {
                        state.value = YurtDisiSeyehatStep1State.ListOfGuarantee(body = response)
                    } else {
                        state.value =
                            YurtDisiSeyehatStep1State.NetworkError(message = response.rError?.message.orEmpty())
                    }
                }
            } else if (retVal is UseCaseResult.NetworkError) {
                state.value =
                    YurtDisiSeyehatStep1State.NetworkError(message = retVal.message)
            }
        }
    }

    fun getUserInfo(request: CustomerInfoRequest) {
        loading.value = true
        viewModelScope.launch {
            val retVal = repository?.getUserInfo(request)
            loading.value = false
            if (retVal is UseCaseResult.Success) {
                val data = retVal.data.body() as CustomerInfoResponse?
                data?.let { response ->
                    if (response.success) {
                        state.value = YurtDisiSeyehatStep1State.UserInfo(body = response)
                    } else {
                        // User-info failures, whether from the server or the network, go to
                        // NetworkErrorUserInfo instead of NetworkError.
                        state.value =
                            YurtDisiSeyehatStep1State.NetworkErrorUserInfo(message = response.rError?.message.orEmpty())
                    }
                }
            } else if (retVal is UseCaseResult.NetworkError) {
                state.value =
                    YurtDisiSeyehatStep1State.NetworkErrorUserInfo(message = retVal.message)
            }
        }
    }

}
