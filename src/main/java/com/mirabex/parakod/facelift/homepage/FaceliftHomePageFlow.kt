package com.mirabex.parakod.facelift.homepage

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.BaseFlow
import com.mirabex.parakod.facelift.homepage.model.MainPageResponseModel
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The home page's backend calls: the page content (banners, transactions, popular searches, the
 * search list) and a campaign join.
 */
class FaceliftHomePageFlow : BaseFlow() {

    fun fetchMainPage(listener: FaceLiftResponseListener<MainPageResponseModel>) {
        sendRequest(null, MainPageResponseModel::class.java, MAIN_PAGE, "FACELIFTV3", listener)
    }

    fun joinCampaign(campaignId: String, listener: FaceLiftResponseListener<JoinCampaignResponse>) {
        sendRequest(JoinCampaignRequest(campaignId), JoinCampaignResponse::class.java, JOIN_CAMPAIGN, "FACELIFTV3", listener)
    }

    class JoinCampaignRequest(
        @SerializedName("CampaignId") val campaignId: String
    )

    /** The join answer: the same action and promotion fields as the campaign apply answer. */
    class JoinCampaignResponse(
        @SerializedName("ActionCode") val actionCode: String?,
        @SerializedName("ActionMessage") val actionMessage: String?,
        @SerializedName("IsPromotionCodeError") val isPromotionCodeError: Boolean,
        @SerializedName("PromotionCodeMessage") val promotionCodeMessage: String?
    ) : BaseResponseObj()

    companion object {
        // Operation names of the home page service (not named anywhere else in the app).
        const val MAIN_PAGE = "GetMainPage"
        const val JOIN_CAMPAIGN = "JoinCampaign"
    }
}
