/*
 * Builds a set-card-settings request and hands it, with the listener and the
 * SetCardSettingResponseObj type, to BaseFlow.sendRequest. The Boolean overload only turns the
 * status into text and delegates to the String overload, which copies every argument into a
 * SetCardSettingRequestObj.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.walletObjects.SetCardSettingRequestObj
import com.mirabex.parakod.walletObjects.SetCardSettingResponseObj

class FaceLiftSetCardSettingsFlow : BaseFlow() {

    fun sendSetCardSettingsRequest(cardToken: String, restrictionStatus: Boolean,
                                   restrictionId: String, subRestrictionId: String, parameters: String,listener: DefaultFaceLiftResponseLister<SetCardSettingResponseObj>) {
        // The status is sent as capitalised text, so true becomes "True" rather than Kotlin's
        // "true".
        val status = if (restrictionStatus) "True" else "False"
        sendSetCardSettingsRequest(cardToken, status, restrictionId, subRestrictionId, parameters, listener)
    }

    fun sendSetCardSettingsRequest(cardToken: String, restrictionStatusString: String,
                                   restrictionId: String, subRestrictionId: String, parameters: String,listener: DefaultFaceLiftResponseLister<SetCardSettingResponseObj>) {
        val reqObj = SetCardSettingRequestObj()
        reqObj.cardToken = cardToken
        reqObj.restrictionId = restrictionId
        reqObj.restrictionStatus = restrictionStatusString
        reqObj.subResctrictionId = subRestrictionId
        reqObj.parameters = parameters

        // The same SetCardSettings constant is passed for both URL arguments of sendRequest.
        sendRequest(reqObj, SetCardSettingResponseObj::class.java, UrlConstants.SetCardSettings, UrlConstants.SetCardSettings, listener)
    }

}
