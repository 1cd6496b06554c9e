/*
 * Approves a temporary address through one shared instance. The caller stores an
 * ApproveTempAddressReq with updateRequest and then calls approveTempAddress. That call serializes
 * the request, passes it to VolleyHandler with the approve URL, and stores the parsed reply in
 * response or headerErrorResponse before notifying the listener. The instance lives in the
 * companion object, so its request and results persist until setInstance replaces or clears it.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ApproveTempAddressFlow private constructor()
{
    val gson = Gson()

    /**
     * updateRequest must set this before approveTempAddress runs, because reading an unset
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var request: ApproveTempAddressReq
    /**
     * Set only by a successful callback that has a body, so read it only after Success.
     */
    lateinit var response: BaseResponseObj
    lateinit var headerErrorResponse: HeaderErrorResponse

    fun updateRequest(req: ApproveTempAddressReq) {
        this.request = req
    }

    fun approveTempAddress(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // A null failure payload becomes Exception, while any non-null one is parsed as a
                // header error and reported as unAuthorized.
                if (`object` == null) listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null) {
                    response = gson.fromJson(`object`.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else listener.Exception()
            }
        }, UrlConstants.approveTempAddress, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: ApproveTempAddressFlow? = null

        /**
         * Builds the instance only when none is stored, so repeated calls return the same object
         * with its earlier request and results. After setInstance(null), the next call builds a
         * fresh one.
         */
        fun getOrCreateInstance(): ApproveTempAddressFlow {
            if (peekInstance() == null) setInstance(ApproveTempAddressFlow())
            return peekInstance() as ApproveTempAddressFlow
        }

        fun peekInstance(): ApproveTempAddressFlow? {
            return instance
        }

        fun setInstance(instance: ApproveTempAddressFlow?) {
            ApproveTempAddressFlow.instance = instance
        }
    }
}
