/*
 * Sends the second step of creating a cash advance installment and keeps its result on one shared
 * instance. It takes a GetPaymentPlanReq as body and reads the reply as CashAdvanceInstStep2V1Res.
 * Callers set the request with updateRequest, call fetchStep2Response, then read response or
 * headerErrorResponse from the instance returned by getInstance once the listener fires.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.process_confirm

import com.google.gson.Gson
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan.CashAdvanceInstStep2V1Res
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan.GetPaymentPlanReq
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CashAdvanceCreateInstallmentStep2V1Flow private constructor() {
    /**
     * Required before fetchStep2Response; gson.toJson on an unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: GetPaymentPlanReq
    lateinit var response: CashAdvanceInstStep2V1Res
    lateinit var headerErrorResponse: HeaderErrorResponse
    val gson = Gson()

    fun updateRequest(req: GetPaymentPlanReq) {
        request = req
    }

    fun fetchStep2Response(listener: WalletResponseStatusListener) {
        // Nothing else is called on the VolleyHandler; constructing it with the listener, URL,
        // JSON body and tag is the whole call.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                // A success with no body is treated like an error and reported through Exception,
                // leaving response as it was.
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CashAdvanceInstStep2V1Res::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse =
                        gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.cashAdvanceCreateInstallmentStep2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: CashAdvanceCreateInstallmentStep2V1Flow? = null
        fun getInstance(): CashAdvanceCreateInstallmentStep2V1Flow {
            if (peekInstance() == null) setInstance(CashAdvanceCreateInstallmentStep2V1Flow())
            return peekInstance() as CashAdvanceCreateInstallmentStep2V1Flow
        }

        fun peekInstance() = instance

        fun setInstance(value: CashAdvanceCreateInstallmentStep2V1Flow?) {
            instance = value
        }
    }
}
