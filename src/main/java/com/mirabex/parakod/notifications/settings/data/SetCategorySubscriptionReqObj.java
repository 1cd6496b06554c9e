package com.mirabex.parakod.notifications.settings.data;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/** Turns one notification category on or off. */
public class SetCategorySubscriptionReqObj extends BaseRequestObj {
    @SerializedName("Id")
    public String id;

    @SerializedName("IsSubscribed")
    public boolean isSubscribed;
}
