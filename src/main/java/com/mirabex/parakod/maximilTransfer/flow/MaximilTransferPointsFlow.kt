/*
 * Sends a MaxiMil points transfer to a given endpoint and reports each outcome through a callback
 * as a NetworkResult. The request is serialized to JSON with Gson and handed to VolleyHandler. The
 * listener then turns the raw reply into Success, Failure or UnAuthorized. Loading is always
 * reported first.
 */
package com.mirabex.parakod.maximilTransfer.flow

import com.google.gson.Gson
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.fromJson
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

class MaximilTransferPointsFlow {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so every caller shares the one instance built
         * on first access.
         */
        val getInstance by lazy(::createInstance)

        @JvmStatic
        private fun createInstance() = MaximilTransferPointsFlow()
    }

    fun sendRequest(endPoint: String,
                    req: MaximilTransferReq,
                    callBack: (NetworkResult<Result>) -> Unit) {

        // Emitted synchronously, before the request is handed off, so callers can show progress
        // before any reply arrives.
        callBack(NetworkResult.Loading)

        VolleyHandler(
            object : AsyncListener {
                override fun asyncOperationFailed(obj: Any?) {
                    try {
                        // A failure body is read as a HeaderErrorResponse and reported as
                        // UnAuthorized; a null body or a parse exception falls back to a plain
                        // Failure.
                        if (obj == null) { callBack(NetworkResult.Failure()); return }
                        val responseObj = fromJson(obj.toString(), HeaderErrorResponse::class.java)
                        callBack(NetworkResult.UnAuthorized(responseObj))
                    } catch (ex: Exception) { callBack(NetworkResult.Failure()) }
                }

                override fun asyncOperationSucceded(obj: Any?) {
                    try {
                        if (obj == null) callBack(NetworkResult.Failure())
                        else {
                            val responseObj: Result? = fromJson(obj.toString(), Result::class.java)
                            // A parsed body whose isSuccess() is false is still passed into
                            // Failure, so callers can read its fields.
                            if (responseObj != null && responseObj.isSuccess())
                                callBack(NetworkResult.Success(responseObj))
                            else
                                callBack(NetworkResult.Failure(responseObj))
                        }
                    } catch (ex: Exception) { callBack(NetworkResult.Failure()) }
                }
            },
            endPoint,
            Gson().toJson(req),
            VolleyRequestType.JsonObject,
            ApplicationConstants.APP_SERV_VERS
        )
    }

    /**
     * Gson serializes this whole object, including fields inherited from BaseRequestObj, as the
     * request body.
     */
    data class MaximilTransferReq(
        val senderCardNoEncrypt: String?,
        val receiverCardNo: String?,
        val description: String?,
        val maxiMilAmount: Double?
    ) : BaseRequestObj()

    /**
     * Every field defaults to null, so JSON keys missing from a reply simply stay null.
     */
    data class Result(
        val receiverCardNo: String? = null,
        val senderCardNo: String? = null,
        val receiverEmbossName: String? = null,
        val maxiMilAmount: Double? = null,
        val commissionAmount: Double? = null,
        val comissionRate: Double? = null,
        val transactionFee: Double? = null,
        val description: String? = null
    ) : BaseResponseObj()

}
