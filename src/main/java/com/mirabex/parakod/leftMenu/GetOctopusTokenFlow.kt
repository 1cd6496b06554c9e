/*
 * Sends a token to the server through one shared instance, in two steps. First, submitRequest
 * stores a GetOctopusTokenReq; then requestToken serializes it as the request body. The reply is
 * parsed only as BaseResponseObj into response, followed by Success. A non-null failure body goes
 * into headerError, followed by unAuthorized. A null body on either path calls Exception. Calling
 * requestToken before submitRequest throws, because request is lateinit and still unset.
 */
package com.mirabex.parakod.leftMenu

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetOctopusTokenFlow private constructor() {
    companion object {
        private var instance: GetOctopusTokenFlow? = null

        fun getOrCreateInstance(): GetOctopusTokenFlow {
            if (getInstance() == null) {
                setInstance(GetOctopusTokenFlow())
            }
            return getInstance() as GetOctopusTokenFlow
        }

        fun getInstance(): GetOctopusTokenFlow? {
            return instance
        }

        fun setInstance(instance: GetOctopusTokenFlow?) {
            Companion.instance= instance
        }
    }

    private val gson: Gson= Gson()

    lateinit var headerError: HeaderErrorResponse

    lateinit var request: GetOctopusTokenReq

    /**
     * The stored request stays until it is replaced, so calling requestToken again resends it.
     */
    fun submitRequest(req:GetOctopusTokenReq){
        request=req
    }

    lateinit var response: BaseResponseObj

    fun requestToken(listener: WalletResponseStatusListener){

        val asyncListener: AsyncListener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    // Only the base fields are kept; Gson drops any other fields in the reply.
                    val res: BaseResponseObj =gson.fromJson(obj.toString(),BaseResponseObj::class.java)
                    response=res
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    val res: HeaderErrorResponse =gson.fromJson(obj.toString(),HeaderErrorResponse::class.java)
                    headerError=res
                    listener.unAuthorized()
                }
            }
        }
        VolleyHandler(asyncListener,
            UrlConstants.getOctopusToken,
            gson.toJson(request),
            VolleyRequestType.JsonObject,"FACELIFTV3")
    }


}
