package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Moves limit to a virtual card: the amount, for how many hours, and the one-click detail when the
 * move is kept as a one-click.
 */
public class UpgradeVirtualCardLimitReqOBJ extends BaseRequestObj {
    @SerializedName("VirtualCardToken")
    private String virtualCardToken;
    @SerializedName("Limit")
    private double limit;
    @SerializedName("LimitExpireDuration")
    private int limitExpireDuration;
    @SerializedName("OneClickDetail")
    private OneClickDetail oneClickDetail;

    public String getVirtualCardToken() {
        return virtualCardToken;
    }

    public void setVirtualCardToken(String virtualCardToken) {
        this.virtualCardToken = virtualCardToken;
    }

    public double getLimit() {
        return limit;
    }

    public void setLimit(double limit) {
        this.limit = limit;
    }

    public int getLimitExpireDuration() {
        return limitExpireDuration;
    }

    public void setLimitExpireDuration(int limitExpireDuration) {
        this.limitExpireDuration = limitExpireDuration;
    }

    public void setOneClickDetail(OneClickDetail oneClickDetail) {
        this.oneClickDetail = oneClickDetail;
    }
}
