package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One progress chart of a campaign's status: its title, the value reached and the target. */
public class CampaignChartObj implements Serializable {
    @SerializedName("Title")
    private String title;
    @SerializedName("Value")
    private String value;
    @SerializedName("Target")
    private String target;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getTarget() {
        return target;
    }
}
