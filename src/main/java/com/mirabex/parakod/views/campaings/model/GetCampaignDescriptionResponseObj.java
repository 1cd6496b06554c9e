package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/** Answer of the campaign description call: the summary and the rules, as plain text or HTML. */
public class GetCampaignDescriptionResponseObj extends BaseResponseObj {
    @SerializedName("Summary")
    private String summary;
    @SerializedName("Description")
    private String description;
    @SerializedName("HtmlDescription")
    private String htmlDescription;

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }
}
