/*
 * Fetches the tax type list with a Volley JSON object request and reports the outcome to a
 * WalletResponseStatusListener. One shared instance holds the parsed success body in response and
 * the parsed error body in headerErrorResponse. Callers should read these fields only after
 * Success or unAuthorized fires, because both are lateinit and stay unset until then.
 */
package com.mirabex.parakod.taxPayment.taxType

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class TaxListFlow private constructor() {
    /**
     * Replaced on each successful load; reading it before the first Success throws
     * UninitializedPropertyAccessException.
     */
    lateinit var response: TaxItemRes

    lateinit var headerErrorResponse: HeaderErrorResponse

    fun loadTaxTypes(listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj != null) {
                        response = gson.fromJson(obj.toString(), TaxItemRes::class.java)
                        listener.Success()
                    } else {
                        listener.Exception()
                    }
                }

                // A non-null failure body is parsed as a header error and reported as
                // unauthorized; a null body becomes a generic exception.
                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null) {
                        listener.Exception()
                    } else {
                        headerErrorResponse =
                            gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.taxList,
            "",
            VolleyRequestType.JsonObject,
            "tag",
        )
    }

    companion object {
        private var instance: TaxListFlow? = null

        // Shared instance, created on first use.
        fun getInstance(): TaxListFlow {
            if (instance == null) {
                instance = TaxListFlow()
            }
            return instance as TaxListFlow
        }
    }
}
