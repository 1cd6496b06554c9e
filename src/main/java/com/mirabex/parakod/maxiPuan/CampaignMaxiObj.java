package com.mirabex.parakod.maxiPuan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One campaign shown among the customer's points information: its id and link, title, info
 * text, category and image. Carries the same keys as the campaign lists' entries, so the detail
 * screen can convert it into one.
 */
public class CampaignMaxiObj implements Serializable {
    @SerializedName("CampaignId")
    private String campaignId;
    @SerializedName("Title")
    private String title;
    @SerializedName("InfoText")
    private String infoText;
    @SerializedName("Url")
    private String url;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("ImageUrl")
    private String imageUrl;

    public String getCampaignId() {
        return campaignId;
    }

    public String getTitle() {
        return title;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getUrl() {
        return url;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
