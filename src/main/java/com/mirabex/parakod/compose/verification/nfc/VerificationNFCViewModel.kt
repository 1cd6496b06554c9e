/*
 * Runs the NFC identity-chip step. getTalvirenTransactionID asks the backend, through
 * VerificationFlow, for a transaction. A successful response is stored and fires startNfc so the
 * screen can start reading. validateNFC later sends that stored transactionId, the case and
 * process ids and the SDK's verdict. Results reach the UI only through one-shot state events and
 * the hasNfcData Compose state, so validateNFC needs an earlier successful
 * getTalvirenTransactionID, or its request carries a null transaction id.
 */
package com.mirabex.parakod.compose.verification.nfc

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.compose.verification.flow.TalvirenTransactionValidateRequest
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.utils.nfcDataPresent
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdRequest
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdResponse
import com.mirabex.umay.component.event.createStateEvent
import com.mirabex.umay.component.event.createStateEventWithContent
import com.mirabex.umay.component.event.trigger
import com.mirabex.umay.component.event.triggerWithContent

/**
 * Holds the NFC step's one-shot UI events. The transaction response is kept between
 * getTalvirenTransactionID and validateNFC.
 */
class VerificationNFCViewModel(private val flow: VerificationFlow) : ViewModel() {

    /**
     * Carries no content and is fired only by onFailed.
     */
    val stopNfc = createStateEvent()
    val startNfc = createStateEventWithContent<TalvirenTransactionIdResponse>()
    val serverError = createStateEventWithContent<String>()
    val showRetryDialog = createStateEventWithContent<String>()
    /**
     * Compose-observable and recomputed from nfcData on each successful transaction response; it
     * stays false until the first one arrives.
     */
    var hasNfcData = mutableStateOf(false)
    val isValidationSuccess = createStateEventWithContent<BaseResponseObj>()
    val showOpenOcrDialog = createStateEventWithContent<String>()
    val showNfcFailedDialog = createStateEventWithContent<String>()

    fun getTalvirenTransactionID(context: Context) {
        // The device's HCE support is sent with the request, and the listener below picks which
        // event fires.
        flow.sendRequest(
            TalvirenTransactionIdRequest(HCEManager.getInstance().isHceSupported(context)),
            object : FaceLiftResponseListener<TalvirenTransactionIdResponse> {
                override fun onSuccess(response: TalvirenTransactionIdResponse) {

                    if (response.isSuccess) {
                        // The qualified this is needed because the callback's response parameter
                        // shadows the property. It is stored before startNfc fires, so validateNFC
                        // can reuse its transactionId.
                        this@VerificationNFCViewModel.response = response
                        hasNfcData.value = response.nfcData.nfcDataPresent()
                        triggerWithContent(startNfc, response)
                    } else {
                        // A matching code means rError is non-null, so the !! holds and its
                        // description goes to serverError. Any other code, or a null rError, goes
                        // to the retry dialog with an empty-string fallback.
                        if (response.rError?.code == "ASTBIO-14") {
                            triggerWithContent(serverError, response.rError!!.description)
                        } else {
                            triggerWithContent(showRetryDialog, response.rError?.description ?: "")
                        }
                    }
                }

                override fun onFail() {

                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {

                }
            }
        )
    }

    /**
     * Public hook for the screen to stop reading the chip.
     */
    fun onFailed() {
        trigger(stopNfc)
    }

    fun validateNFC(caseId: String?, processId: String?, sdkVerified: Boolean) {
        // The request takes processId before caseId, the reverse of this method's parameter order.
        // The transaction id is null if no successful transaction response has been stored.
        flow.validateNFC(
            TalvirenTransactionValidateRequest(
                processId,
                caseId,
                response?.transactionId,
                sdkVerified
            ),
            object : FaceLiftResponseListener<BaseResponseObj> {
                override fun onSuccess(response: BaseResponseObj) {

                    if (response.isSuccess) {
                        triggerWithContent(isValidationSuccess, response)
                    } else {
                        // Only this one error code opens the OCR dialog. Every other failure,
                        // including a null rError, shows the NFC-failed dialog, with "" when no
                        // description exists.
                        val openOcr = response.rError?.code == "ASTBIO-11"
                        val description = response.rError?.description ?: ""
                        if (openOcr) {
                            triggerWithContent(showOpenOcrDialog, description)
                        } else {
                            triggerWithContent(showNfcFailedDialog, description)
                        }
                    }
                }

                override fun onFail() {
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                }
            }
        )
    }

    /**
     * Written only on a successful transaction response and read only by validateNFC.
     */
    var response: TalvirenTransactionIdResponse? = null
    /**
     * Three fixed instruction strings exposed for the NFC screen to show.
     */
    val items = listOf(
        "Kimliğini telefonun arka kamerasına yaklaştır.",
        "Hata alman durumunda telefonunda kılıf varsa çıkarıp tekrar dene",
        "Çip algılandıktan sonra kimliğini hareket ettirmeden tut ve yüzdenin tamamlanmasını bekle",
    )


    class VerificationNFCViewModelFactory(
        private val flow: VerificationFlow
    ) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored. This factory always builds this view model with the given
            // flow, so requesting any other class fails at the caller's cast.
            return VerificationNFCViewModel(flow) as T
        }
    }
}
