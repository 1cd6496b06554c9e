package com.mirabex.parakod.walletObjects;

/** The new limit of a digital (HCE) card: amount, ratio and usage, with the main card's token. */
public class UpdateHCECardRequestObj extends BaseRequestObj {
    private String limit;
    private String limitRatio;
    private String limitUsage;
    private String mainCardToken;
    private String mobilLogTime;

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setLimitRatio(String limitRatio) {
        this.limitRatio = limitRatio;
    }

    public void setLimitUsage(String limitUsage) {
        this.limitUsage = limitUsage;
    }

    public void setMainCardToken(String mainCardToken) {
        this.mainCardToken = mainCardToken;
    }

    public void setMobilLogTime(String mobilLogTime) {
        this.mobilLogTime = mobilLogTime;
    }
}
