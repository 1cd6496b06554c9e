/*
 * Sends the dispute questionnaire request and reports the outcome through a
 * WalletResponseStatusListener. requestQuestionnaire serializes the request with Gson and passes
 * it to VolleyHandler. The callbacks parse the reply into responseBag or headerErrorResponse, then
 * call Success or unAuthorized; a null reply gives Exception. One shared instance holds both
 * results, so callers read them after the listener fires.
 */
package com.mirabex.parakod.dispute.disputeInfo.network

import com.google.gson.GsonBuilder
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireRequestObj
import com.mirabex.parakod.dispute.disputeInfo.data.GetDisputeQuestionnaireResponse
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.lang.reflect.Modifier

class GetDisputeQuestionnaireFlow {
    /**
     * Reading this before the first successful reply throws UninitializedPropertyAccessException;
     * each later success replaces it.
     */
    lateinit var responseBag : GetDisputeQuestionnaireResponse
    lateinit var headerErrorResponse: HeaderErrorResponse


    fun requestQuestionnaire(requestObj : GetDisputeQuestionnaireRequestObj
                             , listener: WalletResponseStatusListener) {

        var gSonBuilder = GsonBuilder()
        // Kotlin val properties compile to final fields, so they, like @Transient and static
        // fields, are neither written nor read by this Gson.
        gSonBuilder.excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        );
        val gson = gSonBuilder.create()
        val volleyHandler =
            VolleyHandler(object : AsyncListener {
                override fun asyncOperationSucceded(returnObject: Any?) {
                    if (returnObject != null) {
                        responseBag = gson.fromJson(returnObject.toString(), GetDisputeQuestionnaireResponse::class.java)
                        listener.Success();
                    } else {
                        listener.Exception()
                    }
                }

                override fun asyncOperationFailed(returnObject: Any?) {
                    if (returnObject == null)
                        listener.Exception()
                    else {
                        // Any non-null failure body is parsed as HeaderErrorResponse and reported
                        // as unAuthorized, whatever it holds.
                        headerErrorResponse = gson.fromJson(returnObject.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            }, UrlConstants.getDisputeQuestionnaire, gson.toJson(requestObj), VolleyRequestType.JsonObject, "Dispute")
    }



    companion object {
        private val instance = GetDisputeQuestionnaireFlow()

        @JvmStatic
        fun getInstance(): GetDisputeQuestionnaireFlow {
            return instance
        }
    }
}
