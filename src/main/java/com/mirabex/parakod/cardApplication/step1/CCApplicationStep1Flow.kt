/*
 * Keeps a chosen card application type and posts it as JSON to one of two step-one URLs, then
 * stores the parsed outcome on the shared instance. selectCardApplicationType must run before
 * either submit method, because both serialize the lateinit cardApplicationType and reading it
 * while unset throws. Each submit either stores a parsed body in response and calls Success, or
 * stores a parsed failure body in headerErrorResponse and calls unAuthorized. A null payload calls
 * Exception instead. The other lateinit may still be unset, so callers should read only the field
 * that matches the callback they received. The companion holds one shared instance, which
 * orCreateInstance creates lazily.
 */
package com.mirabex.parakod.cardApplication.step1

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CCApplicationStep1Flow  {
    lateinit var cardApplicationType: CardApplicationType
    lateinit var response: CreditCardApplicationStep1Res
    lateinit var headerErrorResponse: HeaderErrorResponse

    /**
     * Posts to the URL constant named for limit increase. Apart from that URL, it behaves the same
     * as submitStep1Alternate.
     */
    fun submitStep1(listener: WalletResponseStatusListener) {
        val gson: Gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(out: Any?) {
                if (out != null) {
                    response = gson.fromJson(out.toString(), CreditCardApplicationStep1Res::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(out: Any?) {
                if (out == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(out.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.creditCardLimitIncreaseStep1V8, gson.toJson(cardApplicationType), VolleyRequestType.JsonObject, "FACELIFTV3")
    }

    /**
     * Handles callbacks the same way as submitStep1 but posts to the application step-one URL
     * constant instead.
     */
    fun submitStep1Alternate(listener: WalletResponseStatusListener) {
        val gson: Gson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(out: Any?) {
                if (out != null) {
                    response = gson.fromJson(out.toString(), CreditCardApplicationStep1Res::class.java)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(out: Any?) {
                if (out == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(out.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.creditCardApplicationStep1V8, gson.toJson(cardApplicationType), VolleyRequestType.JsonObject, "FACELIFTV3")
    }

    /**
     * Builds the request body from the selection's typeCode alone, and calling it again replaces
     * the earlier choice for both submit methods.
     */
    fun selectCardApplicationType(cardApplicationTypes: CardApplicationTypes) {
        cardApplicationType = CardApplicationType(
                cardApplicationTypes.typeCode
        )
    }

    companion object {
        private var instance: CCApplicationStep1Flow? = null
        /**
         * Creates and stores an instance on the first read, then returns the stored one. After
         * setInstance(null), the next read creates a fresh instance with every lateinit unset
         * again.
         */
        val orCreateInstance: CCApplicationStep1Flow
            get() {
                if (getInstance() == null)
                    setInstance(CCApplicationStep1Flow())
                return getInstance()!!
            }

        fun getInstance(): CCApplicationStep1Flow? {
            return instance
        }

        fun setInstance(ccApplicationStep1Flow: CCApplicationStep1Flow?) {
            instance = ccApplicationStep1Flow
        }
    }
}
