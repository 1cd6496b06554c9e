/*
 * Calls the homeDCVV2 endpoint with an empty body through VolleyHandler and reports the outcome to
 * a WalletResponseStatusListener. A failure with a body is parsed into errorResponse and reported
 * as unAuthorized; a failure without a body, or a success without one, is reported as Exception. A
 * success with a body is parsed as a plain BaseResponseObj into response before Success is called,
 * so callers can check only the base fields, such as isSuccess and rError. Both fields are public
 * and are read by the caller from inside the callbacks.
 */
package com.mirabex.parakod.dcvv

import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class HomeDCVV2Flow {
    /**
     * Parsed only as the base type, since the caller checks nothing beyond success and rError.
     */
    var response:BaseResponseObj? = null
    var errorResponse: HeaderErrorResponse? = null
    fun execute(listener: WalletResponseStatusListener) {
        // The request body given below is an empty string rather than serialized request JSON.
        VolleyHandler(
            object : AsyncListener{
                override fun asyncOperationFailed(`object`: Any?) {
                    if (`object` == null) {
                        listener.Exception()
                    } else {
                        errorResponse = fromJson(
                            `object`.toString(),
                            HeaderErrorResponse::class.java
                        )
                        // Any failure body is reported as unAuthorized, whatever its status.
                        listener.unAuthorized()
                    }
                }

                override fun asyncOperationSucceded(`object`: Any?) {
                    if (`object` != null) {
                        response = fromJson(
                            `object`.toString(),
                            BaseResponseObj::class.java
                        )
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }

            },
            UrlConstants.homeDCVV2,
            "",
            VolleyRequestType.JsonObject,
            "tag"
        )
    }
}
