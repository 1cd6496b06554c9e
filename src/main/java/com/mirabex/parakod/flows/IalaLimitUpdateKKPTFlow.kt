/*
 * Sends one JSON-object request to the IALA limit-update, transfer and query endpoint. It keeps
 * the parsed outcome on a shared instance, so the listener itself carries no data. Callers take
 * the object from the companion's instance getter and call sendRequest. After Success they read
 * limitUpdatedResponse, and after unAuthorized they read errorResponse.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.IalaLimitUpdatedRes

class IalaLimitUpdateKKPTFlow private constructor() {

    fun sendRequest(listener: WalletResponseStatusListener) {

        val gson = Gson()
        // The request gets an empty string as its third argument and the literal tag as its last,
        // and the VolleyHandler object itself is not kept.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // Any non-null body counts as success; no status field in it is checked before
                // Success is called.
                if (obj != null) {
                    limitUpdatedResponse =
                        gson.fromJson(obj.toString(), IalaLimitUpdatedRes::class.java)
                    listener.Success()

                } else {
                    listener.Exception()
                }


            }

            override fun asyncOperationFailed(obj: Any?) {
                // A null failure payload maps to Exception, while every non-null payload is parsed
                // as a header error and reported as unAuthorized.
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }


        }, UrlConstants.ialaLimitUpdateAndTransferAndQueryV3, "", VolleyRequestType.JsonObject, "tag")
    }


    /**
     * Only the callbacks above assign these; reading one before its callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorResponse: HeaderErrorResponse
    lateinit var limitUpdatedResponse: IalaLimitUpdatedRes

    companion object {
        private var currentInstance: IalaLimitUpdateKKPTFlow? = null
        fun peekInstance(): IalaLimitUpdateKKPTFlow? = currentInstance
        fun setInstance(instance: IalaLimitUpdateKKPTFlow?) {
            currentInstance = instance
        }

        val instance: IalaLimitUpdateKKPTFlow
            get() {
                // After setInstance(null), the next read builds a fresh object, and the responses
                // stored on the old one are no longer reachable here.
                if (peekInstance() == null) {
                    setInstance(IalaLimitUpdateKKPTFlow())
                }

                return peekInstance() as IalaLimitUpdateKKPTFlow
            }
    }
}
