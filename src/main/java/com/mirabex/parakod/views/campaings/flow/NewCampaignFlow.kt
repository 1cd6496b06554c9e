/*
 * Wraps two campaign list requests. Each passes the BaseFlow sendRequest helper a null first
 * argument, the class to parse the reply into, an operation name and the shared
 * ApplicationConstants.V address. Its lambdas send a parsed reply to onSuccess, a failure to
 * onFail with no details, and an unauthorized result with its argument to onUnauthorized.
 */
package com.mirabex.parakod.views.campaings.flow

import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.views.campaings.model.NewCampaignListResponseObj
import com.mirabex.parakod.views.campaings.model.NewEnrolledCampaignListResponseObj

class NewCampaignFlow : BaseFlow() {
    fun fetchJoinedCampaigns(listener: FaceLiftResponseListener<NewEnrolledCampaignListResponseObj>) {
        val url = ApplicationConstants.V
        sendRequest(
            null,
            NewEnrolledCampaignListResponseObj::class.java,
            "GetAllJoinedContainer",
            url,
            { listener.onSuccess(it) },
            { listener.onFail() },
            {listener.onUnauthorized(it)}
        )
    }

    /**
     * Differs from fetchJoinedCampaigns only in the operation name and the reply type it parses.
     */
    fun fetchCampaigns(listener: FaceLiftResponseListener<NewCampaignListResponseObj>) {
        val url = ApplicationConstants.V
        sendRequest(
            null,
            NewCampaignListResponseObj::class.java,
            "GetContainer",
            url,
            { listener.onSuccess(it) },
            { listener.onFail() },
            {listener.onUnauthorized(it)}
        )
    }
}
