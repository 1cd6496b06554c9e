/*
 * Holds the state of the walkthrough load as LiveData. loadWalkThrough first posts Loading, then
 * asks the flow for the slides and turns each of the listener's three callbacks into a matching
 * NetworkResult on that same LiveData. Screens observe it through getResults, and the nested
 * factory builds the model around a given flow.
 */
package com.mirabex.parakod.watchItems.walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class WatchPhoneViewModel(private val flow: WatchPhoneWalkThroughFlow) : ViewModel() {

    private val results =
        MutableLiveData<NetworkResult<WatchPhoneWalkThroughFlow.ResponseWalkThrough>>()

    fun loadWalkThrough(watchDisplayType:Int) {
        // Loading is set before the request starts, so observers see it before any outcome
        // replaces it; LiveData.setValue has to run on the main thread.
        results.value = NetworkResult.Loading
        flow.loadWalkThrough(WatchPhoneWalkThroughFlow.RequestModel(watchDisplayType),object :
            FaceLiftResponseListener<WatchPhoneWalkThroughFlow.ResponseWalkThrough> {
            override fun onSuccess(response: WatchPhoneWalkThroughFlow.ResponseWalkThrough) {
                results.value = NetworkResult.Success(response)
            }

            override fun onFail() {
                results.value = NetworkResult.Failure()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                results.value = NetworkResult.UnAuthorized(headerErrorResponse)
            }
        })
    }

    /**
     * Exposes the mutable holder only as read-only LiveData, so only this model can post states.
     */
    fun getResults(): LiveData<NetworkResult<WatchPhoneWalkThroughFlow.ResponseWalkThrough>> =
        results

    class WatchPhoneViewModelFactory(private val flow: WatchPhoneWalkThroughFlow) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WatchPhoneViewModel(flow) as T
    }
}
