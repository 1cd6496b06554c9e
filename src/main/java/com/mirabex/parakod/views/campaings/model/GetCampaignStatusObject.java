package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** Answer of the campaign status call: the campaign as it stands for the customer and its progress. */
public class GetCampaignStatusObject extends BaseResponseObj {
    @SerializedName("Campaign")
    private CampaignObj campaign;
    @SerializedName("Status")
    private CampaignStatusObj status;

    public CampaignObj getCampaign() {
        return campaign;
    }

    public CampaignStatusObj getStatus() {
        return status;
    }
}
