/*
 * Sends the third step of creating a cash advance installment, using the same GetPaymentPlanReq
 * body type and reading the reply as CashAdvanceInstStep2V1Res. The request, the parsed reply and
 * any header error live on one instance kept in the companion object, so the caller that fires
 * fetchStep3Response must read the result from getInstance after the listener reports.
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

class CashAdvanceCreateInstallmentStep3V1Flow private constructor() {
    lateinit var request: GetPaymentPlanReq
    /**
     * Reading this before a successful call throws UninitializedPropertyAccessException; a later
     * success overwrites it.
     */
    lateinit var response: CashAdvanceInstStep2V1Res
    lateinit var headerErrorResponse: HeaderErrorResponse
    val gson = Gson()

    fun updateRequest(req: GetPaymentPlanReq) {
        request = req
    }

    fun fetchStep3Response(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CashAdvanceInstStep2V1Res::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }

            // Any non-null failure body is parsed as HeaderErrorResponse and reported as
            // unAuthorized, whatever caused the failure; a null body goes to Exception.
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerErrorResponse =
                        gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }
        }, UrlConstants.cashAdvanceCreateInstallmentStep3V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: CashAdvanceCreateInstallmentStep3V1Flow? = null
        /**
         * Creates the instance on first use; setInstance(null) resets it so state from an earlier
         * run is dropped.
         */
        fun getInstance(): CashAdvanceCreateInstallmentStep3V1Flow {
            if (peekInstance() == null) setInstance(CashAdvanceCreateInstallmentStep3V1Flow())
            return peekInstance() as CashAdvanceCreateInstallmentStep3V1Flow
        }

        fun peekInstance() = instance

        fun setInstance(value: CashAdvanceCreateInstallmentStep3V1Flow?) {
            instance = value
        }
    }
}
