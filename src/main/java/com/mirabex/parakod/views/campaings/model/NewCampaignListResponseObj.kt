/*
 * Holds a campaign list response that Gson parses into five campaign lists and two header texts,
 * with each field left null when its key is missing.
 */
package com.mirabex.parakod.views.campaings.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Each property maps to a capitalized JSON key through SerializedName, so renaming a property does
 * not change parsing.
 */
data class NewCampaignListResponseObj(
    @SerializedName("Public")
    val `public`: List<CampaignObj>? = null,
    @SerializedName("Private")
    val `private`: List<CampaignObj>? = null,
    @SerializedName("Popular")
    val popular: List<CampaignObj>? = null,
    @SerializedName("IsAilem")
    val isAilem: List<CampaignObj>? = null,
    @SerializedName("Pazarama")
    val pazarama: List<CampaignObj>? = null,
    @SerializedName("CampaignListHeader")
    val campaignListHeader: String? = null,
    @SerializedName("PopularCampaignHeader")
    val popularCampaignHeader: String? = null
) : BaseResponseObj()
