package com.mirabex.parakod.views.app_transactions.main.flow

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.CustomerTransactionDetailsResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Loads one transaction's detail by its id. One shared instance: the answer (or the header error)
 * of the last call is stored on it before the listener is called.
 */
class GetCustomerTransactionDetailsFlow private constructor() {

    @JvmField
    var response: CustomerTransactionDetailsResponse? = null

    @JvmField
    var headerError: HeaderErrorResponse? = null

    fun execute(transactionId: Int, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    listener.Exception()
                } else {
                    headerError = gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                    listener.unAuthorized()
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                if (obj != null) {
                    response = gson.fromJson(obj.toString(), CustomerTransactionDetailsResponse::class.java)
                    listener.Success()
                } else {
                    listener.Exception()
                }
            }
        }, UrlConstants.getCustomerTransactionDetails, gson.toJson(mapOf("TransactionId" to transactionId)),
            VolleyRequestType.JsonObject, "tag")
    }

    companion object {
        private var instance: GetCustomerTransactionDetailsFlow? = null

        @JvmStatic
        fun getInstance(): GetCustomerTransactionDetailsFlow =
            instance ?: GetCustomerTransactionDetailsFlow().also { instance = it }
    }
}
