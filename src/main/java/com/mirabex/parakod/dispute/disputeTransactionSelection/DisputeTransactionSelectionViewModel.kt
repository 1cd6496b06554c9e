package com.mirabex.parakod.dispute.disputeTransactionSelection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.flows.GetCardTransactionsMergedFlowNew
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeTransactionSelectionViewModel : ViewModel() {

    private val stateLiveData = MutableLiveData<DisputeTransactionSelectionState>()
    fun getState(): MutableLiveData<DisputeTransactionSelectionState> = stateLiveData

    fun getTransactions(cardToken: String, currencyCode: String, fromDate: String?, toDate: String?, disputeReason: String)
    {
        // Shared instance. ResponseBag and headerErrorResponse are read from it in the callbacks,
        // so they reflect the latest completed request.
        val flow = GetCardTransactionsMergedFlowNew.getInstance()
        // The arguments are positional and in a different order from getTransactions' parameters.
        flow.setRequestParameters(
            cardToken,
            fromDate,
            currencyCode,
            true,
            toDate,
            disputeReason
        )
        flow.sendRequest(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                // Success only means a reply arrived. Its isSuccess flag picks between the data
                // state and the error state.
                if (flow.ResponseBag.isSuccess) {
                    // LiveData.setValue must run on the main thread, so these callbacks are
                    // expected there.
                    getState().value = DisputeTransactionSelectionState.SetResponseObject(flow.ResponseBag)
                } else {
                    getState().value = DisputeTransactionSelectionState.RequestUnSuccess(flow.ResponseBag.rError.description)
                }
            }

            override fun Exception() {
                getState().value = DisputeTransactionSelectionState.RequestException()
            }

            override fun unAuthorized() {
                getState().value = DisputeTransactionSelectionState.RequestUnAuthorized(flow.headerErrorResponse)

            }
        })
    }
}
