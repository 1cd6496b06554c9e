package com.mirabex.parakod.maxiPara.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.maxiPara.data.MaxiParaStep3V1ReqObj
import com.mirabex.parakod.maxiPara.data.MaxiParaStep3V1ResObj
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Sends the last MaxiPara application step. setReqObj sets the request, start sends it; the answer
 * (or the header error) is stored before the listener is called.
 */
class MaxiParaStep3V1Flow private constructor() {

    companion object {
        private var instance: MaxiParaStep3V1Flow? = null

        @JvmStatic
        fun getInstance(): MaxiParaStep3V1Flow =
            instance ?: MaxiParaStep3V1Flow().also { instance = it }
    }

    private var reqObj: MaxiParaStep3V1ReqObj? = null
    lateinit var resObj: MaxiParaStep3V1ResObj
    var unAuthorizedError: HeaderErrorResponse? = null

    fun setReqObj(req: MaxiParaStep3V1ReqObj) {
        reqObj = req
    }

    fun start(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    unAuthorizedError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    resObj = gson.fromJson(obj.toString(), MaxiParaStep3V1ResObj::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.maxiParaStep3V2, gson.toJson(reqObj), VolleyRequestType.JsonObject, "tag")
    }
}
