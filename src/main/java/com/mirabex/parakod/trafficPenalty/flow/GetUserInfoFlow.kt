/*
 * Fetches the user's identity, name, address and phone, and keeps them on one shared instance.
 * requestUserInfo sends an empty body to UrlConstants.getUserInfo through VolleyHandler. On
 * success the JSON is parsed into responseBag before Success is called. A non-null failure body is
 * parsed into headerErrorResponse before unAuthorized is called, and a null payload in either
 * callback goes to Exception.
 */
package com.mirabex.parakod.trafficPenalty.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetUserInfoFlow {
    /**
     * This is only valid after Success; because it is lateinit, reading it before any successful
     * request throws.
     */
    lateinit var responseBag: UserInfoResponse
    lateinit var headerErrorResponse: HeaderErrorResponse

    companion object {
        private var instance: GetUserInfoFlow? = null
        fun getInstance(): GetUserInfoFlow {

            if (peekInstance() == null) {
                setInstance(GetUserInfoFlow())
            }
            return peekInstance()!!
        }

        private fun peekInstance(): GetUserInfoFlow? {
            return instance
        }

        private fun setInstance(instance: GetUserInfoFlow) {
            this.instance = instance
        }



    }

    fun requestUserInfo(listener: WalletResponseStatusListener) {
        val gson = Gson()
        // This flow stores no request object to serialize, so the body passed is empty text.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                if (`object` != null) {
                    responseBag = gson.fromJson(`object`.toString(), UserInfoResponse::class.java!!)
                    listener.Success()
                } else
                    listener.Exception()
            }

            override fun asyncOperationFailed(`object`: Any?) {
                if (`object` == null)
                    listener.Exception()
                else {
                    headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java!!)
                    listener.unAuthorized()
                }

            }
        }, UrlConstants.getUserInfo, "", VolleyRequestType.JsonObject,"TPC")
    }

}
