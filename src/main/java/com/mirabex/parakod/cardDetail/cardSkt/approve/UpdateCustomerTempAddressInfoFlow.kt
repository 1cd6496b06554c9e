/*
 * Creates or updates a card's temporary address through one shared instance. updateRequest packs
 * nine separate values into an UpdateCustomerTempAddressInfoReq. updateTempAddressInfo serializes
 * that request with Gson and sends it to VolleyHandler with the createOrUpdateTempAddress URL. On
 * the callback it fills response or headerErrorResponse and then calls Success, unAuthorized or
 * Exception on the listener.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import com.google.gson.Gson
import com.mirabex.parakod.enums.CountryCodeEnum
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class UpdateCustomerTempAddressInfoFlow private constructor()
{
    val gson = Gson()

    /**
     * Unset until updateRequest runs, and updateTempAddressInfo reads it, so calling that first
     * throws UninitializedPropertyAccessException.
     */
    lateinit var request: UpdateCustomerTempAddressInfoReq
    lateinit var response: BaseResponseObj
    lateinit var headerErrorResponse: HeaderErrorResponse

    /**
     * Arguments pass to the request constructor by position, so this order must match
     * UpdateCustomerTempAddressInfoReq, or values land in the wrong fields. Every value is a
     * String except the country code.
     */
    fun updateRequest(
            cardToken: String,
            endDate: String,
            address: String,
            cityCode: String,
            cityName: String,
            townCode: String,
            townName: String,
            zipCode: String,
            CountryCode: CountryCodeEnum
    ) {
        this.request = UpdateCustomerTempAddressInfoReq(cardToken, endDate, address, cityCode, cityName, townCode, townName, zipCode, CountryCode)
    }

    fun updateTempAddressInfo(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // A null failure payload becomes Exception, while a non-null one is parsed as
                // HeaderErrorResponse before unAuthorized is called.
                if (`object` == null) listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                // A success without a body is also reported as Exception, so Success always means
                // response has been set.
                if (`object` != null) {
                    response = gson.fromJson(`object`.toString(), BaseResponseObj::class.java)
                    listener.Success()
                } else listener.Exception()
            }
        }, UrlConstants.createOrUpdateTempAddress, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: UpdateCustomerTempAddressInfoFlow? = null

        /**
         * Creates the shared instance on first use and returns the same one afterwards, keeping
         * the last request until setInstance replaces or clears it.
         */
        fun getOrCreateInstance(): UpdateCustomerTempAddressInfoFlow {
            if (peekInstance() == null) setInstance(UpdateCustomerTempAddressInfoFlow())
            return peekInstance() as UpdateCustomerTempAddressInfoFlow
        }

        fun peekInstance(): UpdateCustomerTempAddressInfoFlow? {
            return instance
        }

        fun setInstance(instance: UpdateCustomerTempAddressInfoFlow?) {
            UpdateCustomerTempAddressInfoFlow.instance = instance
        }
    }
}
