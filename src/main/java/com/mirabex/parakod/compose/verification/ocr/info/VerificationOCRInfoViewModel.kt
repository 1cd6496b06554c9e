/*
 * Requests a transaction id through the shared VerificationFlow and reports the result as one-shot
 * Compose events, with a persistent flag once an id has arrived. It also has a navigation event
 * for the camera screen and a fixed list of three instruction lines for the UI. The nested factory
 * builds the view model around the VerificationFlow it is given, so a caller decides which flow
 * instance the screen uses.
 */
package com.mirabex.parakod.compose.verification.ocr.info

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.utils.isNotNullOrEmpty
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdRequest
import com.mirabex.parakod.walletObjects.TalvirenTransactionIdResponse
import com.mirabex.umay.component.event.mutableStateEventOf
import com.mirabex.umay.component.event.mutableStateEventWithContentOf
import com.mirabex.umay.component.event.trigger
import com.mirabex.umay.component.event.triggerWithContent

class VerificationOCRInfoViewModel(
    private val flow: VerificationFlow
) : BaseViewModel() {

    //region errors
    val serverError = mutableStateEventWithContentOf<String>()
    /**
     * The request carries whether HCE is supported on this device, taken from HCEManager with the
     * given context. Only onSuccess reacts: unauthorized and failed calls emit no event, so
     * observers see nothing in those cases.
     */
    fun getTalvirenTransactionID(context: Context) {
        flow.sendRequest(
            TalvirenTransactionIdRequest(
                HCEManager.getInstance().isHceSupported(context)
            ),
            object : FaceLiftResponseListener<TalvirenTransactionIdResponse> {

                override fun onSuccess(response: TalvirenTransactionIdResponse) {
                    // For a successful response, the result is exactly one of two outcomes: the id
                    // when the success flag is set and the id is non-empty, otherwise serverError
                    // with the response's error description.
                    if (response.isSuccess()) {

                        if (response.transactionId.isNotNullOrEmpty()) {
                            // The non-null assertion depends on the isNotNullOrEmpty check just
                            // above.
                            updateTransactionId.triggerWithContent(response.transactionId!!)
                            // The event is consumed once, while this flag stays true so later
                            // recompositions can still tell that an id exists.
                            hasTransactionId.value = true

                        } else {
                            serverError.triggerWithContent(response.rError.description)
                        }
                    } else {
                        serverError.triggerWithContent(response.rError.description)
                    }
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                }

                override fun onFail() {}

            })
    }

    /**
     * One-shot event carrying the received transaction id; triggered only from the success branch
     * above.
     */
    val updateTransactionId = mutableStateEventWithContentOf<String>()
    /**
     * Starts false; only the success path sets it, and nothing in this class resets it.
     */
    var hasTransactionId = mutableStateOf(false)
    //endregion

    //region navigation
    val navigateToCamera = mutableStateEventOf()
    /**
     * Only raises the event; the actual navigation is done by whatever observes navigateToCamera.
     */
    fun openCameraScreen() {
        navigateToCamera.trigger()
    }
    //endregion

    //region ui
    val items = listOf(
        "Kimli\u011finizin \u00f6n y\u00fcz\u00fcn\u00fc \u00e7er\u00e7eveye s\u0131\u011fd\u0131r\u0131n.",
        "Kimli\u011finizin arka y\u00fcz\u00fcn\u00fc \u00e7er\u00e7eveye s\u0131\u011fd\u0131r\u0131n.",
        "SMS ile g\u00f6nderilen onay kodunu girin."
    )
    //endregion
    class VerificationOCRViewModelFactory(private val flow: VerificationFlow) :
        ViewModelProvider.Factory {

        // Ignores modelClass and always builds this view model with the given flow; the cast to T
        // is unchecked.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            VerificationOCRInfoViewModel(flow = flow) as T

    }
}
