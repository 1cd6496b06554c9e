/*
 * Holds a customer point-details request and its latest reply on one lazily created shared
 * instance. initRequest must run before fetchPointDetails, because the request field is lateinit
 * and gets serialised when the fetch starts. The fetch reports only a status through
 * WalletResponseStatusListener. The parsed reply or error body goes into responseObj or
 * errorResponse for the listener to read. Since the instance is shared, a later fetch overwrites
 * those fields.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsRequestObj
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsResponseObj

class RetrieveCustomerPointDetailsV2Flow {
    companion object {
        private val lazyInstance: Lazy<RetrieveCustomerPointDetailsV2Flow> = lazy { createInstance() }
        private fun createInstance() = RetrieveCustomerPointDetailsV2Flow()
        fun getInstance(): RetrieveCustomerPointDetailsV2Flow {
            return lazyInstance.value
        }
    }

    /**
     * Each of these is set only on its own callback path, so reading one that was never assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var responseObj: RetrieveCustomerPointDetailsResponseObj;
    lateinit var errorResponse: HeaderErrorResponse;
    lateinit var requestObj: RetrieveCustomerPointDetailsRequestObj;

    /**
     * Replaces any earlier request, so each call starts from a fresh object that holds only the
     * pool code.
     */
    fun initRequest(poolCode: String) {
        this.requestObj = RetrieveCustomerPointDetailsRequestObj();
        this.requestObj.poolCode = poolCode;
    }

    fun fetchPointDetails(listener: WalletResponseStatusListener) {
        val gson = Gson()
        // Inside this object, listener still means the WalletResponseStatusListener parameter,
        // because the local name takes effect only after this declaration.
        val listener = object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null)
                {
                    // responseObj is assigned before Success so the listener can read it. A parse
                    // error is logged and reported as Exception.
                    try {
                        this@RetrieveCustomerPointDetailsV2Flow.responseObj = gson.fromJson(
                            obj.toString(),
                            RetrieveCustomerPointDetailsResponseObj::class.java
                        )
                    } catch(ex: Exception) {
                        L.logException(ex)
                        listener.Exception()
                        return
                    }

                    listener.Success()
                }
                else
                    listener.Exception()
            }

            override fun asyncOperationFailed(obj: Any?) {
                // A null body counts as an Exception. Otherwise the body is stored as the error
                // response before unAuthorized is signalled.
                if (obj == null)
                    listener.Exception()
                else {
                    this@RetrieveCustomerPointDetailsV2Flow.errorResponse = gson.fromJson(
                        obj.toString(), HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                }
            }
        }

        val volleyHandler = VolleyHandler(
            listener,
            UrlConstants.retrieveCustomerPointDetailsV2,
            gson.toJson(requestObj),
            VolleyRequestType.JsonObject,
            "tag"
        )
    }
}
