/*
 * Lists the results the reason view model can post: the loaded reason response, a failed request
 * with its description, an unauthorised header error, or an exception with no details; handleState
 * branches on all four.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeReasonSelection.data.GetDisputeReasonsResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class DisputeReasonSelectionState : VMState {

    class RequestUnSuccess(val errorDescription: String) : DisputeReasonSelectionState()
    class RequestUnAuthorized(val headerErrorResponse: HeaderErrorResponse) :
        DisputeReasonSelectionState()

    class RequestException : DisputeReasonSelectionState()
    class SetDisputeReasons(val responseBag: GetDisputeReasonsResponse) :
        DisputeReasonSelectionState()


}
