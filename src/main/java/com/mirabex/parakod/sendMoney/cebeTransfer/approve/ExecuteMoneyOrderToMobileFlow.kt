/*
 * Sends an execute-money-order-to-mobile request and keeps its result on one shared instance.
 * Callers get the instance through getOrCreate, call submitRequest, and then call execute. Gson
 * turns the request into JSON. When the reply comes back, the parsed response or error header is
 * stored in lateinit fields before the listener is notified.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class ExecuteMoneyOrderToMobileFlow private constructor(){
    private val gson = Gson()
    /**
     * submitRequest must set this before execute runs, because execute serializes it and an unset
     * lateinit throws.
     */
    lateinit var request: ExecuteMoneyOrderToMobileReq
    /**
     * Set only when a non-null success payload arrives, so read it only after listener.Success().
     */
    lateinit var response: ExecuteMobileOrderToMobileRes
    lateinit var headerErrorResponse : HeaderErrorResponse

    companion object{
        private var instance:ExecuteMoneyOrderToMobileFlow?=null

        /**
         * Creates the shared instance on the first call and returns that same one after that,
         * unless setInstance replaces it.
         */
        fun getOrCreate():ExecuteMoneyOrderToMobileFlow{
            if (getInstance()==null){
                setInstance(ExecuteMoneyOrderToMobileFlow())
            }
            return getInstance() as ExecuteMoneyOrderToMobileFlow
        }

        fun getInstance():ExecuteMoneyOrderToMobileFlow?{
            return instance
        }

        fun setInstance(instance1:ExecuteMoneyOrderToMobileFlow){
            instance=instance1
        }
    }

    fun submitRequest(req:ExecuteMoneyOrderToMobileReq){
        request=req
    }

    fun execute(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), ExecuteMobileOrderToMobileRes::class.java)
                    listener.Success()
                }else{
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    // Any non-null failure body is parsed as a header error and reported through
                    // unAuthorized.
                    headerErrorResponse =
                        gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.executeMoneyOrderToMobile, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }
}
