/*
 * Asks the injected verification flow to validate an OCR transaction and turns the asynchronous
 * listener callback into one of three LiveData signals that the screen observes. A successful
 * response stores message and maId and then sets onSuccess. One specific error code sets
 * showOcrFailedDialog, and every other failure sets retry. The nested factory lets a
 * ViewModelProvider build the model around a given flow.
 */
package com.mirabex.parakod.compose.verification.ocr.camera

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.compose.verification.ValidateOcrResponse
import com.mirabex.parakod.compose.verification.flow.TalvirenTransactionValidateRequest
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class VerificationOCRCameraViewModel(private val flow: VerificationFlow) :
    BaseViewModel() {

    var message: String? = null
        private set
    var maId: String? = null
        private set
    /**
     * All three signals start as null, so an observer attached at once receives null first and
     * must ignore it.
     */
    val showOcrFailedDialog = MutableLiveData<String>(null)
    val retry = MutableLiveData<String>(null)
    val onSuccess = MutableLiveData<Boolean>(null)

    fun validateOCR(
        caseId: String?, processId: String?, transactionId: String?, sdkVerified: Boolean
    ) {
        flow.validateOCR(
            request = TalvirenTransactionValidateRequest(
                processId = processId,
                caseId = caseId,
                transactionId = transactionId,
                sdkVerified = sdkVerified,
            ), listener = object : FaceLiftResponseListener<ValidateOcrResponse> {
                override fun onSuccess(response: ValidateOcrResponse) {
                    // message and maId are written before onSuccess is set, so an observer
                    // reacting to true can already read them.
                    if (response.isSuccess) {
                        message = response.message
                        maId = response.maId
                        onSuccess.value = true
                    } else if (response.rError?.code == "ASTBIO-11") {
                        showOcrFailedDialog.value = response.rError?.description
                    } else {
                        retry.value = response.rError?.description

                    }
                }

                // An authorization failure and a failed call both post an empty string to retry,
                // unlike the response branch, which posts the server's description.
                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    retry.value = ""
                }

                override fun onFail() {
                    retry.value = ""
                }
            })
    }

    class VerificationOCRViewModelFactory(private val flow: VerificationFlow) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever modelClass is requested, through an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            VerificationOCRCameraViewModel(flow) as T
    }
}
