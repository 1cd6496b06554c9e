/*
 * Request body for the reset call; Gson writes both card tokens under the keys named in
 * SerializedName.
 */
package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class ResetVirtualCardLimitReq (
        @SerializedName("AkilCardToken") val akil_cardToken:String,
        @SerializedName("AkilMainCardToken") val akil_mainCardToken:String
) : BaseRequestObj()
