/*
 * Asks the server for the payment plan of a cash advance installment and keeps the request and
 * outcome on one shared instance. Callers set the request with updateRequest, call
 * fetchPaymentPlan, and on the listener callback read response or headerErrorResponse from the
 * same instance.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class GetPaymentPlanFlow private constructor() {
    /**
     * Must be set through updateRequest before fetchPaymentPlan, or serializing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: GetPaymentPlanReq
    lateinit var response: GetPaymentPlanRes
    lateinit var headerErrorResponse: HeaderErrorResponse
    val gson = Gson()

    fun updateRequest(req: GetPaymentPlanReq) {
        request = req
    }

    fun fetchPaymentPlan(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), GetPaymentPlanRes::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // Any non-null failure body is read as a header error and reported as unAuthorized;
            // only a null body maps to Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse =
                        gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.getPaymentPlan, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: GetPaymentPlanFlow? = null

        fun getInstance(): GetPaymentPlanFlow {
            if (peekInstance() == null) setInstance(GetPaymentPlanFlow())
            return peekInstance() as GetPaymentPlanFlow
        }

        fun peekInstance() = instance

        /**
         * Passing null drops the current instance with its request and response, so the next
         * getInstance builds a fresh one.
         */
        fun setInstance(value: GetPaymentPlanFlow?) {
            instance = value
        }
    }
}
