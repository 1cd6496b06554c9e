/*
 * Fetches the dispute questionnaire through the shared GetDisputeQuestionnaireFlow instance and
 * publishes each outcome as a DisputeInfoState in questionnaireState for the screen to observe.
 * The callbacks take no arguments, so each one reads the result back from that same instance's
 * responseBag or headerErrorResponse. A reply that reaches Success is still checked for isSuccess.
 * Successful replies go through formatForGeneration before being published, so their radio groups
 * already hold their options.
 */
package com.mirabex.parakod.dispute.disputeInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireRequestObj
import com.mirabex.parakod.dispute.disputeInfo.network.GetDisputeQuestionnaireFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeInfoViewModel: ViewModel()
{
    /**
     * Null until the first reply arrives; because the callbacks assign value directly, they must
     * run on the main thread.
     */
    val questionnaireState = MutableLiveData<DisputeInfoState?>()

    fun getDisputeQuestionnaire(requestObj: GetDisputeQuestionnaireRequestObj) {
        val request = GetDisputeQuestionnaireFlow.getInstance()
        request.requestQuestionnaire(requestObj, object : CustomWalletResponseStatusListener() {

            override fun Success() {
                if (request.responseBag.isSuccess) {
                    request.responseBag.formatForGeneration()
                    questionnaireState.value =
                        DisputeInfoState.QuestionnaireInfoAcquired(request.responseBag)
                }
                else {//service error
                    questionnaireState.value =
                        DisputeInfoState.RequestUnSuccess(request.responseBag.rError.description)
                }
            }

            override fun Exception() {
                questionnaireState.value = DisputeInfoState.RequestException()
            }

            override fun unAuthorized() {
                questionnaireState.value =
                    DisputeInfoState.RequestUnAuthorized(request.headerErrorResponse)
            }
        })
    }

}
