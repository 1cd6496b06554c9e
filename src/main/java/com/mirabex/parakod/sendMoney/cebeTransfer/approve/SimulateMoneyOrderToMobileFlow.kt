/*
 * Keeps one shared simulate exchange in a companion-held singleton. Callers store the request with
 * submitRequest, then call submitOrder, which hands the request as JSON to VolleyHandler and
 * reports the outcome through the listener. A reply fills response, and a failure body fills
 * headerErrorResponse. submitRequest must come first, or gson.toJson(request) throws on the unset
 * lateinit.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.approve

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class SimulateMoneyOrderToMobileFlow private constructor(){

    /**
     * Set only after a non-null success reply, so reading it earlier throws.
     */
    lateinit var response: SimulateMobileOrderToMobileRes
    lateinit var request: SimulateMoneyOrderToMobileReq
    lateinit var headerErrorResponse: HeaderErrorResponse

    private val gson =Gson()


    companion object {
        private var instance: SimulateMoneyOrderToMobileFlow? = null
        // Builds the instance lazily on first use. Later calls return the same object until
        // setInstance(null) clears it.
        fun getOrCreateInstance(): SimulateMoneyOrderToMobileFlow {
            if (getCurrentInstance() == null)
                setInstance(SimulateMoneyOrderToMobileFlow())
            return getCurrentInstance() as SimulateMoneyOrderToMobileFlow
        }
        fun getCurrentInstance():SimulateMoneyOrderToMobileFlow? {
            return instance
        }

        fun setInstance(instance: SimulateMoneyOrderToMobileFlow?) {
            Companion.instance = instance
        }

    }

    fun submitRequest(req: SimulateMoneyOrderToMobileReq) {
        this.request = req
    }

    fun submitOrder(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(`object`: Any?) {
                // A success without a payload is still reported as Exception, and response stays
                // unset.
                if (`object` != null) {
                    this@SimulateMoneyOrderToMobileFlow.response = gson.fromJson(`object`.toString(), SimulateMobileOrderToMobileRes::class.java)
                    listener.Success()
                }else listener.Exception()
            }

            override fun asyncOperationFailed(`object`: Any?) {
                // A failure with any body is parsed as a header error and always reported as
                // unAuthorized, whatever it contains.
                if (`object` == null) {
                    listener.Exception()
                    return
                }else{
                    this@SimulateMoneyOrderToMobileFlow.headerErrorResponse = gson.fromJson(`object`.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.simulateMoneyOrderToMobile, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }
}
