/*
 * Sends a dispute record request and keeps the parsed outcome on this object, for the caller to
 * read after the listener fires. One Gson instance skips final, transient and static fields. It
 * serializes the request and parses both the success body and the failure body. A non-null success
 * body is stored in responseBag before Success is called, and a non-null failure body is stored in
 * headerErrorResponse before unAuthorized is called. A null body on either path calls Exception.
 */
package com.mirabex.parakod.dispute.disputeSummary.network

import com.google.gson.GsonBuilder
import com.mirabex.parakod.dispute.disputeSummary.data.GenerateDisputeRequest
import com.mirabex.parakod.dispute.disputeSummary.data.SendDisputeResult
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import java.lang.reflect.Modifier

class SendDisputeQuestionnaireFlow {

    /**
     * Set only on the success path, so reading this lateinit field before Success has run throws.
     */
    lateinit var responseBag: SendDisputeResult
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun sendDisputeQuestionnaire(requestObj: GenerateDisputeRequest, listener: WalletResponseStatusListener) {
        // Kotlin val properties compile to final fields, so excluding FINAL leaves them out of
        // both the JSON sent and the fields filled when parsing.
        val builder = GsonBuilder().excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        )
            .create()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(result: Any?) {
                if (result != null) {
                    //convert_json_to_java
                    responseBag = builder.fromJson(result.toString(), SendDisputeResult::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(result: Any?) {
                if (result != null) {
                    //convert_json_to_java
                    headerErrorResponse = builder.fromJson(result.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.createDisputeRecord, builder.toJson(requestObj), VolleyRequestType.JsonObject, "Dispute")
    }

    companion object {
        /**
         * A single shared instance, so each call overwrites the result fields read by earlier
         * callers.
         */
        val instance = SendDisputeQuestionnaireFlow()
    }
}
