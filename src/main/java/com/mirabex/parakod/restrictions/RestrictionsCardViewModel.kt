/*
 * Loads the card restriction list and submits restriction updates through RestrictionsCardFlow. It
 * publishes each request's progress as NetworkResult values on two separate LiveData streams. Each
 * call first posts Loading, and the flow's listener callback then replaces it with the outcome. A
 * successful fetch also caches the returned list in responseList, and changedItems is a mutable
 * list held alongside it for the screen to fill. The nested factory builds the model with the
 * given flow so ViewModelProvider can create it.
 */
package com.mirabex.parakod.restrictions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class RestrictionsCardViewModel(private val flow: RestrictionsCardFlow) : BaseViewModel() {
    /**
     * Null until the first successful fetch, overwritten on each later success and left as it was
     * on failure.
     */
    var responseList: List<RestrictionsCardFlow.KeyValueItem>? = null

    private val _restrictionsCardEvent =
        MutableLiveData<NetworkResult<RestrictionsCardFlow.RestrictionsResponse>>()
    private val _restrictionsUpdateCardEvent = MutableLiveData<NetworkResult<BaseResponseObj>>()
    val changedItems: MutableList<RestrictionsWithdrawFlow.CodeItem> = mutableListOf()

    fun fetchRestrictions() {
        // Loading is set synchronously, so observers see it before any callback from the flow
        // arrives.
        _restrictionsCardEvent.value = NetworkResult.Loading
        flow.sendRequest(object :
            FaceLiftResponseListener<RestrictionsCardFlow.RestrictionsResponse> {
            override fun onSuccess(response: RestrictionsCardFlow.RestrictionsResponse) {
                responseList = response.responseList
                _restrictionsCardEvent.value = NetworkResult.Success(response)
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                _restrictionsCardEvent.value = NetworkResult.UnAuthorized(headerErrorResponse)
            }

            override fun onFail() {
                _restrictionsCardEvent.value = NetworkResult.Failure()
            }

        })
    }

    val restrictionsCardEvent: LiveData<NetworkResult<RestrictionsCardFlow.RestrictionsResponse>>
        get() = _restrictionsCardEvent

    val restrictionsUpdateCardEvent: LiveData<NetworkResult<BaseResponseObj>>
        get() = _restrictionsUpdateCardEvent

    /**
     * Follows the same Loading-then-result order as fetchRestrictions but on its own stream, so
     * fetch and update states never overwrite each other.
     */
    fun updateRestrictions(request: RestrictionsWithdrawFlow.RestrictionsUpdateRequest) {
        _restrictionsUpdateCardEvent.value = NetworkResult.Loading
        flow.updateRequest(request, object : FaceLiftResponseListener<BaseResponseObj> {
            override fun onFail() {
                _restrictionsUpdateCardEvent.value = NetworkResult.Failure()
            }

            override fun onSuccess(response: BaseResponseObj) {
                _restrictionsUpdateCardEvent.value = NetworkResult.Success(response)
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
            }
        })
    }

    class RestrictionsCardViewModelFactory(private val flow: RestrictionsCardFlow) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RestrictionsCardViewModel(flow) as T
        }
    }
}
