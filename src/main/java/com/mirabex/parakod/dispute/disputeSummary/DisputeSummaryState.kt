/*
 * Submission outcomes posted by the view model and rendered by the summary activity; each subclass
 * carries just what its dialog shows, and RequestException carries nothing.
 */
package com.mirabex.parakod.dispute.disputeSummary

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class DisputeSummaryState : VMState {
    class RequestUnSuccess(val errorDescription: String) : DisputeSummaryState()
    class RequestException : DisputeSummaryState()
    class RequestUnAuthorized(val headerErrorResponse: HeaderErrorResponse) : DisputeSummaryState()
    class DisputeCreated(val disputeRecordId: String) : DisputeSummaryState()
}
