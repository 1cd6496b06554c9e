/*
 * Fetches the current user's tax info with Volley and parses the JSON reply with Gson into fields
 * that the caller reads inside its callback. A single shared instance comes from instanceB. On
 * success requestUserInfo stores response and calls Success; on failure it stores
 * headerErrorResponse and calls unAuthorized. Either path calls Exception when its payload is
 * null. Both results live on the shared instance, so each request overwrites what the one before
 * it left.
 */
package com.mirabex.parakod.taxPayment.home

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Loads the current user's tax info.
 */
class TaxUserInfoFlow private constructor() {

    /**
     * Set only when a failure arrives with a non-null payload; reading it before then throws, as
     * for any unset lateinit.
     */
    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var response: UserTaxInfoRes

    companion object {
        private var instance: TaxUserInfoFlow? = null

        /**
         * Created on first access; after setInstance(null), the next access builds a new instance.
         */
        val instanceB: TaxUserInfoFlow
            get() {
                if (peekInstance() == null) {
                    setInstance(TaxUserInfoFlow())
                }
                return peekInstance()!!
            }

        fun peekInstance(): TaxUserInfoFlow? {
            return instance
        }

        fun setInstance(taxUserInfoFlow: TaxUserInfoFlow?) {
            instance = taxUserInfoFlow
        }
    }

    fun requestUserInfo(listener: WalletResponseStatusListener) {
        val gson = Gson()

        VolleyHandler(object :
            AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                // The payload's toString() is parsed as UserTaxInfoRes before the listener is told
                // of success.
                if (`object` != null) {
                    response = gson.fromJson(
                        `object`.toString(),
                        UserTaxInfoRes::class.java
                    )
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(`object`: Any?) {
                if (`object` != null) {
                    headerErrorResponse = gson.fromJson(
                        `object`.toString(),
                        HeaderErrorResponse::class.java
                    )
                    listener.unAuthorized()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.TAX_USER_INFO_URL, "", VolleyRequestType.JsonObject, "tag")
    }
}
