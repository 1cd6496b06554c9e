package com.mirabex.parakod.views.campaings.model;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.views.campaings.gamification.CampaignSectorObj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's progress in a joined campaign: the chart type and its values, labels and targets
 * (A and B), the chart items, the maximum reward, the target and reward texts, and for gamified
 * campaigns the sectors.
 */
public class CampaignStatusObj implements Serializable {
    @SerializedName("ChartType")
    private String chartType;
    @SerializedName("ValueA")
    private String valueA;
    @SerializedName("ValueB")
    private String valueB;
    @SerializedName("LabelA")
    private String labelA;
    @SerializedName("LabelB")
    private String labelB;
    @SerializedName("TargetA")
    private String targetA;
    @SerializedName("TargetB")
    private String targetB;
    @SerializedName("MaxReward")
    private String maxReward;
    @SerializedName("TargetText")
    private String targetText;
    @SerializedName("RewardText")
    private String rewardText;
    @SerializedName("ChartItems")
    private ArrayList<CampaignChartObj> chartItems;
    @SerializedName("Sectors")
    public List<CampaignSectorObj> Sectors;

    public String getChartType() {
        return chartType;
    }

    public String getValueA() {
        return valueA;
    }

    public String getValueB() {
        return valueB;
    }

    public String getLabelA() {
        return labelA;
    }

    public String getLabelB() {
        return labelB;
    }

    public String getTargetA() {
        return targetA;
    }

    public String getTargetB() {
        return targetB;
    }

    public String getMaxReward() {
        return maxReward;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getRewardText() {
        return rewardText;
    }

    public ArrayList<CampaignChartObj> getChartItems() {
        return chartItems;
    }
}
