/*
 * Fetches the delivery addresses for a card through VolleyHandler and keeps the outcome on one
 * shared instance. A caller first calls requestDeliveryAddress to set the request, then
 * loadAddresses, whose listener is told Success, unAuthorized or Exception. After the callback
 * fires, the parsed body is read from response or headerErrorResponse.
 */
package com.mirabex.parakod.cardDetail.cardSkt.popup

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetCardDeliveryAddressFlow private constructor() {

    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var response: GetCardDeliveryAddressRes

    lateinit var request: GetCardDeliveryAddressReq

    private val gson = Gson()


    companion object {
        // getInstance creates this lazily; setCurrent can swap in another instance or null, and
        // after null the next getInstance builds a fresh one.
        private var current: GetCardDeliveryAddressFlow? = null

        fun getInstance(): GetCardDeliveryAddressFlow {
            if (current == null) {
                current =
                    GetCardDeliveryAddressFlow()
            }
            return current!!
        }


        fun setCurrent(current: GetCardDeliveryAddressFlow?) {
            GetCardDeliveryAddressFlow.current = current
        }

        fun getCurrent(): GetCardDeliveryAddressFlow? {
            return current
        }
    }


   fun requestDeliveryAddress(cardToken: String) {
        request =
            GetCardDeliveryAddressReq(
                cardToken
            )
    }

    /**
     * request is lateinit and serialized here, so calling this before requestDeliveryAddress
     * throws UninitializedPropertyAccessException.
     */
    fun loadAddresses(listener: WalletResponseStatusListener) {
        val localGson = Gson()

        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(param: Any?) {
                // A null payload on either path is reported as Exception, and then response and
                // headerErrorResponse are left as they were on this shared instance.
                if (param != null) {
                    response =
                        localGson.fromJson(param.toString(), GetCardDeliveryAddressRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(param: Any?) {
                // Any non-null failure payload is parsed as HeaderErrorResponse and reported
                // through unAuthorized, whatever the kind of failure.
                if (param != null) {

                    headerErrorResponse =
                        localGson.fromJson(param.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getCardDeliveryAddress, localGson.toJson(request), VolleyRequestType.JsonObject, "tag")


    }
}
