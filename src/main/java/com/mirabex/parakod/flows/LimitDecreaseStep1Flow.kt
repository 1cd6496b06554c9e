/*
 * Requests step 1 of a credit card limit decrease and reports progress through one callback as
 * NetworkResult values. The callback first receives Loading synchronously, before the handler is
 * even built. It then receives an outcome from the AsyncListener: Success with the parsed
 * response, UnAuthorized with a header error, or Failure. Nothing is stored on the object, so each
 * call's result lives only in what the callback is given.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class LimitDecreaseStep1Flow {

    fun sendRequest(callBack: (NetworkResult<CreditCardLimitDecreaseResponse>) -> Unit) {
        callBack.invoke(NetworkResult.Loading)
        // The fifth argument is ApplicationConstants.BusinessServiceUrlDevLogin, where the IALA
        // flows pass the literal tag.
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                // Any exception raised inside this try, such as a parse error, is turned into
                // Failure() rather than leaving the listener.
                try {
                    if (obj == null) {
                        callBack.invoke(NetworkResult.Failure())
                    } else {
                        val response = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        callBack.invoke(
                            NetworkResult.UnAuthorized(
                                response
                            )
                        )
                    }
                } catch (e: Exception) {
                    callBack.invoke(NetworkResult.Failure())
                }
            }

            override fun asyncOperationSucceded(obj: Any?) {
                try {
                    if (obj != null) {
                        val limitResponse =
                            fromJson(obj.toString(), CreditCardLimitDecreaseResponse::class.java)
                        // Success needs both a parsed object and its inherited isSuccess flag. A
                        // parsed response whose flag is false still goes into Failure, so its
                        // fields stay readable there.
                        if (limitResponse != null && (limitResponse as BaseResponseObj).isSuccess) {
                            callBack.invoke(NetworkResult.Success(limitResponse))
                        } else
                            callBack.invoke(NetworkResult.Failure(limitResponse))
                    } else {
                        callBack.invoke(NetworkResult.Failure())
                    }

                } catch (e: Exception) {
                    callBack.invoke(NetworkResult.Failure())
                }
            }
        }, UrlConstants.creditCardLimitDecreaseStep1, "", VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin)
    }

    companion object {
        /**
         * The constructor is public, so this lazy value is not the only instance that can exist.
         */
        private val lazyInstance = lazy { LimitDecreaseStep1Flow() }
        val instance: LimitDecreaseStep1Flow
            get() = lazyInstance.value
    }

    /**
     * applicationId stays null when the body lacks it, and the isSuccess flag checked above comes
     * from BaseResponseObj.
     */
    data class CreditCardLimitDecreaseResponse(
        val applicationId: Long? = null
    ) : BaseResponseObj()

}
