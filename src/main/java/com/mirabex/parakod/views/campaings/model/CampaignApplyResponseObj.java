package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Answer of joining a campaign: an action to offer next (code "1": a card application, with its
 * message), a promotion code error and whether the campaign's detail page should open.
 */
public class CampaignApplyResponseObj extends BaseResponseObj {
    @SerializedName("ActionCode")
    private String actionCode;
    @SerializedName("ActionMessage")
    private String actionMessage;
    @SerializedName("IsPromotionCodeError")
    public boolean IsPromotionCodeError;
    @SerializedName("PromotionCodeMessage")
    public String PromotionCodeMessage;
    @SerializedName("OpenDetailPage")
    public boolean OpenDetailPage;

    public String getActionCode() {
        return actionCode;
    }

    public String getActionMessage() {
        return actionMessage;
    }
}
