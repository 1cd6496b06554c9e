/*
 * Holds the one-time code request and its 120-second validity countdown so both outlive activity
 * recreation. requestOtp, also run once from init, cancels any running timer and posts Loading. On
 * success it starts a new countdown, stores mAId in CustomerSession and posts Success, while
 * failures post Failure or UnAuthorized. The countdown publishes the remaining milliseconds
 * through timeLiveData and whole seconds in secondsLeft, ending with an explicit 0.
 */
package com.mirabex.parakod.watchItems.otp

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class WatchOtpVerificationViewModel(
    private val flow: WatchOtpFlow
) : ViewModel() {

    val timeLiveData = MutableLiveData<Long>()
    /**
     * Written by onTick and reset to 120 by resetTimer; the activity reads it directly instead of
     * observing it.
     */
    var secondsLeft = 120L

    private val resultLiveData = MutableLiveData<NetworkResult<WatchOtpFlow.OtpResponseModel>>()
    val result: LiveData<NetworkResult<WatchOtpFlow.OtpResponseModel>> = resultLiveData

    private var timer: CountDownTimer? = null
    private val durationMillis = 120_000L
    private val tickIntervalMillis = 1_000L

    init {
        requestOtp()
    }

    /**
     * After this cancel no countdown runs until the next success, so a failed request leaves the
     * last posted time on screen.
     */
    private fun resetTimer() {
        secondsLeft = 120L
        timer?.cancel()
    }

    private fun startCountDown() {
        timer = object : CountDownTimer(durationMillis, tickIntervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, e.g. 119,600 ms gives 119.
                secondsLeft = millisUntilFinished / 1000
                timeLiveData.postValue(millisUntilFinished)
            }

            override fun onFinish() {
                timeLiveData.postValue(0L)
            }
        }.also { it.start() }
    }

    fun requestOtp() {
        resetTimer()
        // The value is set synchronously, which LiveData allows only on the main thread.
        resultLiveData.value = NetworkResult.Loading

        flow.sendRequest(object : FaceLiftResponseListener<WatchOtpFlow.OtpResponseModel> {
            override fun onSuccess(response: WatchOtpFlow.OtpResponseModel) {
                // The countdown starts only once a code arrives, not when it is requested.
                startCountDown()
                CustomerSession.mAId = response.mAId
                resultLiveData.value = NetworkResult.Success(response)
            }

            override fun onFail() {
                resultLiveData.value = NetworkResult.Failure()
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                resultLiveData.value = NetworkResult.UnAuthorized(headerErrorResponse)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    class ViewModelFactory(
        private val flow: WatchOtpFlow
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this view model whatever class is asked for; the cast is unchecked.
            return WatchOtpVerificationViewModel(flow) as T
        }
    }
}
