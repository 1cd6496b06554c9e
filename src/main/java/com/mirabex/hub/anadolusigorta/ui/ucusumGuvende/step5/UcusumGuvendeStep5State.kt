package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelResponse

/**
 * States the step-5 view model emits: a network error message, the nullable iban check response,
 * or the nullable booking details response, each handled in the activity's handleState.
 */
sealed interface UcusumGuvendeStep5State : VMState {
    class NetworkError(val message: String) : UcusumGuvendeStep5State
    class IbanCheck(val response: IbanCheckModelResponse?) : UcusumGuvendeStep5State
    class BookingDetailsFromEntas(val details: BookingDetailsFromEntasResponse?) : UcusumGuvendeStep5State
}
