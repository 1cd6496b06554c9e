/*
 * Holds the results of the two limit-decrease requests as LiveData for CardLimitDecreaseActivity.
 * loadStep1 and submitStep2 hand the flow objects a callback. That callback republishes each
 * NetworkResult into the matching MutableLiveData, where the activity observes it. Because
 * ViewModelProvider keeps this instance across configuration changes, a recreated activity
 * receives the latest result again.
 */
package com.mirabex.parakod.cardsettings.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.flows.LimitDecreaseStep1Flow
import com.mirabex.parakod.flows.LimitDecreaseStep2Flow
import com.mirabex.parakod.network.NetworkResult

class CardLimitDecreaseViewModel(
    application: Application,
    private val step1Flow: LimitDecreaseStep1Flow,
    private val step2Flow: LimitDecreaseStep2Flow
) : AndroidViewModel(application) {

    /**
     * Written with value, not postValue, so the flows must invoke the callbacks on the main
     * thread, or LiveData throws an IllegalStateException.
     */
    private val step1Result = MutableLiveData<NetworkResult<LimitDecreaseStep1Flow.CreditCardLimitDecreaseResponse>>()
    private val step2Result = MutableLiveData<NetworkResult<LimitDecreaseStep2Flow.CreditCardLimitDecreaseResponse>>()

    /**
     * Rebuilds each state with the same payload, so observers see a new Success, Failure or
     * UnAuthorized object each time; Loading is the single shared object.
     */
    private fun postStep1Response(response: NetworkResult<LimitDecreaseStep1Flow.CreditCardLimitDecreaseResponse>) {
        when (response) {
            is NetworkResult.Loading -> step1Result.value = NetworkResult.Loading
            is NetworkResult.Success -> step1Result.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> step1Result.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
            is NetworkResult.Failure -> step1Result.value = NetworkResult.Failure(response.error)
        }
    }

    private fun postStep2Response(response: NetworkResult<LimitDecreaseStep2Flow.CreditCardLimitDecreaseResponse>) {
        when (response) {
            is NetworkResult.Loading -> step2Result.value = NetworkResult.Loading
            is NetworkResult.Success -> step2Result.value = NetworkResult.Success(response.response)
            is NetworkResult.UnAuthorized -> step2Result.value = NetworkResult.UnAuthorized(response.unAuthorizedError)
            is NetworkResult.Failure -> step2Result.value = NetworkResult.Failure(response.error)
        }
    }

    /**
     * Exposed as read-only LiveData so that only this class can set the results.
     */
    fun getStep1Result(): LiveData<NetworkResult<LimitDecreaseStep1Flow.CreditCardLimitDecreaseResponse>> = step1Result
    fun getStep2Result(): LiveData<NetworkResult<LimitDecreaseStep2Flow.CreditCardLimitDecreaseResponse>> = step2Result

    fun loadStep1() {
        step1Flow.sendRequest(::postStep1Response)
    }

    /**
     * The request is built by the activity, including an applicationId that may still be null.
     */
    fun submitStep2(reqModel: LimitDecreaseStep2Flow.CreditCardLimitDecreaseRequest) {
        step2Flow.sendRequest(reqModel, ::postStep2Response)
    }

    class CreditCardDecreaseViewModelFactory(
        private val application: Application,
        private val step1Flow: LimitDecreaseStep1Flow,
        private val step2Flow: LimitDecreaseStep2Flow
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass and always builds this view model, so the unchecked
            // cast only holds when CardLimitDecreaseViewModel is requested.
            return CardLimitDecreaseViewModel(application, step1Flow, step2Flow) as T
        }

    }
}
