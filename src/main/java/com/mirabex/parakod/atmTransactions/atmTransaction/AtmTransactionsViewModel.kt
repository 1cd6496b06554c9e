/*
 * Loads the ATM menu through AtmTransactionsFlow and publishes Loading, then Success, Failure or
 * UnAuthorized to resultLiveData. The two check methods read the last successful response and
 * combine its flags with device HCE support, plus a stored preference for the watch, to publish
 * the phone and watch contactless booleans. The checks only emit after a Success has been posted.
 * A new fetch resets the result to Loading, so they stay silent until its response arrives.
 */
package com.mirabex.parakod.atmTransactions.atmTransaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.sylatix.mcbp.core.BusinessServices
import com.mirabex.parakod.atmTransactions.atmTransaction.AtmTransactionsFlow.RequestModel
import com.mirabex.parakod.atmTransactions.atmTransaction.AtmTransactionsFlow.ResponseModel
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

import kotlinx.coroutines.launch

class AtmTransactionsViewModel(
    private val flow: AtmTransactionsFlow
) : ViewModel() {

    /**
     * Written only by checkMobileContactless.
     */
    private val _mobileContactlessLiveData = MutableLiveData<Boolean>()
    val mobileContactlessLiveData: LiveData<Boolean> get() = _mobileContactlessLiveData
    private val _watchContactlessLiveData = MutableLiveData<Boolean>()
    val watchContactlessLiveData: LiveData<Boolean> get() = _watchContactlessLiveData
    private val _resultLiveData = MutableLiveData<NetworkResult<ResponseModel>>()
    val resultLiveData: LiveData<NetworkResult<ResponseModel>> get() = _resultLiveData

    /**
     * Null unless the latest result is Success, so during Loading, or after a failure or
     * unauthorized result, the previous response is no longer visible.
     */
    val response: ResponseModel?
        get() = (_resultLiveData.value as? NetworkResult.Success<ResponseModel>)?.response
    /**
     * Evaluated once, when the view model is constructed.
     */
    private val contactlessEnabled = HCEManager.getInstance()
        .isHceSupported(WalletApplication.getInstance())

    private val businessServices: BusinessServices = WalletApplication.getInstance().getBusinessServices()

    fun fetchAtmMenu() {
        // setValue must run on the main thread, so fetchAtmMenu must be called from it.
        _resultLiveData.value = NetworkResult.Loading
        // A missing default card or a null dcId both fall back to an empty id.
        val requestModel = RequestModel(
            dijitalCardId = HCEManager.getInstance()
                .readDefaultCard(businessServices)?.dcId ?: ""
        )

        flow.fetchAtmMenu(
            requestModel = requestModel,
            object : FaceLiftResponseListener<ResponseModel> {
                override fun onSuccess(response: ResponseModel) {
                    _resultLiveData.value = NetworkResult.Success(response)
                }

                override fun onFail() {
                    _resultLiveData.value = NetworkResult.Failure()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    _resultLiveData.value = NetworkResult.UnAuthorized(headerErrorResponse)
                }
            })
    }

    fun isContactlessEnabled() = contactlessEnabled

    /**
     * Example: isListForHce true, a non-empty maskedHCECardNo and HCE support give true.
     * isListForHce null gives false. If response is null, nothing is emitted and observers keep
     * the old value.
     */
    fun checkMobileContactless() = viewModelScope.launch {
        response?.let {
            _mobileContactlessLiveData.value = it.isListForHce == true &&
                    it.isContactlessCardAvailable &&
                    isContactlessEnabled()
        }
    }

    /**
     * Same rule as the phone check, but it uses the watch fields and also requires the stored
     * watch contactless preference.
     */
    fun checkWatchContactless() = viewModelScope.launch {
        response?.let {
            _watchContactlessLiveData.value = it.isWatch == true &&
                    it.isWatchContactlessCardAvailable &&
                    isContactlessEnabled() && PreferenceConnector.isWatchContactlessEnabled()
        }
    }

    /**
     * The factory ignores modelClass and always builds an AtmTransactionsViewModel, so requesting
     * any other class fails at the unchecked cast's use site.
     */
    class ViewModelFactory(
        private val flow: AtmTransactionsFlow
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AtmTransactionsViewModel(flow) as T
        }
    }
}
