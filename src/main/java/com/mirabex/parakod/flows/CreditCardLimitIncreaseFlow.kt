/*
 * Requests a credit card limit increase. The caller passes the request into submit, which sends it
 * as JSON through VolleyHandler. On success the body is parsed into creditCardLimitIncreaseRes,
 * and on failure it is parsed into headerErrorResponse. Each outcome is then reported to the
 * listener. Neither field is ever cleared, so after a failure creditCardLimitIncreaseRes may still
 * hold the result of an earlier call on the shared instance.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.parakod.interfaces.WalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class CreditCardLimitIncreaseFlow {
    companion object {
        val instance: CreditCardLimitIncreaseFlow by lazy { CreditCardLimitIncreaseFlow() }
    }

    /**
     * Stays null until the first successful parse, and a null body keeps the previous value.
     */
    var creditCardLimitIncreaseRes: CreditCardLimitIncreaseRes? = null
    /**
     * Stays null until a failure arrives with a body, and a later success does not reset it.
     */
    var headerErrorResponse: HeaderErrorResponse? = null

    /**
     * Every field defaults to null. By default Gson leaves null fields out of the JSON, so a
     * request built with only cardToken sends no limit, salary or auto-increase key.
     */
    data class CreditCardLimitIncreaseReq(
        val cardToken: String? = null,
        val requestedLimit: Double? = null,
        val customerSalary: Double? = null,
        val isAutoLimitIncrease: Boolean? = null,
    ) : BaseRequestObj()

    data class CreditCardLimitIncreaseRes(
        val basvuruId: Long? = null,
    ) : BaseResponseObj()

    fun submit(creditCardLimitIncreaseReq: CreditCardLimitIncreaseReq, listener: WalletResponseStatusListener) {
        val gson = Gson()
        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationSucceded(obj: Any?) {
                    if (obj != null) {
                        val responseStr = obj.toString()
                        try {
                            creditCardLimitIncreaseRes =
                                gson.fromJson<CreditCardLimitIncreaseRes>(
                                    responseStr,
                                    CreditCardLimitIncreaseRes::class.java
                                )
                        } catch (e: Exception) {
                            L.logException(e)
                            listener.Exception()
                            return
                        }

                        // Reached only for a non-null body that parsed successfully.
                        listener.Success()
                    } else
                        listener.Exception()
                }

                // A null body maps to Exception and any other body maps to unAuthorized. The parse
                // here is not guarded, unlike the one in the success path.
                override fun asyncOperationFailed(obj: Any?) {
                    if (obj == null)
                        listener.Exception()
                    else {
                        headerErrorResponse =
                            gson.fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        listener.unAuthorized()
                    }
                }
            },
            UrlConstants.creditCardLimitIncreaseV5, gson.toJson(creditCardLimitIncreaseReq),
            VolleyRequestType.JsonObject, "tag"
        )
    }
}
