/*
 * Sends the server request that approves a Seal-authorized transaction by its authId and maps the
 * three outcomes onto FaceLiftResponseListener.
 */
package com.mirabex.parakod.sealSDK.transaction.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class ApproveTransactionFlow : BaseFlow() {

    /**
     * The authId field is serialized under the JSON key "AuthId".
     */
    data class ApproveTransactionRequest(
        @SerializedName("AuthId")
        val authId: String? = null
    ) : BaseRequestObj()

    /**
     * isSuccess and rError, which SealTransaction reads, come from BaseResponseObj.
     */
    data class ApproveTransactionResponse(
        val approveTransaction: String? = null
    ) : BaseResponseObj()

    /**
     * Approves transaction by provided authId
     * @param authId returned after SDK authorizes transaction
     * @param listener response listener
     */
    fun requestApproval(
        authId: String?,
        listener: FaceLiftResponseListener<ApproveTransactionResponse>
    ) {

        val request = ApproveTransactionRequest(authId)

        /**
         * BaseFlow posts to the SealSignApprove route on the BusinessServiceUrlDevLogin base URL.
         * Each lambda forwards one-to-one to onSuccess, onFail or onUnauthorized.
         */
        sendRequest(
            request,
            ApproveTransactionResponse::class.java,
            SealTransactionConstants.ROUTE_APPROVE_TRANSACTION,
            ApplicationConstants.BusinessServiceUrlDevLogin,
            {
                listener.onSuccess(it)
            },
            {
                listener.onFail()
            },
            {
                listener.onUnauthorized(it)
            }
        )


    }
}
