/*
 * Runs two fifth-step server requests, a booking details lookup and an IBAN check, in
 * viewModelScope and posts each outcome as a UcusumGuvendeStep5State on the inherited state. Both
 * methods go in the same order: set loading, await the repository, clear loading, then map the
 * result.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelResponse
import kotlinx.coroutines.launch

class UcusumGuvendeStep5ViewModel : BaseViewModel() {

    fun getBookingDetailsFromEntas(req: BookingDetailsFromEntasRequest) {
        loading.value = true
        viewModelScope.launch {
            // If repository is null the result is null and drops into the empty else branch, so
            // loading is cleared but no state is posted.
            val result = repository?.getBookingDetailsFromEntas(req)
            loading.value = false

            when (result) {

                is UseCaseResult.Success -> {
                    // A success with an empty body still posts BookingDetailsFromEntas with a null
                    // model, and the response's own success flag is not checked here; checkIban
                    // works the same way.
                    state.value = UcusumGuvendeStep5State.BookingDetailsFromEntas(result.data.body() as BookingDetailsFromEntasResponse?)
                }

                is UseCaseResult.NetworkError -> {
                    state.value = UcusumGuvendeStep5State.NetworkError(result.message)
                }

                else -> {}
            }
        }
    }

    fun checkIban(body: IbanCheckModelRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.ibanCheck(body)
            loading.value = false

            when (result) {

                is UseCaseResult.Success -> {
                    state.value = UcusumGuvendeStep5State.IbanCheck(result.data.body() as IbanCheckModelResponse?)
                }

                is UseCaseResult.NetworkError -> {
                    state.value = UcusumGuvendeStep5State.NetworkError(result.message)
                }

                else -> {}
            }
        }
    }
}
