package com.mirabex.parakod.contract.flows

import com.google.gson.Gson
import com.mirabex.parakod.contract.model.ApproveContractReq
import com.mirabex.parakod.contract.model.ApproveContractReqs
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.volley.volleyRequest.AsyncListener
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Records the customer's approval of one contract, or of several together. The callback gets Success with the parsed answer when it succeeded, Failure
 * with it (or nothing) otherwise, and UnAuthorized with the header error of an error answer.
 */
class ApproveContractFlow {
    private val gson = Gson()

    fun approveContract(request: ApproveContractReq, callback: (NetworkResult<*>) -> Unit) =
        send(request, UrlConstants.approveContract, BaseResponseObj::class.java, callback)

    fun approveContracts(request: ApproveContractReqs, callback: (NetworkResult<*>) -> Unit) =
        send(request, UrlConstants.approveContracts, BaseResponseObj::class.java, callback)

    private fun <T : BaseResponseObj> send(request: Any, action: String, type: Class<T>, callback: (NetworkResult<*>) -> Unit) {
        VolleyHandler(object : AsyncListener {
            override fun asyncOperationFailed(obj: Any?) {
                if (obj == null) {
                    callback(NetworkResult.Failure<T>())
                    return
                }
                val error = runCatching { gson.fromJson(obj.toString(), HeaderErrorResponse::class.java) }.getOrNull()
                callback(NetworkResult.UnAuthorized<T>(error))
            }

            override fun asyncOperationSucceded(obj: Any?) {
                val res = obj?.let { runCatching { gson.fromJson(it.toString(), type) }.getOrNull() }
                if (res != null && res.isSuccess) callback(NetworkResult.Success(res)) else callback(NetworkResult.Failure(res))
            }
        }, action, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDev)
    }
}
