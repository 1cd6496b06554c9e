package com.mirabex.parakod.notifications.home.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A notification category: its name, what it sends, and whether the customer gets it. */
public class CategorySubscriptionList implements Serializable {
    @SerializedName("Id")
    private String id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Info")
    private String info;

    @SerializedName("IsSubscribed")
    private boolean isSubscribed;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }
}
