/*
 * Outcomes of a transaction list request, posted by the view model: the parsed response, an
 * unsuccessful response with its error description, an unauthorized header error, or an exception
 * that carries no data.
 */
package com.mirabex.parakod.dispute.disputeTransactionSelection

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class DisputeTransactionSelectionState : VMState {
    class SetResponseObject(val responseBag: GetCardTransactionsMergedResponseObj) : DisputeTransactionSelectionState()
    class RequestException : DisputeTransactionSelectionState()
    class RequestUnSuccess(val errorDescription: String) : DisputeTransactionSelectionState()
    class RequestUnAuthorized(val headerErrorResponse: HeaderErrorResponse) : DisputeTransactionSelectionState()
}
