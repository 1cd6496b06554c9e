package com.mirabex.parakod.views.campaings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One campaign of the campaign lists, as the backend sends it; passed between screens as a
 * Serializable extra.
 */
class CampaignObj : Serializable {
    @SerializedName("CampaignId")
    var campaignId: String? = null
    @SerializedName("CampaignCode")
    var campaignCode: String? = null
    @SerializedName("CampaignType")
    var campaignType: String? = null
    @SerializedName("CampaignSource")
    var campaignSource: String? = null
    @SerializedName("PromotionCode")
    var promotionCode: String? = null
    @SerializedName("Title")
    var title: String? = null
    @SerializedName("ImageUrl")
    var imageUrl: String? = null
    @SerializedName("Url")
    var url: String? = null
    @SerializedName("CategoryId")
    var categoryId: String? = null
    @SerializedName("EndDate")
    var endDate: String? = null
    @SerializedName("LastDay")
    var lastDay: String? = null
    @SerializedName("IsJoined")
    var isJoined: Boolean = false
    /** The detail screen's name for [isJoined]: it sets the campaign joined and reads it back here. */
    val isJoinable: Boolean
        get() = isJoined
    @SerializedName("IsHceCampaign")
    var isHceCampaign: Boolean = false
    @SerializedName("IsLiked")
    var isLiked: Boolean = false
    @SerializedName("RemainingDays")
    var remainingDays: String? = null
    @JvmField
    @SerializedName("IsExpiredCampaign")
    var IsExpiredCampaign: Boolean = false
    @JvmField
    @SerializedName("IsNewCampaign")
    var IsNewCampaign: Boolean = false
    @JvmField
    @SerializedName("MaximumAppGamificationFlag")
    var MaximumAppGamificationFlag: Boolean = false
    @JvmField
    @SerializedName("CampaignWebUrl")
    var CampaignWebUrl: String? = null
    @JvmField
    @SerializedName("AllowShare")
    var allowShare: Boolean = false
    @JvmField
    @SerializedName("MaximumAppEvamCampaignID")
    var MaximumAppEvamCampaignID: String? = null
}
