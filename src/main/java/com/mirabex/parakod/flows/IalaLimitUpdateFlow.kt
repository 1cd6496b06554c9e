/*
 * Wraps a boolean in an IalaLimitUpdatedReq and hands it to BaseFlow.sendRequest, which delivers a
 * BaseResponseObj result to the given listener.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse
import com.mirabex.parakod.walletObjects.IalaLimitUpdatedReq

class IalaLimitUpdateFlow :BaseFlow(){

    /**
     * IalaLimitUpdateFlowSendRequestListener fills these fields, not requestLimitUpdate; reading
     * one before the listener has set it throws.
     */
    lateinit var headerErrorResponse:HeaderErrorResponse
    lateinit var baseResponse: BaseResponseObj

    fun requestLimitUpdate(limitUpdate:Boolean, listener: DefaultFaceLiftResponseLister<BaseResponseObj>) {
        val req =IalaLimitUpdatedReq(limitUpdate)
        // The same UrlConstants.IalaLimitUpdate value is passed for both of the two URL arguments.
        sendRequest(req, BaseResponseObj::class.java,UrlConstants.IalaLimitUpdate,UrlConstants.IalaLimitUpdate,listener)
    }
}
