/*
 * Holds the restored summary and request for the summary screen and turns the submission result
 * into a DisputeSummaryState. getDisputeQuestionnaire passes the request to the shared
 * SendDisputeQuestionnaireFlow. In each listener callback it reads that flow's responseBag or
 * headerErrorResponse and sets state, which the activity observes.
 */
package com.mirabex.parakod.dispute.disputeSummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.DisputeCreated
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestException
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestUnAuthorized
import com.mirabex.parakod.dispute.disputeSummary.DisputeSummaryState.RequestUnSuccess
import com.mirabex.parakod.dispute.disputeSummary.data.GenerateDisputeRequest
import com.mirabex.parakod.dispute.disputeSummary.data.Summary
import com.mirabex.parakod.dispute.disputeSummary.network.SendDisputeQuestionnaireFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeSummaryViewModel : ViewModel() {
    /**
     * Both lateinit fields must be set before use; the activity assigns them in onCreate.
     */
    lateinit var summary: Summary
    lateinit var request: GenerateDisputeRequest

    private val stateLiveData = MutableLiveData<VMState>()

    val state: MutableLiveData<VMState>
        get() = stateLiveData

    fun getDisputeQuestionnaire(requestObj: GenerateDisputeRequest) {
        val sendDisputeQuestionnaireFlow = SendDisputeQuestionnaireFlow.instance
        sendDisputeQuestionnaireFlow.sendDisputeQuestionnaire(requestObj, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                state.value = RequestException()
            }

            override fun Success() {
                // Success only means a response body arrived. isSuccess then chooses between the
                // dispute record id and the service's error description.
                state.value = if (sendDisputeQuestionnaireFlow.responseBag.isSuccess)
                    DisputeCreated(sendDisputeQuestionnaireFlow.responseBag.disputeRecordId)
                else
                    RequestUnSuccess(sendDisputeQuestionnaireFlow.responseBag.rError.description)
            }

            override fun unAuthorized() {
                state.value = RequestUnAuthorized(sendDisputeQuestionnaireFlow.headerErrorResponse)
            }
        })
    }
}
