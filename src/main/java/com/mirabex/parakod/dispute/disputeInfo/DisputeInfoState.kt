/*
 * Outcomes of the questionnaire request as posted by DisputeInfoViewModel: one success state
 * carrying the formatted response, plus error states for a service error description, an exception
 * with no details, and an unauthorized reply with its header error.
 */
package com.mirabex.parakod.dispute.disputeInfo

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class DisputeInfoState: VMState
{
    //success states
    class QuestionnaireInfoAcquired(val response: GetDisputeQuestionnaireResponse): DisputeInfoState()

    //error states
    class RequestUnSuccess(val errorDescription: String): DisputeInfoState()
    class RequestException(): DisputeInfoState()
    class RequestUnAuthorized(val headerErrorResponse: HeaderErrorResponse): DisputeInfoState()
}
