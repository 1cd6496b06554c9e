package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** Answer of looking a campaign up by its link: the campaign, or none when the link is stale. */
public class GetCampaignByUrlResponseObj extends BaseResponseObj {
    @SerializedName("Campaign")
    private CampaignObj campaign;

    public CampaignObj getCampaign() {
        return campaign;
    }
}
