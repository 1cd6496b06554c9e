/*
 * Holds the enrolled campaigns response as two nullable lists that Gson reads from the keys Joined
 * and Expired.
 */
package com.mirabex.parakod.views.campaings.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class NewEnrolledCampaignListResponseObj(
    @SerializedName("Joined")
    val joined: List<CampaignObj>? = null,
    @SerializedName("Expired")
    val expired: List<CampaignObj>? = null
) : BaseResponseObj()
