/*
 * Sends the DocumentCreateById request through BaseFlow.sendRequest and relays its outcome to the
 * given FaceLiftResponseListener. A parsed ResponseModel goes to onSuccess, a failure goes to
 * onFail and a HeaderErrorResponse goes to onUnauthorized.
 */
package com.mirabex.parakod.sealSDK.documentSign.controller

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class DocumentSignController : BaseFlow() {

    fun requestDocumentCreation(
        request: RequestModel,
        listener: FaceLiftResponseListener<ResponseModel>
    ) {
        sendRequest(
            request,
            ResponseModel::class.java,
            "DocumentCreateById",
            ApplicationConstants.BusinessServiceUrlDevLogin,
            { forwardSuccess(listener, it) },
            { forwardFail(listener) },
          { response -> forwardUnauthorized(listener, response) }

        )
    }

    /**
     * Gson writes these fields as Id and AuthId. DocumentSign fills id with its stored document id
     * and authId with the confirmation's transaction id. Either may be null.
     */
    data class RequestModel(

        @SerializedName("Id")
        val id: Int? = null,

        @SerializedName("AuthId")
        val authId: String? = null

    ) : BaseRequestObj()

    /**
     * Parsed from the reply with Gson. DocumentSign's success handler reads none of these fields
     * and only posts success.
     */
    data class ResponseModel(

        @SerializedName("TrxId")
        val trxId: String? = null,

        @SerializedName("isRequired")
        val isRequired: Boolean? = null,

        @SerializedName("AuthId")
        val authId: String? = null,

        @SerializedName("Type")
        val type: Int? = null

    ) : BaseResponseObj()

    /**
     * These helpers only relay. The lambdas passed to sendRequest bind them to the listener given
     * to requestDocumentCreation.
     */
    private fun forwardSuccess(
        receiver: FaceLiftResponseListener<ResponseModel>,
        model: ResponseModel
    ) = receiver.onSuccess(model)

    private fun forwardFail(receiver: FaceLiftResponseListener<ResponseModel>) =
        receiver.onFail()

    private fun forwardUnauthorized(
        receiver: FaceLiftResponseListener<ResponseModel>,
        response: HeaderErrorResponse
    ) = receiver.onUnauthorized(response)

}
