/*
 * Loads the server feature list for the splash screen and reports its progress through LiveData.
 * fetchFeatures publishes Loading and asks FeaturesFlow for the list. On a successful response it
 * saves the list and applies it through FeatureUtility before publishing Success, so observers see
 * Success only after the flags are in place. Any other outcome is published as Failure or
 * UnAuthorized.
 */
package com.mirabex.parakod.splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.splash.features.FeatureUtility
import com.mirabex.parakod.splash.features.FeaturesFlow
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class SplashViewModel(private val app: Application, private val featuresFlow: FeaturesFlow) :
    AndroidViewModel(app) {


    /**
     * This is the writable source; outside code reads it only through result.
     */
    private val resultLiveData: MutableLiveData<NetworkResult<FeaturesFlow.FeatureList>> =
        MutableLiveData()


    val result: LiveData<NetworkResult<FeaturesFlow.FeatureList>>
        get() = resultLiveData


    fun fetchFeatures() {
        resultLiveData.value = NetworkResult.Loading
        featuresFlow.fetchFeatures(FeaturesFlow.FeatureRequest("ENCKEY_PLACEHOLDER"), object :
            FaceLiftResponseListener<FeaturesFlow.FeatureList> {
            override fun onSuccess(response: FeaturesFlow.FeatureList) {
                // When isSuccess is false the response is reported as Failure and is not saved, so
                // the previously stored list and the flags already applied stay as they were.
                if (response.isSuccess) {
                    // Saving must come first because applyFeatures reads the stored list, not this
                    // response object.
                    FeatureUtility.saveFeatureList(response)
                    FeatureUtility.applyFeatures()
                    resultLiveData.value = NetworkResult.Success(response)

                } else {
                    resultLiveData.value = NetworkResult.Failure()
                }
            }

            override fun onFail() {
                resultLiveData.value = NetworkResult.Failure()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                // The header error is passed through so observers can act on the unauthorized
                // details.
                resultLiveData.value = NetworkResult.UnAuthorized(headerErrorResponse)
            }


        })
    }


    /**
     * Builds the view model with the given FeaturesFlow. create ignores modelClass and returns a
     * SplashViewModel for any class requested.
     */
    class SplashViewModelFactory(
        private val app: Application,
        private val featuresFlow: FeaturesFlow
    ) : ViewModelProvider.AndroidViewModelFactory(app) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SplashViewModel(app, featuresFlow) as T
        }

    }

    companion object


}
