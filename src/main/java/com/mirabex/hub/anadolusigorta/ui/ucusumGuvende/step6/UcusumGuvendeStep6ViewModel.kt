/*
 * Runs four sixth-step server calls (checkout, common flight completion, process approval and KVK
 * approval) in viewModelScope and posts their outcomes as UcusumGuvendeStep6State. Each method
 * raises the inherited loading flag, awaits the repository, clears the flag, then maps the result.
 * Unlike step 5, a successful reply's body is checked: success true posts the matching result
 * state, success false posts NetworkError with the server's message. Loading is one shared flag,
 * so with two calls in flight it turns false as soon as the first one returns.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseResponse
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedRequest
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedResponse
import com.mirabex.hub.anadolusigorta.ui.model.SaveKVKApproveRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelResponse
import kotlinx.coroutines.launch

class UcusumGuvendeStep6ViewModel : BaseViewModel() {

    fun getCheckoutForUG(body: UgCheckoutModelRequest) {
        loading.value = true
        viewModelScope.launch {
            // A null repository yields a null result, which lands in the empty else branch:
            // loading is cleared and no state is posted.
            val result = repository?.getCheckoutForUG(body)
            loading.value = false

            when (result) {
                is UseCaseResult.Success -> {
                    (result.data.body() as UgCheckoutModelResponse?)?.let {
                        // A response with success false goes to the same NetworkError state as a
                        // transport failure, using the server's rError message. A missing rError
                        // or message gives an empty error message.
                        if (it.success)
                            state.value = UcusumGuvendeStep6State.UgCheckoutModel(it)
                        else
                            state.value = UcusumGuvendeStep6State.NetworkError(it.rError?.message.orEmpty())

                    }
                }

                is UseCaseResult.NetworkError -> {
                    // A transport failure passes on the message from UseCaseResult.NetworkError,
                    // so by state type alone the observer cannot tell it apart from a
                    // success-false reply.
                    state.value = UcusumGuvendeStep6State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getComplateCommonFlight(body: ComplateCommonFlightRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getComplateCommonFlight(body)
            loading.value = false

            when (result) {
                is UseCaseResult.Success -> {
                    (result.data.body() as ComplateCommonFlightResponse?)?.let {
                        // A null body skips the let block entirely, so a successful call with no
                        // body leaves state unchanged; the same holds in the other three methods.
                        if (it.success)
                            state.value = UcusumGuvendeStep6State.CompleteCommonFlight(it)
                        else
                            state.value = UcusumGuvendeStep6State.NetworkError(it.rError?.message.orEmpty())

                    }
                }

                is UseCaseResult.NetworkError -> {
                    state.value = UcusumGuvendeStep6State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getProcessIsApproved(body: ProcessIsApprovedRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getProcessIsApproved(body)
            loading.value = false

            when (result) {
                is UseCaseResult.Success -> {
                    (result.data.body() as ProcessIsApprovedResponse?)?.let {
                        if (it.success)
                            state.value = UcusumGuvendeStep6State.ProcessIsApproved(it)
                        else
                            state.value = UcusumGuvendeStep6State.NetworkError(it.rError?.message.orEmpty())

                    }
                }

                is UseCaseResult.NetworkError -> {
                    state.value = UcusumGuvendeStep6State.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }

    fun getSaveKVKApprove(body: SaveKVKApproveRequest) {
        loading.value = true
        viewModelScope.launch {
            // Any UseCaseResult subtype other than Success or NetworkError is ignored by the else
            // branch, leaving loading false and state as it was.
            val result = repository?.getSaveKVKApprove(body)
            loading.value = false


            when (result) {
                is UseCaseResult.Success -> {
                    (result.data.body() as BaseResponse?)?.let {
                        // BaseResponse is read directly here, so success and rError come from the
                        // base type itself rather than from a call-specific response model.
                        if (it.success)
                            state.value = UcusumGuvendeStep6State.SaveKVKApprove(it)
                        else
                            state.value = UcusumGuvendeStep6State.NetworkError(it.rError?.message.orEmpty())

                    }
                }

                is UseCaseResult.NetworkError -> {
                    state.value = UcusumGuvendeStep6State.NetworkError(result.message)
                }
                else -> {}
            }

        }
    }
}
