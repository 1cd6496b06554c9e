/*
 * Loads withdraw restrictions and submits changes to them through a RestrictionsWithdrawFlow, and
 * reports each request's progress as NetworkResult values on two LiveData streams, one for the
 * fetch and one for the update. Each call first posts Loading, then its listener posts Failure,
 * UnAuthorized or Success. A successful fetch also caches the returned list in responseList. The
 * nested factory builds the ViewModel around a given flow.
 */
package com.mirabex.parakod.restrictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.network.NetworkResult.Failure
import com.mirabex.parakod.network.NetworkResult.Loading
import com.mirabex.parakod.network.NetworkResult.Success
import com.mirabex.parakod.network.NetworkResult.UnAuthorized
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class RestrictionsWithdrawViewModel(private val flow: RestrictionsWithdrawFlow) : BaseViewModel() {

    /**
     * Stays null until a fetch succeeds, and each later successful fetch replaces it.
     */
    var responseList: List<RestrictionsCardFlow.KeyValueItem>? = null
    val changedItems: MutableList<RestrictionsWithdrawFlow.CodeItem> = arrayListOf()

    /**
     * The listener callbacks assign .value directly, which LiveData allows only on the main
     * thread.
     */
    private val _restrictionsWithdrawEvent: MutableLiveData<NetworkResult<RestrictionsWithdrawFlow.RestrictionsResponse>> = MutableLiveData()
    val restrictionsWithdrawEvent: LiveData<NetworkResult<RestrictionsWithdrawFlow.RestrictionsResponse>>
        get() = _restrictionsWithdrawEvent

    private val _restrictionsWithdrawUpdateEvent: MutableLiveData<NetworkResult<BaseResponseObj>> = MutableLiveData()
    val restrictionsWithdrawUpdateEvent: LiveData<NetworkResult<BaseResponseObj>>
        get() = _restrictionsWithdrawUpdateEvent

    fun fetchRestrictions() {
        // Loading is posted before the request starts, so observers see it before any outcome.
        _restrictionsWithdrawEvent.value = Loading
        flow.sendRequest(object : FaceLiftResponseListener<RestrictionsWithdrawFlow.RestrictionsResponse> {
            override fun onFail() {
                _restrictionsWithdrawEvent.value = Failure()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                _restrictionsWithdrawEvent.value = UnAuthorized(headerErrorResponse)
            }

            override fun onSuccess(response: RestrictionsWithdrawFlow.RestrictionsResponse) {
                // The list is cached before Success is posted, so an observer that reads
                // responseList on Success sees the new data.
                dismissLoading()
                responseList = response.responseList
                _restrictionsWithdrawEvent.value = Success(response)
            }
        })
    }

    fun updateRestrictions(request: RestrictionsWithdrawFlow.RestrictionsUpdateRequest) {
        // Same Loading-then-outcome pattern as the fetch, but a successful update leaves
        // responseList unchanged.
        _restrictionsWithdrawUpdateEvent.value = Loading
        flow.updateRequest(request, object : FaceLiftResponseListener<BaseResponseObj> {
            override fun onFail() {
                _restrictionsWithdrawUpdateEvent.value = Failure()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                _restrictionsWithdrawUpdateEvent.value = UnAuthorized(headerErrorResponse)
            }

            override fun onSuccess(response: BaseResponseObj) {
                _restrictionsWithdrawUpdateEvent.value = Success(response)
            }

        })
    }

    class RestrictionsWithdrawViewModelFactory(private val flow: RestrictionsWithdrawFlow) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast returns this ViewModel whatever class is requested, so callers
            // must ask for RestrictionsWithdrawViewModel.
            return RestrictionsWithdrawViewModel(flow) as T
        }
    }
}
