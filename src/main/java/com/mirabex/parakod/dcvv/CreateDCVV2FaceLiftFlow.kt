/*
 * Wraps a card token in a CreateDCVV2Request and passes it to the inherited sendRequest, with the
 * response class, the CreateDCVV2 URL constant given twice and the caller's listener for the typed
 * result.
 */
package com.mirabex.parakod.dcvv

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants

class CreateDCVV2FaceLiftFlow : BaseFlow() {
    fun createDcvv2(cardToken:String,listener: DefaultFaceLiftResponseLister<CreateDCVV2Response>){
        val request = CreateDCVV2Request(cardToken)
        sendRequest(request,
            CreateDCVV2Response::class.java,
            UrlConstants.CreateDCVV2,
            UrlConstants.CreateDCVV2,
            listener)
    }
}
