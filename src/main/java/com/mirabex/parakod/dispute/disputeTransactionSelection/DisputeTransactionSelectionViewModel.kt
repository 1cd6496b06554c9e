/*
 * Fetches merged card transactions for dispute selection and publishes each outcome as a state on
 * LiveData for the screen to observe. Each call builds its own flow, sets its request parameters,
 * starts it, and maps each listener callback to the matching state.
 */
package com.mirabex.parakod.dispute.disputeTransactionSelection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.parakod.flows.GetCardTransactionsMergedFlowNew
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeTransactionSelectionViewModel : ViewModel() {

    private val stateLiveData = MutableLiveData<DisputeTransactionSelectionState>()
    /**
     * Returns the mutable LiveData itself, so callers share the same instance that the callbacks
     * write to.
     */
    fun getState(): MutableLiveData<DisputeTransactionSelectionState> = stateLiveData

    fun getTransactions(cardToken: String, currencyCode: String, fromDate: String?, toDate: String?, disputeReason: String)
    {
        // A new instance per request; response and header are read from it in the callbacks.
        val flow = GetCardTransactionsMergedFlowNew.newInstance()
        // The argument order differs from this method's own parameter order: currencyCode comes
        // after fromDate, and a fixed true comes before toDate.
        flow.setRequestParameters(
            cardToken,
            fromDate,
            currencyCode,
            true,
            toDate,
            disputeReason
        )
        flow.start(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                // Success only means a response arrived. Its isSuccess flag chooses between
                // posting the response and posting its error description.
                if (flow.response.isSuccess) {
                    getState().value = DisputeTransactionSelectionState.SetResponseObject(flow.response)
                } else {
                    getState().value = DisputeTransactionSelectionState.RequestUnSuccess(flow.response.rError.description)
                }
            }

            override fun Exception() {
                getState().value = DisputeTransactionSelectionState.RequestException()
            }

            override fun unAuthorized() {
                getState().value = DisputeTransactionSelectionState.RequestUnAuthorized(flow.header)

            }
        })
    }
}
