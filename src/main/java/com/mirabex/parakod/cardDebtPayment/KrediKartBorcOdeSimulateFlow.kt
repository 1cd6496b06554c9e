/*
 * Sends a debt payment simulation request and keeps the result on the instance, so the caller
 * reads it after the listener fires. requestSimulation serializes the request with Gson and hands
 * it to VolleyHandler with the simulation URL. The callback then fills simulationResponse and
 * calls Success, or fills headerErrorResponse and calls unAuthorized, or calls Exception when no
 * payload came back.
 */
package com.mirabex.parakod.cardDebtPayment

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.DebtPaymentStep2RequestNewV2
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class KrediKartBorcOdeSimulateFlow {

    /**
     * Null until a successful callback carries a body, so read it only after Success.
     */
    var simulationResponse: DebtPaymentSimulationRes? = null
    var headerErrorResponse: HeaderErrorResponse? = null

    fun requestSimulation(req: DebtPaymentStep2RequestNewV2, listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                // A failure without a body has nothing to parse, so it is reported as Exception
                // rather than unAuthorized.
                if( `object` == null){
                    listener.Exception()
                }
                else{
                    headerErrorResponse = fromJson(`object`!!.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(`object`: Any?) {
                if( `object` != null){
                    simulationResponse = fromJson(`object`!!.toString(), DebtPaymentSimulationRes::class.java)
                    listener.Success()
                }
                else{
                    listener.Exception()
                }
            }
        }, UrlConstants.debtPaymentSimulationV3, Gson().toJson(req), VolleyRequestType.JsonObject, "tag")
    }
}
