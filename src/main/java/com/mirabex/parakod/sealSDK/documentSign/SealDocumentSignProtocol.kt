/*
 * Holds the state one signing shares between DocumentSign and its observers: the confirmation
 * params, handler and document, plus LiveData carrying the download result and the authorization
 * outcome. postValue lets any thread publish a value, and observers receive it on the main thread.
 */
package com.mirabex.parakod.sealSDK.documentSign

import androidx.lifecycle.MutableLiveData
import io.codevo.isbank.sealmfa.Document
import io.codevo.isbank.sealmfa.confirmation.ConfirmationHandler
import io.codevo.isbank.sealmfa.confirmation.ConfirmationParams

object SealDocumentSignProtocol {

    var confirmationParams: ConfirmationParams? = null
    var confirmationHandler: ConfirmationHandler? = null
    var document: Document? = null

    /**
     * First is the success flag, second the Base64 document text, or null on failure.
     */
    val downloadResultLiveData = MutableLiveData<Pair<Boolean?, String?>>()
    val authorizationLiveData = MutableLiveData<Boolean?>()

    fun postDownloadResult(success: Boolean?, encodedData: String?) {
        downloadResultLiveData.postValue(success to encodedData)
    }

    fun postAuthorizationResult(success: Boolean?) {
        authorizationLiveData.postValue(success)
    }

}
