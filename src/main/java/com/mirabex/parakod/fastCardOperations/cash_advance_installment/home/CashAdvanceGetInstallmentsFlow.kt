/*
 * Holds one cash-advance installment request and its outcome in a process-wide singleton, so the
 * calling screen can read the parsed result after the callback. startRequest must run before
 * fetchInstallmentList, because the request is serialized with Gson when the Volley call is built.
 * A callback with a body parses into response and reports Success. A failure with a body parses
 * into headerErrorResponse and reports unAuthorized. A null body on either path reports Exception.
 * Reading response or headerErrorResponse before any callback has set it throws.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.home

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CashAdvanceGetInstallmentsFlow private constructor() {

    lateinit var headerErrorResponse: HeaderErrorResponse
    lateinit var response: CashAdvanceInstallmentListRes
    lateinit var request: CashAdvanceInstallmentListReq
    val gson = Gson()

    fun startRequest(token: String) {
        // A fresh request object is made on each call, so no card token from an earlier call
        // carries over.
        request = CashAdvanceInstallmentListReq()
        request.cardToken = token
    }

    fun fetchInstallmentList(listener: WalletResponseStatusListener) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationSucceded(obj: Any?) {
                obj?.let {
                    response = gson.fromJson(it.toString(), CashAdvanceInstallmentListRes::class.java)
                    listener.Success()
                } ?: kotlin.run {
                    listener.Exception()
                }
            }

            override fun asyncOperationFailed(obj: Any?) {
                obj?.let {
                    headerErrorResponse = gson.fromJson(it.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                } ?: kotlin.run {
                    listener.Exception()
                }
            }
        }, UrlConstants.cashAdvanceCreateInstallmentStep1V1,gson.toJson(request), VolleyRequestType.JsonObject,"tag")
    }

    companion object {

        private var instance: CashAdvanceGetInstallmentsFlow? =null

        /**
         * Creates the shared instance on first use. Calling setInstance(null) drops it, so the
         * next call builds a fresh one.
         */
        fun getInstance(): CashAdvanceGetInstallmentsFlow {
            if(peekInstance() == null){
                setInstance(CashAdvanceGetInstallmentsFlow())
            }
            return peekInstance() as CashAdvanceGetInstallmentsFlow
        }

        fun peekInstance(): CashAdvanceGetInstallmentsFlow?{
            return instance
        }

        fun setInstance(flow: CashAdvanceGetInstallmentsFlow?) {
            instance =flow
        }
    }

}
