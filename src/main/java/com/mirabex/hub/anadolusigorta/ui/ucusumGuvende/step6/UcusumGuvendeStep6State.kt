/*
 * Lists the outcomes the sixth-step view model can post: one result type for each server call,
 * holding the parsed response or null, plus NetworkError with a message. Because the interface is
 * sealed, a when over these states can cover every case without an else.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6

import com.mirabex.hub.anadolusigorta.base.BaseResponse
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.ProcessIsApprovedResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.ComplateCommonFlightResponse
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.UgCheckoutModelResponse

sealed interface UcusumGuvendeStep6State : VMState {

    class SaveKVKApprove(val model: BaseResponse?) : UcusumGuvendeStep6State

    class ProcessIsApproved(val model : ProcessIsApprovedResponse?) : UcusumGuvendeStep6State

    class CompleteCommonFlight(val model : ComplateCommonFlightResponse?) : UcusumGuvendeStep6State

    class UgCheckoutModel(val model : UgCheckoutModelResponse?) : UcusumGuvendeStep6State

    class NetworkError(val message: String) : UcusumGuvendeStep6State

}
