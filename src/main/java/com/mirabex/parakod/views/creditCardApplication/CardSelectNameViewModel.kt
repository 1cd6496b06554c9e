/*
 * Sends an emboss-name request through GenerateEmbossNameFlow and republishes each result the flow
 * reports into a LiveData that the screen observes. generateEmbossName starts the request. The
 * flow's callback hands every result to postNetworkResult, which copies it into resultLiveData,
 * and getResultLiveData exposes that as read-only. The nested factory builds the view model with
 * its flow dependency.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.flows.GenerateEmbossNameFlow
import com.mirabex.parakod.network.NetworkResult

class CardSelectNameViewModel(
    application: Application,
    private val generateEmbossNameFlow: GenerateEmbossNameFlow
) : AndroidViewModel(application) {
    /**
     * Holds only the latest result, and each new result replaces the previous one.
     */
    private val resultLiveData = MutableLiveData<NetworkResult<*>>()

    fun generateEmbossName(reqModel: GenerateEmbossNameFlow.GenerateEmbossNameReq) {
        generateEmbossNameFlow.sendRequest(reqModel){
            postNetworkResult(this, it)
        }
    }

    fun getResultLiveData(): LiveData<NetworkResult<*>> = resultLiveData

    companion object {
        /**
         * Rebuilds each result as a new instance of the same subtype and assigns it with setValue,
         * so the flow's callback must run on the main thread or LiveData throws.
         */
        private fun postNetworkResult(model: CardSelectNameViewModel, response: NetworkResult<*>) {
            when (response) {
                is NetworkResult.Loading -> {
                    model.resultLiveData.value = NetworkResult.Loading
                }

                is NetworkResult.Success -> {
                    model.resultLiveData.value = NetworkResult.Success(response.response)
                }

                is NetworkResult.UnAuthorized -> {
                    model.resultLiveData.value = NetworkResult.UnAuthorized<Nothing>(response.unAuthorizedError)
                }

                is NetworkResult.Failure -> {
                    model.resultLiveData.value = NetworkResult.Failure(response.error)
                }
            }
        }
    }

    class AdditionalCard26CharacterViewModelFactory(
        private val application: Application,
        private val generateEmbossNameFlow: GenerateEmbossNameFlow
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns this view model, so it only fits requests for
            // CardSelectNameViewModel.
            return CardSelectNameViewModel(application, generateEmbossNameFlow) as T
        }
    }
}
