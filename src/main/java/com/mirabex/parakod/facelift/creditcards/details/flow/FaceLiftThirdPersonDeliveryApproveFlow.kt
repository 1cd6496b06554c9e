/*
 * Sends a third-person delivery approve request. The card token and an action type are packed into
 * a ThirdPersonDeliveryApproveRequest and posted to the ThirdPersonDeliveryApprove URL under the
 * FACELIFT tag. The caller's listener is handed to sendRequest unchanged.
 */
package com.mirabex.parakod.facelift.creditcards.details.flow

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.ThirdPersonDeliveryApproveRequest

class FaceLiftThirdPersonDeliveryApproveFlow : BaseFlow() {

    /**
     * Setters are applied to a new request, so each call builds its own object.
     */
    private fun buildApproveRequest(
        cardToken: String,
        @ThirdPersonDeliveryApproveAction actionType: String,
    ): ThirdPersonDeliveryApproveRequest = ThirdPersonDeliveryApproveRequest().apply {
        setCardToken(cardToken)
        setActionType(actionType)
    }


    fun sendApproveRequest(
        cardToken: String, @ThirdPersonDeliveryApproveAction actionType: String,
        listener: DefaultFaceLiftResponseLister<BaseResponseObj>
    ) {
        val request = buildApproveRequest(cardToken, actionType)

        val url = UrlConstants.ThirdPersonDeliveryApprove

        sendRequest(request, BaseResponseObj::class.java, url, "FACELIFT", listener)
    }

    companion object
}
