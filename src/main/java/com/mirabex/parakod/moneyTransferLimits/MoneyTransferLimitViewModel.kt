/*
 * Holds the state of a money transfer limit screen: a key set from outside, the last loaded limit
 * info, and one LiveData stream per server call. Each call first publishes Loading, then the
 * flow's listener replaces it with Success, Failure or UnAuthorized. The key should be set with
 * setKey before loading or updating, because a null key is sent as an empty string. A nested
 * factory lets ViewModelProvider build this model around a given flow.
 */
package com.mirabex.parakod.moneyTransferLimits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class MoneyTransferLimitViewModel(private val flow: MoneyTransferLimitFlow) : BaseViewModel() {

    /**
     * Kept in two separate streams, so observers of the info load are not triggered by an update
     * and the other way round.
     */
    private val infoState = MutableLiveData<NetworkResult<MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse>>()
    private val updateState = MutableLiveData<NetworkResult<BaseResponseObj>>()

    /**
     * Written only on success, so a failed reload keeps the earlier value and getLimitInfo returns
     * null until the first success.
     */
    private var limitInfo: MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse? = null

    private var key: String? = null

    fun loadLimitInfo() {
        // Assigning value requires the main thread; the listener callbacks below assign it too, so
        // they must be delivered there.
        infoState.value = NetworkResult.Loading
        flow.requestLimitInfo(
            request = MoneyTransferLimitFlow.MoneyTransferLimitInfoRequest(key.orEmpty()),
            object : FaceLiftResponseListener<MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse> {
                override fun onSuccess(response: MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse) {
                    limitInfo = response
                    infoState.value = NetworkResult.Success(response)
                }

                override fun onFail() {
                    infoState.value = NetworkResult.Failure()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    infoState.value = NetworkResult.UnAuthorized(headerErrorResponse)
                }
            }
        )
    }


    fun getLimitInfo() = limitInfo
    fun getInfoState(): LiveData<NetworkResult<MoneyTransferLimitFlow.MoneyTransferLimitInfoResponse>> = infoState
    fun getUpdateState(): LiveData<NetworkResult<BaseResponseObj>> = updateState

    fun setKey(key: String?) {
        this.key = key
    }

    fun updateLimit(amount:String){
        updateState.value = NetworkResult.Loading
        flow.updateLimit(
            request = MoneyTransferLimitFlow.MoneyTransferUpdateLimitRequest(
                key.orEmpty(),
                // the service expects the amount without the lira sign
                amount.replace("\u20ba","")
            ),
            object : FaceLiftResponseListener<BaseResponseObj> {
                override fun onSuccess(response: BaseResponseObj) {
                    updateState.value = NetworkResult.Success(response)
                }

                override fun onFail() {
                    updateState.value = NetworkResult.Failure()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    updateState.value = NetworkResult.UnAuthorized(headerErrorResponse)
                }
            }
        )
    }

    class MoneyTransferLimitViewModelFactory(
        private val flow: MoneyTransferLimitFlow
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds a MoneyTransferLimitViewModel around the given
            // flow, so it should be asked only for that class.
            return MoneyTransferLimitViewModel(flow) as T
        }
    }
}
