package com.mirabex.parakod.maximilTransfer.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.maximilTransfer.flow.MaximilTransferPointsFlow
import com.mirabex.parakod.network.NetworkResult

/**
 * The MaxiMil transfer's two calls (the summary query, then the approval) and which of the two
 * the latest answer belongs to.
 */
class MaximilTransferPointsViewModel(private val flow: MaximilTransferPointsFlow) : ViewModel() {

    private val transferResult = MutableLiveData<NetworkResult<MaximilTransferPointsFlow.Result>>()
    private var summaryStep = false

    fun getTransferResult(): LiveData<NetworkResult<MaximilTransferPointsFlow.Result>> = transferResult

    fun isSummaryStep(): Boolean = summaryStep

    fun setSummaryStep(value: Boolean) {
        summaryStep = value
    }

    fun transferPoints(endPoint: String, req: MaximilTransferPointsFlow.MaximilTransferReq) {
        flow.sendRequest(endPoint, req) { transferResult.value = it }
    }

    class MaximilTransferPointsViewModelFactory(private val flow: MaximilTransferPointsFlow) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MaximilTransferPointsViewModel(flow) as T
    }
}
