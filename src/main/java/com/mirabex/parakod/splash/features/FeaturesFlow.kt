/*
 * Requests the mobile feature list from the backend and defines the request and response models.
 * fetchFeatures passes the request to BaseFlow.sendRequest under the GetMobileFeatureList
 * operation. It forwards each outcome to the listener and casts a success result to FeatureList.
 */
package com.mirabex.parakod.splash.features

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.BaseResponseObj

class FeaturesFlow : BaseFlow() {

    fun fetchFeatures(
        requestModel: FeatureRequest,
        listener: FaceLiftResponseListener<FeatureList>
    ) {
        val serviceUrl = ApplicationConstants.BusinessServiceUrlDevLogin
        sendRequest(
            requestModel,
            FeatureList::class.java,
            "GetMobileFeatureList",
            serviceUrl,
            onSuccess = { listener.onSuccess(it as FeatureList) },
            onFail = { listener.onFail() },
            onUnauthorized = {
                listener.onUnauthorized(it)
            }
        )
    }

    /**
     * After parsing, both the list and its entries may be null. FeatureUtility.hasFeatureEnabled
     * handles this with safe calls.
     */
    data class FeatureList(
        @SerializedName("FeatureList")
        val featureList: List<Feature?>? = null
    ) : BaseResponseObj()

    /**
     * Only an entry whose status is exactly true counts as enabled. A null status is treated as
     * off.
     */
    data class Feature(
        @SerializedName("FeatureName")
        val featureName: String? = null,
        @SerializedName("Status")
        var status: Boolean? = null
    ) : BaseResponseObj()

    /**
     * The key is sent under the JSON name enckey.
     */
    data class FeatureRequest(
        @SerializedName("enckey")
        val enckey: String? = null
    ) : BaseRequestObj()
}
