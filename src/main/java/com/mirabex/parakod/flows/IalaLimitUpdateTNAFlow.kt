/*
 * Calls the IALA limit-update TNA payment step 3 endpoint and stores the result on a lazily
 * created shared instance. The caller passes a WalletResponseStatusListener to sendRequest and
 * then reads the field that matches the signal it received. Success leaves the body in
 * baseResponse, and unAuthorized leaves it in errorResponse.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class IalaLimitUpdateTNAFlow private constructor() {

    fun sendRequest(listener: WalletResponseStatusListener) {

        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // The body is stored as a plain BaseResponseObj, and Success is raised whenever a
                // body exists, whatever its contents.
                if (obj != null) {
                    baseResponse =
                        gson.fromJson(obj.toString(), BaseResponseObj::class.java)
                    listener.Success()

                } else {
                    listener.Exception()
                }


            }

            override fun asyncOperationFailed(obj: Any?) {
                // Without a payload the call ends in Exception; with one, the payload is always
                // treated as an authorization failure.
                if (obj == null) {
                    listener.Exception()
                } else {
                    errorResponse = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }


        }, UrlConstants.ialaLimitUpdateAndTNAPaymentStep3, "", VolleyRequestType.JsonObject, "tag")
    }


    /**
     * Each lateinit property holds the last value written by a callback, so a later request on the
     * same instance overwrites it.
     */
    lateinit var errorResponse: HeaderErrorResponse
    lateinit var baseResponse: BaseResponseObj

    companion object {
        private var currentInstance: IalaLimitUpdateTNAFlow? = null
        fun peekInstance(): IalaLimitUpdateTNAFlow? = currentInstance
        fun setInstance(instance: IalaLimitUpdateTNAFlow?) {
            currentInstance = instance
        }

        val instance: IalaLimitUpdateTNAFlow
            get() {
                // The getter creates an instance only when none is stored, so repeated reads
                // return the same object until setInstance replaces it.
                if (peekInstance() == null) {
                    setInstance(IalaLimitUpdateTNAFlow())
                }

                return peekInstance() as IalaLimitUpdateTNAFlow
            }
    }
}
