/*
 * Fetches dispute reasons through the GetReasonsFlow instance and posts the outcome as a
 * DisputeReasonSelectionState. The listener takes its results from the flow's responseBag and
 * headerErrorResponse rather than from callback arguments.
 */
package com.mirabex.parakod.dispute.disputeReasonSelection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.dispute.disputeReasonSelection.network.GetReasonsFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener

class DisputeReasonSelectionViewModel : ViewModel() {

    private val stateLiveData = MutableLiveData<VMState>()
    fun getStateLiveData() = stateLiveData


    fun getDisputeReasons() {

        var mapF = GetReasonsFlow.getInstance()

        // Each callback assigns value directly, which LiveData allows only on the main thread.
        mapF.fetchReasons(object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                stateLiveData.value = DisputeReasonSelectionState.RequestException()
            }

            override fun Success() {
                if (mapF.responseBag.isSuccess) {

                    mapF.responseBag.disputeReasonList.forEach {
                        // Each reason becomes a code-to-explanation pair; if formattedDisputeList
                        // is null, nothing is collected and the screen keeps its previous list.
                        mapF.responseBag.formattedDisputeList?.add(it.disputeReson to it.disputeReasonExp)
                    }

                    stateLiveData.value =
                        DisputeReasonSelectionState.SetDisputeReasons(mapF.responseBag)

                } else
                    stateLiveData.value = DisputeReasonSelectionState.RequestUnSuccess(
                        mapF.responseBag.rError.description
                    )

            }

            override fun unAuthorized() {
                stateLiveData.value =
                    DisputeReasonSelectionState.RequestUnAuthorized(mapF.headerErrorResponse)

            }

        })
    }
}
