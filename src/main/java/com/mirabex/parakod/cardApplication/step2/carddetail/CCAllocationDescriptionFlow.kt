/*
 * Fetches the allocation description for one chosen card and keeps the parsed outcome on a shared
 * instance. Callers first call selectCard to build the request, then requestDescription, which
 * serializes it with Gson and hands it to VolleyHandler. A non-null success body is parsed into
 * response before Success fires, and a non-null failure body is parsed into headerErrorResponse
 * before unAuthorized fires. A null body in either case fires Exception. The companion keeps one
 * lazily created instance, so state from a previous card stays until it is overwritten.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CCAllocationDescriptionFlow private constructor() {

    /**
     * Assigned only just before listener.Success(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: CCAllocationDescMainRes
    /**
     * Assigned only just before listener.unAuthorized(), so that callback can read it safely.
     */
    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var req: CreditCardAllocationDescReq


    fun selectCard(selectedCardId: String) {
        req = CreditCardAllocationDescReq(selectedCardId)
    }

    /**
     * selectCard must have run first, because gson.toJson(req) reads the lateinit req.
     */
    fun requestDescription(listener: WalletResponseStatusListener) {
        val gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CCAllocationDescMainRes::class.java)
                    listener.Success()
                }
                else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj != null) {
                    headerErrorResponse =
                        (gson.fromJson(obj.toString(), HeaderErrorResponse::class.java))
                    listener.unAuthorized()
                }
                else {
                    listener.Exception()
                }
            }
        }, UrlConstants.creditCardAllocationDescriptionV2, gson.toJson(req), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        // Shared flow instance, created on first use
        private var instance: CCAllocationDescriptionFlow? = null
        fun peekInstance(): CCAllocationDescriptionFlow? {
            return instance
        }

        fun setInstance(instance: CCAllocationDescriptionFlow?) {
            this.instance = instance
        }

        /**
         * Returns the stored instance if there is one, so every caller shares the same response
         * and req.
         */
        fun getOrCreateInstance(): CCAllocationDescriptionFlow {
            if (peekInstance() == null) {
                setInstance(CCAllocationDescriptionFlow())
            }
            return peekInstance() as CCAllocationDescriptionFlow
        }
    }

}
