/*
 * Calls the OTP validation endpoint through VolleyHandler and reports the outcome to a
 * caller-supplied callback as a NetworkResult. A failed request becomes Failure when no error
 * object came back, or UnAuthorized carrying the parsed header error. On a successful response the
 * callback first gets Success or Failure, chosen by the isSuccess flag. Only after that does the
 * listener publish side effects: customer details go to PaymentHubInit and Pazarama login data to
 * ApplicationConstants. When no agreements are pending, the tokens also go to PzSDKContainer and
 * the wallet's loginTokenCallback. Callers obtain the shared instance through getInstance.
 */
package com.mirabex.parakod.flows

import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.ui.model.CustomerInfoResponse
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj
import com.mirabex.parakod.walletObjects.ValidateOTPSTResponseObj
import tr.com.seldefen.pazarama.PzSDKContainer

class ValidateOTPSTNew {


    companion object {

        /**
         * Kotlin's default lazy is synchronized, so getInstance returns one shared instance even
         * when it is first called from several threads.
         */
        private val lazyInstance = lazy {
            createInstance()
        }

        fun getInstance() = lazyInstance.value

        private fun createInstance() = ValidateOTPSTNew()
    }


    /**
     * Serializes reqObj with Gson as the JSON request body; the result reaches the caller only
     * through the callback.
     */
    fun validateOtp(
        reqObj: ValidateOTPSTNewRequestObj,
        callback: (NetworkResult<*>) -> Unit
    ) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(`object`: Any?) {
                try {

                    // A null error object is reported as a plain Failure; a non-null one is read
                    // as a HeaderErrorResponse, and if that parse throws, the catch also reports
                    // Failure.
                    if (`object` == null) {
                        callback(NetworkResult.Failure<Nothing>())
                    } else {
                        val headerErrorResponse = `object`.toString().fromJson(HeaderErrorResponse::class.java)
                        callback(NetworkResult.UnAuthorized<Nothing>(headerErrorResponse))
                    }

                } catch (e: Exception) {
                    callback(NetworkResult.Failure<Nothing>())
                }
            }

            override fun asyncOperationSucceded(`object`: Any) {
                // Set once parsing has succeeded, so an exception thrown later, in the callback or
                // in the hub and token steps, does not send a second result to the callback.
                var resultDelivered = false
                try {
                    val responseObj =
                        `object`.toString().fromJson(ValidateOTPSTResponseObj::class.java)
                    resultDelivered = true
                    // A parsed response whose isSuccess is false is still passed inside Failure,
                    // so the caller can read its content.
                    if (responseObj != null && responseObj.isSuccess) {
                        callback(NetworkResult.Success(responseObj))
                    } else {
                        callback(NetworkResult.Failure(responseObj))
                    }

                    // Hand the logged-in customer's details over to the payment hub
                    responseObj.custInfoBean?.let {
                        // Builds a CustomerInfoResponse through Utility.convertByJson, then
                        // overwrites its fields with values from the response's custInfoBean.
                        val customerInfo = Utility.convertByJson(
                            Any(), CustomerInfoResponse::class.java
                        ) as CustomerInfoResponse
                        customerInfo.let { info ->
                            info.tckn = it.tckn
                            info.bankCustomerNo = it.bankCustomerNo
                            info.name = it.name
                            info.surname = it.surname
                            info.email = it.email
                            // The phone is stored with a leading plus and the country code, e.g.
                            // code 90 and phone 5001112233 give +905001112233.
                            info.phone = "+" + it.phoneCountryCode + it.phone
                        }
                        // Pazarama login data is kept only when its data part is non-null; this
                        // step runs only when custInfoBean exists, while the token step below runs
                        // either way.
                        responseObj.pazaramaResponse?.run {
                            if (this.data != null) {
                                ApplicationConstants.pazaramaLoginResponse = this
                                ApplicationConstants.pazaramaAccessToken = this.data?.accessToken
                            }
                        }

                        // The customer info is assigned before the hub is marked as logged in.
                        PaymentHubInit.run {
                            this.customerInfo = customerInfo
                            setLoggedIn(true)
                        }
                    }

                    // Without pending agreements the Pazarama tokens can be stored right away
                    responseObj.pazaramaResponse?.run {
                        if (this.data != null) {
                            // Tokens are saved and handed to loginTokenCallback only when
                            // Utility.isEmptyList reports the agreement list as empty; otherwise
                            // this step is skipped.
                            if (Utility.isEmptyList(this.data?.agreements)) {
                                PzSDKContainer.getInstance()
                                    .saveToken(this.data?.accessToken, this.data?.refreshToken)

                                // Null tokens reach the callback as empty strings; nothing is
                                // invoked when no loginTokenCallback is set.
                                WalletApplication.getInstance()
                                    .loginTokenCallback
                                    ?.invoke(this.data?.accessToken ?: "", this.data?.refreshToken ?: "")
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Once a result has been delivered, later exceptions are swallowed instead of
                    // being reported.
                    if (!resultDelivered) callback(NetworkResult.Failure<Nothing>())
                }
            }
        }, UrlConstants.validateOtpStNew, Gson().toJson(reqObj), VolleyRequestType.JsonObject, ApplicationConstants.requestConfig
        )
    }


}
